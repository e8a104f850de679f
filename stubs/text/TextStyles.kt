// Invented names for Compose's text style values (androidx.compose.ui.text): TextStyleSpec is
// TextStyle's constructor as R8 left it (colour, fontSize, fontWeight, letterSpacing, textAlign and
// lineHeight kept) with its default mask over the full list.
package text

import androidx.compose.material3.given
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, default: Int,
): TextStyle = TextStyle(
    color = if (given(default, 0)) Color(color) else Color.Unspecified,
    fontSize = if (given(default, 1)) TextUnit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (given(default, 2)) fontWeight else null,
    letterSpacing = if (given(default, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
    textAlign = if (given(default, 15)) TextAlign(textAlign) else TextAlign.Unspecified,
    lineHeight = if (given(default, 17)) TextUnit(lineHeight) else TextUnit.Unspecified,
)

/** R8's outlined string concatenation of a count and its label: "3" and " Chapters" give "3 Chapters". */
fun formatCount(count: Int, label: String): String = "$count$label"
