// Obfuscated name of a Compose foundation scroll node (package y): e_2 is the scroll amount not yet
// handed on.
package y

class v1_2 {
    @JvmField var e_2: Float = 0.0f
}
