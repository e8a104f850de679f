// Obfuscated name for Compose's Rect (androidx.compose.ui.geometry.Rect): a plain stand-in with its
// edges a_3 (left), b (top), c (right) and d (bottom).
package k1

/**
 * Compared by identity, whereas Compose's Rect compares its edges and also offers width and
 * height.
 */
class d_2(@JvmField val a_3: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
