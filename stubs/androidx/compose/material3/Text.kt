// Stand-in for Material 3's Text (androidx.compose.material3): a TextView showing the text in its
// colour (else the style's, else the content colour), size, weight, alignment and line limits.
package androidx.compose.material3

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * onTextLayout is never called here, while Compose's Text calls it with the layout result of the
 * text.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
) {
    val s = style.merge(
        TextStyle(
            color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration,
            textAlign ?: TextAlign.Unspecified, lineHeight,
        ),
    )
    val view = TextView(currentComposerImpl.context)
    view.text = text
    val shown = if (s.color != Color.Unspecified) s.color else LocalContentColor.current
    if (shown != Color.Unspecified) view.setTextColor(shown.toArgb())
    if (s.fontSize.isSp) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.fontSize.value)
    val bold = s.fontWeight != null && s.fontWeight >= FontWeight.SemiBold
    val italic = s.fontStyle == FontStyle.Italic
    val typeStyle = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
    view.setTypeface(s.fontFamily?.typeface ?: view.typeface, typeStyle)
    // Only em letter spacing is applied; an sp value is dropped here, while Compose accepts both
    // units.
    if (s.letterSpacing.isEm) view.letterSpacing = s.letterSpacing.value
    s.textDecoration?.applyTo(view)
    if (s.textAlign != TextAlign.Unspecified) view.gravity = s.textAlign.gravity
    if (s.lineHeight.isSp) {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, s.lineHeight.value, view.resources.displayMetrics)
        view.setLineSpacing(px - view.paint.fontSpacing, 1f)
    }
    overflow.applyTo(view)
    view.setHorizontallyScrolling(!softWrap)
    if (maxLines != Int.MAX_VALUE) view.maxLines = maxLines
    view.minLines = minLines
    currentComposerImpl.emit(view, modifier)
}
