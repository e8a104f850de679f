// Obfuscated name for Compose's TypefaceRequestCache (androidx.compose.ui.text.font): b is its lock
// (l4.z_2) and c its LruCache of results (l4.r_2), both typed loosely as R8 left them.
package c6

class c_2(@JvmField val b: Any = l4.z_2(), @JvmField val c: Any = l4.r_2(16))
