// Stand-in for Compose's FontFamily and FontStyle (androidx.compose.ui.text.font): each names the
// Android typeface it stands for.
package androidx.compose.ui.text.font

import android.graphics.Typeface

open class FontFamily internal constructor(val typeface: Typeface) {
    companion object {
        val Default = FontFamily(Typeface.DEFAULT)
        val SansSerif = FontFamily(Typeface.SANS_SERIF)
        val Serif = FontFamily(Typeface.SERIF)
        val Monospace = FontFamily(Typeface.MONOSPACE)
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}
