// Invented names for Compose's MutableState (androidx.compose.runtime): faces on the stand-in's.
package state

interface MutableState<T> : androidx.compose.runtime.MutableState<T>

interface ObservableValue<T> : androidx.compose.runtime.MutableState<T>
