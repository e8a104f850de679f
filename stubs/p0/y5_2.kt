// Obfuscated name for Material 3's Text as R8 left it (fontStyle, fontFamily and onTextLayout
// dropped): a face on androidx.compose.material3.Text. A set bit of the default mask, counted over
// the full parameter list, leaves that parameter at its default.
package p0

import androidx.compose.material3.Text
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object y5_2 {
    @JvmStatic @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun has(index: Int) = given(default, index)
        // When bit 16 is unset, style falls back to TextStyle.Default, whereas the library's
        // default is LocalTextStyle.current, so an ambient text style is not picked up here.
        Text(
            text = text!!,
            modifier = if (has(1) && modifier != null) modifier else Modifier,
            color = if (has(2)) Color(color) else Color.Unspecified,
            fontSize = if (has(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (has(5)) fontWeight else null,
            letterSpacing = if (has(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (has(8)) textDecoration else null,
            textAlign = if (has(9)) textAlign else null,
            lineHeight = if (has(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (has(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (has(12)) softWrap else true,
            maxLines = if (has(13)) maxLines else Int.MAX_VALUE,
            minLines = if (has(14)) minLines else 1,
            style = if (has(16) && style != null) style else TextStyle.Default,
        )
    }
}
