package math

import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import app.ui3.ExpressionRenderer
import app.ui3.MathHtmlLoader
import content.ContentBlockB

/**
 * Quiz text that may hold math: plain text as a Text; text with math notation (x^2, sqrt(y),
 * a/b ...) rewritten as TeX and typeset by MathJax in a WebView (MathHtmlLoader).
 */
@Composable
fun MathAwareText(
    text: String,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    color: Color,
    maxLines: Int,
    modifier: Modifier
) {
    if (ContentBlockB.hasMathNotation(text)) {
        val dark = isSystemInDarkTheme()
        AndroidView(
            factory = { context -> ExpressionRenderer(6).invoke(context) as WebView },
            modifier = modifier,
            update = MathHtmlLoader(color.value, dark, 0, text, fontSize.packedValue)
        )
    } else {
        Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, maxLines = maxLines)
    }
}

/** The same text for Java callers (TextLambda): colour and size as packed longs. */
object MathAwareTexts {
    @JvmStatic
    @Composable
    fun show(text: String, color: Long, fontWeight: FontWeight?, fontSize: Long, maxLines: Int, modifier: Modifier?, composer: Composer?, changed: Int) =
        MathAwareText(text, TextUnit(fontSize), fontWeight, Color(color), maxLines, modifier ?: Modifier)
}
