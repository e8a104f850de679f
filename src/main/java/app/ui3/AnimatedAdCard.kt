/*
 * Draws an ad card as a surface that fills the full width and 60% of the available height, with a
 * shadow. It passes the remaining fields to AdCardContent as the surface's content.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AnimatedAdCard(
    val enterColor: Color,
    val cardWidth: Long,
    val cardHeight: Long,
    val shape: MutableState<Any?>,
    val background: Long,
    val onDismissAd: () -> Unit,
    val borderColor: Long,
    val onWatchAd: () -> Unit,
    val animDelay: Long
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(animScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // remember keeps one empty onClick lambda across recompositions, and with enabled = false
        // the handler is not run.
        val scrimModifier = Modifier
            .fillMaxWidth(1.0f)
            .fillMaxHeight(0.6f)
            .clickable(
                enabled = false,
                onClick = remember {
                    {}
                }
            )

        // Only the top corners are rounded (24 dp). enterColor colours the surface itself, and
        // every other field goes to AdCardContent in declaration order.
        Surface(
            modifier = scrimModifier,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = enterColor,
            shadowElevation = 16.dp,
            content = AdCardContent(
                cardWidth,
                cardHeight,
                shape,
                background,
                onDismissAd,
                borderColor,
                onWatchAd,
                animDelay
            )
        )
    }
}
