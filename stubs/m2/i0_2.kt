// Obfuscated name for TextRange's companion (androidx.compose.ui.text.TextRange): c is TextRange.Zero,
// as its packed value (start in the high 32 bits, end in the low).
package m2

object i0_2 {
    @JvmField val c: Long = 0L
}
