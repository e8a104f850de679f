// Obfuscated names for Compose's font resolving (androidx.compose.ui.text.font): e is
// FontFamilyResolverImpl (d its resolve interceptor, e its platform family adapter, whose b is the
// platform typeface resolver m_2), o_2 a TypefaceRequest, p_2 TypefaceResult.Immutable, and b_2 / l_2
// the default and generic font families, faces on FontFamily. m_2 makes Android typefaces.
package r2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class e(@JvmField val d: Any?, @JvmField val e: PlatformAdapter) {
    /** PlatformFontFamilyTypefaceAdapter: b is its PlatformTypefaces. */
    class PlatformAdapter(@JvmField val b: Any)
}

/** TypefaceRequest: a is the font family, b the weight, c the FontStyle's int. */
class o_2(@JvmField val a: FontFamily?, @JvmField val b: FontWeight, @JvmField val c: Int)

/** TypefaceResult.Immutable: a is the typeface, b whether it may be cached. */
class p_2(@JvmField val a: Any, @JvmField val b: Boolean = true)

/** DefaultFontFamily. */
class b_2 : FontFamily(Typeface.DEFAULT)

/** GenericFontFamily: a family named by the platform ("sans-serif", "serif", "monospace", "cursive"). */
class l_2(@JvmField val name: String) : FontFamily(Typeface.create(name, Typeface.NORMAL))

/** PlatformTypefaces: d is createDefault(weight, style), f createNamed(family, weight, style). */
class m_2 {
    fun d(weight: FontWeight, style: Int): Typeface = Typeface.create(Typeface.DEFAULT, styleOf(weight, style))

    fun f(family: l_2, weight: FontWeight, style: Int): Typeface = Typeface.create(family.name, styleOf(weight, style))

    /**
     * Only bold or normal: on API 28 and later Compose passes the exact weight to Typeface.create,
     * so a weight such as W500 comes out differently there.
     */
    private fun styleOf(weight: FontWeight, style: Int): Int {
        val bold = weight.weight >= 600
        val italic = style == 1
        return (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
    }
}
