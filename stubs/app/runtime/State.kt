// Invented names for Compose's State and MutableState (androidx.compose.runtime): faces on the stand-in's.
package app.runtime

interface MutableState<T> : State<T>, androidx.compose.runtime.MutableState<T>

interface State<out T> : androidx.compose.runtime.State<T>
