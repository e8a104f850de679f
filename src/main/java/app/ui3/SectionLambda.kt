/*
 * Draws one of several small composables, such as a section title, a validity tick or a back
 * control, chosen by an integer kind. Each branch casts the untyped source and target to the types
 * it expects, so the caller must pair each kind with matching arguments, or the cast throws
 * ClassCastException during composition. Click handlers are either the caller's lambdas used
 * directly or action objects kept with remember.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * kind selects the branch. source and target are plain Any because their meaning and type differ
 * from one branch to the next.
 */
internal class SectionLambda(
    private val kind: Int,
    private val source: Any,
    private val target: Any
) {
    @Composable
    operator fun invoke() {
        // Kinds 0 to 12 have their own branches. Any other value, including negatives, falls
        // through to else.
        when (kind) {
            0 -> {
                // Kinds 0 to 4 share one pattern: a bold title whose size comes from a layout
                // object and whose colour comes from a theme object, each of a different type per
                // kind.
                val dims = source as ScreenDimensions
                val theme = target as ThemeColors
                Text(text = "Date Sheet", color = theme.onBackground, fontSize = dims.bodySize, fontWeight = FontWeight.Bold)
            }
            1 -> {
                val layout = source as GazetteLayoutConfig
                val theme = target as ThemeColors5
                Text(text = "Gazette", color = theme.accentColor, fontSize = layout.headerFontSize, fontWeight = FontWeight.Bold)
            }
            2 -> {
                val config = source as ResponsiveConfig
                val colors = target as ThemeSizes
                Text(text = "Guess Papers", color = colors.surfaceColor, fontSize = config.headerFontSize, fontWeight = FontWeight.Bold)
            }
            3 -> {
                val dims = source as ResponsiveDimens
                val theme = target as ThemeColors6
                Text(text = "Notes", color = theme.errorColor, fontSize = dims.titleFontSize, fontWeight = FontWeight.Bold)
            }
            4 -> {
                val responsive = source as PairingResponsiveConfig
                val theme = target as AppColors2
                Text(text = "Pairing Scheme", color = theme.onBackground, fontSize = responsive.headerFontSize, fontWeight = FontWeight.Bold)
            }
            5 -> {
                val valid = source as String
                val payment = target as PaymentMethod
                // The tick shows only on an exact length match. With transactionIdLength 12, an
                // 11- or 13-character string draws nothing, and an empty string passes only if the
                // required length is 0.
                if (valid.length == payment.transactionIdLength) {
                    Icon(imageVector = CommonUtils.getCheckIcon(), contentDescription = "Valid", tint = ColorPalette.successColorValue)
                }
            }
            6 -> {
                val section = source
                // remember has no keys here, so the StateUpdateAction built from the first section
                // is kept for as long as this call site stays in composition.
                val onClick = remember { StateUpdateAction(section, 21) }
                IconButton(onClick = onClick, content = { Text(text = "Back") })
            }
            7 -> {
                // At runtime the cast to a function type checks only that source is a Function0.
                val onBack = source as () -> Unit
                IconButton(onClick = onBack, content = { Text(text = "Back") })
            }
            8 -> {
                val onBack = source as () -> Unit
                TextButton(onClick = onBack, content = { Text(text = "Back") })
            }
            9 -> {
                val onBack = source as () -> Unit
                IconButton(onClick = onBack, content = { Text(text = "Back") })
            }
            10 -> {
                val section = source
                // Like kind 6, this has no remember keys and differs in the constant and in using
                // a TextButton.
                val onClick = remember { StateUpdateAction(section, 27) }
                TextButton(onClick = onClick, content = { Text(text = "Back") })
            }
            11 -> {
                val action = source
                val view = target as Task
                // Keyed on both action and view, so the callback is rebuilt whenever either one
                // changes.
                val onClick = remember(action, view) { ActionCallback(6, action, view) }
                TextButton(onClick = onClick, content = { Text(text = "Back") })
            }
            12 -> {
                val config = source as ResponsiveSizes
                val onBackClick = target as () -> Unit
                // Keyed on onBackClick, so a new lambda from the caller yields a new
                // BackClickAction.
                val onClick = remember(onBackClick) { BackClickAction(onBackClick, 5) }
                // The circle's size comes from config.cornerRadius. The translucent white fill
                // assumes a dark background behind it.
                Box(
                    modifier = Modifier
                        .size(config.cornerRadius)
                        .background(Color.White.copy(alpha = 0.1f), CircleShape)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = NavigationIcons.back(),
                        contentDescription = "Back",
                        modifier = Modifier.size(22.dp),
                        tint = Color.White
                    )
                }
            }
            else -> {
                // Kinds outside 0 to 12 are treated as this back button, so their source must be a
                // ScreenSizing and their target a lambda.
                val screen = source as ScreenSizing
                val onBackClick = target as () -> Unit
                // Unlike kind 12, the caller's lambda is used directly as the click handler with
                // no remember wrapper.
                Box(
                    modifier = Modifier
                        .size(screen.iconSize)
                        .background(Color.White.copy(alpha = 0.1f), CircleShape)
                        .clickable(onClick = onBackClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = NavigationIcons.back(),
                        contentDescription = "Back",
                        modifier = Modifier.size(22.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
