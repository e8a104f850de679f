package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.textbook.TextBookHelpers

/**
 * Renders one of several composables chosen by kind, through the plain Function2 shape. The owner,
 * item and action fields are cast per branch, so each kind expects its own types, and a mismatch
 * throws ClassCastException when invoked.
 */
class BackButtonContent(
    val kind: Int,
    val owner: Any?,
    val item: Any?,
    val action: Any?,
) : Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be the Composer and the second a Number, or these casts throw.
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                val colors = item as ThemeColors
                val screen = owner as ScreenDimensions
                // The circle is filled with the icon colour at 10% opacity, and the icon is drawn
                // in the full colour on top.
                Box(
                    modifier = Modifier.size(screen.iconSize).background(Color(colors.primary).copy(alpha = 0.1f), CircleShape).clickable { (action as () -> Unit)() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    // This kind and kind 3 use a fixed 22.dp icon whatever the circle size. The
                    // other icon kinds scale the icon instead.
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(22.dp), Color(colors.primary))
                }
            }
            1 -> {
                val colors = item as ThemeColors5
                val size = (owner as GazetteLayoutConfig).navigationIconSize
                Box(
                    modifier = Modifier.size(size).background(Color(colors.iconSize).copy(alpha = 0.1f), CircleShape).clickable { (action as () -> Unit)() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    // The icon is half the circle size, so a 48.dp circle holds a 24.dp icon.
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(size * 0.5f), Color(colors.iconSize))
                }
            }
            2 -> {
                val colors = item as ThemeSizes
                val size = (owner as ResponsiveConfig).iconSize
                Box(
                    modifier = Modifier.size(size).background(Color(colors.primaryColor).copy(alpha = 0.1f), CircleShape).clickable { (action as () -> Unit)() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(size * 0.5f), Color(colors.primaryColor))
                }
            }
            3 -> {
                val onClick = action as () -> Unit
                val colors = item as ThemeColors6
                val size = (owner as ResponsiveDimens).iconSize
                // The remembered handler is replaced only when a different onClick instance
                // arrives.
                val onClickRemembered = remember(onClick) { onClick }
                Box(
                    modifier = Modifier.size(size).background(Color(colors.surfaceColor).copy(alpha = 0.1f), CircleShape).clickable { onClickRemembered() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(22.dp), Color(colors.surfaceColor))
                }
            }
            4 -> {
                val colors = item as AppColors2
                val size = (owner as PairingResponsiveConfig).iconSize
                Box(
                    modifier = Modifier.size(size).background(Color(colors.background).copy(alpha = 0.1f), CircleShape).clickable { (action as () -> Unit)() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(size * 0.5f), Color(colors.background))
                }
            }
            5 -> {
                val colors = item as ColorPalette2
                val size = (owner as QuizResponsiveConfig).iconSize.dp
                Box(
                    modifier = Modifier.size(size).background(Color(colors.background).copy(alpha = 0.1f), CircleShape).clickable { (action as () -> Unit)() },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                ) {
                    Icon(TextBookHelpers.getArrowBackIcon(), "Back", Modifier.size(size * 0.5f), Color(colors.background))
                }
            }
            // Kinds 6 and 7 build the same bar. Here the navigation icon gets a MutableState, and
            // in kind 7 it gets a callback.
            6 -> {
                val data = owner as QuizDetailBookData
                val titleData = item as TopBarTitleData
                val state = action as MutableState<*>
                TopAppBar(
                    title = { TopBarTitle(data, titleData) },
                    navigationIcon = { TopBarNavigationIcon(state, data) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = data.barColor),
                )
            }
            7 -> {
                val data = owner as QuizDetailBookData
                val titleData = item as TopBarTitleData
                val onBack = action as () -> Unit
                TopAppBar(
                    title = { TopBarTitle(data, titleData) },
                    navigationIcon = { TopBarNavigationIcon(onBack, data) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = data.barColor),
                )
            }
            // The first count is the size of item's list and the second is the size of action's
            // list. Both values must be Lists.
            8 -> {
                val state = item as MutableState<*>
                Text(
                    text = "Are you sure you want to submit your quiz? You have answered " +
                        (state.value as List<*>).size + " out of " +
                        ((action as MutableState<*>).value as List<*>).size + " questions.",
                    fontSize = TextUnit((owner as QuizTestResponsiveConfig).subtitleTextSize),
                )
            }
            else -> {
                val context = owner as Context
                val state = item as MutableState<*>
                // Only the context invalidates the remembered click handler.
                val onClick = remember(context) {
                    { handleButtonClick(context, state) }
                }
                val cardData = action as RecommendationCardData
                TextButton(
                    onClick = onClick,
                    content = { RecommendationCardInfo(cardData) },
                )
            }
        }
        // Function2 must return a value, so the composable result is reported as Unit.
        return Unit
    }
}
