// Invented name for Compose's snapshot read observer (androidx.compose.runtime.snapshots): told of
// each state object read.
package runtime

fun interface ReadObserver {
    fun record(value: Any?)
}
