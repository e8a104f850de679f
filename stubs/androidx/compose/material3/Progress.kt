// Stand-in for Material 3's progress indicators (androidx.compose.material3): ProgressBars; the
// circular one spins, the linear one shows its progress (0..1) out of 1000 when it has one.
package androidx.compose.material3

import android.R
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ProgressIndicatorDefaults {
    val CircularStrokeWidth: Dp = 4.dp
    /**
     * Plain Ints here, where Material 3's stroke caps are StrokeCap values; strokeWidth, strokeCap
     * and gapSize are never read.
     */
    val LinearStrokeCap: Int = 0
    val CircularIndeterminateStrokeCap: Int = 0
}

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Transparent,
    strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = emitProgress(null, modifier, color, trackColor, R.attr.progressBarStyle)

/**
 * Drawn as a horizontal bar here, not a determinate ring as in Material 3.
 */
@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Transparent,
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap,
) = emitProgress(progress, modifier, color, trackColor, R.attr.progressBarStyleHorizontal)

@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = 4.dp,
    drawStopIndicator: Any? = null,
) = emitProgress(progress, modifier, color, trackColor, R.attr.progressBarStyleHorizontal)

@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap,
) = emitProgress({ progress }, modifier, color, trackColor, R.attr.progressBarStyleHorizontal)

@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap,
) = emitProgress(null, modifier, color, trackColor, R.attr.progressBarStyleHorizontal)

private fun emitProgress(progress: (() -> Float)?, modifier: Modifier, color: Color, trackColor: Color, styleAttr: Int) {
    val bar = ProgressBar(currentComposerImpl.context, null, styleAttr)
    if (progress == null) {
        bar.isIndeterminate = true
    } else {
        bar.isIndeterminate = false
        bar.max = 1000
        // Read once while composing, unlike Material 3, which reads the lambda while drawing; 0.25
        // gives 250 of 1000, and 1.3 is clamped to 1000.
        bar.progress = (progress().coerceIn(0f, 1f) * 1000).toInt()
    }
    if (color != Color.Unspecified) {
        bar.progressTintList = ColorStateList.valueOf(color.toArgb())
        bar.indeterminateTintList = ColorStateList.valueOf(color.toArgb())
    }
    if (trackColor != Color.Unspecified) bar.progressBackgroundTintList = ColorStateList.valueOf(trackColor.toArgb())
    currentComposerImpl.emit(bar, modifier)
}
