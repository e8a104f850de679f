// Stand-in for Material 3's Text (androidx.compose.material3): a TextView.
package androidx.compose.material3

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    val view = TextView(currentComposerImpl.context)
    view.text = text
    if (color != Color.Unspecified) view.setTextColor(color.toArgb())
    if (fontSize.isSp) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
    if (fontWeight != null && fontWeight >= FontWeight.Bold) view.setTypeface(view.typeface, Typeface.BOLD)
    if (letterSpacing.isEm) view.letterSpacing = letterSpacing.value
    currentComposerImpl.emit(view, modifier)
}
