// Obfuscated name for Material 3's progress indicators with default masks: b is the indeterminate
// CircularProgressIndicator, c the LinearProgressIndicator with a progress lambda. Faces on them.
package p0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * b ignores strokeCap, and c ignores strokeCap, gapSize and drawStopIndicator, whereas the library
 * draws the indicator with the caller's values for them.
 */
object e4_2 {
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        CircularProgressIndicator(
            modifier.or(given(default, 0)),
            if (given(default, 1)) Color(color) else MaterialTheme.colorScheme.primary,
            if (given(default, 2)) Dp(strokeWidth) else ProgressIndicatorDefaults.CircularStrokeWidth,
            if (given(default, 3)) Color(trackColor) else Color.Transparent,
        )

    @JvmStatic
    fun c(
        progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, default: Int,
    ) = LinearProgressIndicator(
        { (progress() as Number).toFloat() }, modifier.or(given(default, 1)),
        if (given(default, 2)) Color(color) else MaterialTheme.colorScheme.primary,
        if (given(default, 3)) Color(trackColor) else MaterialTheme.colorScheme.surfaceVariant,
    )
}
