// Invented name for Compose's MutableVector (androidx.compose.runtime.collection.MutableVector): a
// face on the stand-in u0.d_2.
package vectors

typealias NodeVector = u0.d_2
