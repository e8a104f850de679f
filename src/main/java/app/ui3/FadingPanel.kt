/*
 * Shows a dimmed full-screen overlay with a centered card, where tapping the dim area calls
 * onDismiss and tapping the card does nothing. The caller controls the card's drawn size through
 * the scale state and its color through isSelected. FadingPanelContent fills the card using the
 * same flags and callbacks.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.CardColor
import theme.CardSelectedColor

@Composable
fun FadingPanel(
    onDismiss: () -> Unit,
    isSelected: Boolean,
    scale: State<Float>,
    showDetail: Boolean,
    onDetailClick: () -> Unit
) {
    // Covers the whole screen in half-opacity black. The click has no indication, so tapping
    // outside shows no ripple, and each interaction source is remembered so the same instance
    // survives recomposition.
    Box(
        modifier = Modifier
            .fillMaxSize(1.0f)
            .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.Center
    ) {
        // Layout takes 90% of the width, and scale only changes drawing around the center. Reading
        // scale.value here makes the card follow the caller's animation; for example, 0.8f draws
        // it at 80% size.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .scale(scale.value)
                // Swallows clicks so tapping the card does not dismiss the panel
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            shape = RoundedCornerShape(24),
            colors = CardDefaults.cardColors(containerColor = if (isSelected) CardSelectedColor else CardColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            FadingPanelContent(showDetail, onDetailClick, onDismiss, isSelected)
        }
    }
}
