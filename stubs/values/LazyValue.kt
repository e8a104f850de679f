// Invented name for Compose's State (androidx.compose.runtime.State) as a lazy layout's nearest
// range state wears it: a face on the stand-in's State.
package values

interface LazyValue : androidx.compose.runtime.State<Any?>
