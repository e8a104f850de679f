// Obfuscated name for Material3's menu constants (androidx.compose.material3): a is MenuVerticalMargin in dp.
package p0

object m2_2 {
    @JvmField val a: Float = 48f
}
