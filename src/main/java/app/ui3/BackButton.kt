/*
 * Draws a round back button on a faint white circle, sized by the display flags, whose tap
 * forwards to the hosting activity's back-press dispatcher.
 */
package app.ui3

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.textbook.TextBookHelpers

@Composable
fun BackButton(
    isUHD: Boolean,
    isQHD: Boolean,
    context: Context
) {
    // UHD is checked first, so it wins when both flags are true: 48 dp for UHD, 44 dp for QHD
    // only, otherwise 40 dp.
    val backButtonSize = if (isUHD) 48.dp else if (isQHD) 44.dp else 40.dp
    val primary = Color.White
    val backgroundColor = primary.copy(alpha = 0.1f)
    val iconSize = if (isUHD) 24.dp else if (isQHD) 22.dp else 20.dp
    // If context is not a ComponentActivity, the as? cast yields null and the tap does nothing.
    Box(
        modifier = Modifier
            .size(backButtonSize)
            .background(backgroundColor, CircleShape)
            .clickable {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = TextBookHelpers.getArrowBackIcon(),
            contentDescription = "Back",
            modifier = Modifier.size(iconSize),
            tint = primary
        )
    }
}
