// Obfuscated-style name for Compose's Color constants (androidx.compose.ui.graphics), as Java reads
// them: d is White, i the stability int. A face on l1.v_2.
package l1

object Color {
    @JvmField val d: Long = v_2.d
    @JvmField val i: Int = v_2.i
}
