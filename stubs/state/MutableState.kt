// Invented name for Compose's MutableState (androidx.compose.runtime): a face on the stand-in's.
package state

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
