// Obfuscated name of a Compose foundation class as R8 left it: a holds the target whose n(value) is
// handed the value. Called members only.
package c0

class j_2(@JvmField val a: Target) {
    interface Target {
        fun n(value: y.h_2)
    }
}
