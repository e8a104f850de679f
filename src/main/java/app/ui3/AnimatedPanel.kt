/*
 * Wraps a panel's body in a styled Material surface and is itself a composable lambda with an
 * AnimatedVisibilityScope receiver, so an instance can be passed straight to an
 * animated-visibility container as its content. The constructor only holds colors, the context,
 * the close callback and shared MutableState holders; invoke hands all of them except the first
 * color to PanelContent, which draws inside the surface.
 */
package app.ui3

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AnimatedPanel(
    val colorInt: Color,
    val colorInt2: Color,
    val colorInt3: Color,
    val context: Context,
    val onClose: () -> Unit,
    val selectedYouTubeUrl: MutableState<Any?>,
    val session: MutableState<Any?>,
    val showEnvironmentDialog: MutableState<Any?>,
    val shouldReloadWebView: MutableState<Any?>,
    val isFullscreen: MutableState<Any?>,
    val deviceId: MutableState<Any?>,
    val privateKey: MutableState<Any?>,
    val showChat: MutableState<Any?>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The surface spans the full width and 85% of the available height, so an 800 dp tall area
        // gives 680 dp, and only its top corners are rounded. The empty clickable handler takes
        // taps on the panel so they are not delivered to elements underneath.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .clickable { },
            shape = RoundedCornerShape(
                topStart = 24.dp,
                topEnd = 24.dp
            ),
            color = colorInt,
            shadowElevation = 16.dp,
            content = PanelContent(
                colorInt2,
                colorInt3,
                context,
                onClose,
                selectedYouTubeUrl,
                session,
                showEnvironmentDialog,
                shouldReloadWebView,
                isFullscreen,
                deviceId,
                privateKey,
                showChat
            )
        )
    }
}
