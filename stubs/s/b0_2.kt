// Obfuscated name of a read observer of Compose's snapshot system (androidx.compose.runtime.snapshots):
// a(value) is told of each state read.
package s

interface b0_2 {
    fun a(value: Any?)
}
