/*
 * Draws a circular top-bar button in the theme accent whose click runs a DialogActionCallback
 * built from the context and six states with selector 0; the icon sits centered at 22 dp inside a
 * box sized by buttonSize.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Round refresh button shown in the top app bar actions.
 */
class TopBarRefreshAction(
    val buttonSize: Float,
    val colors: ThemeColors4,
    val context: Context,
    val onRefresh: MutableState<*>,
    val isRefreshing: MutableState<*>,
    val scrollState: MutableState<*>,
    val titleState: MutableState<*>,
    val menuState: MutableState<*>,
    val backState: MutableState<*>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The accent at 10% alpha fills the circle, while the icon uses the same accent at full
        // strength.
        Box(
            modifier = Modifier
                .size(buttonSize.dp)
                .background(Color(colors.accent).copy(alpha = 0.1f), CircleShape)
                .clickable(
                    onClick = (remember(context) {
                        // remember is keyed only on context, so the callback and the states it
                        // holds are created once and kept across recompositions; passing different
                        // MutableState objects with the same context keeps the first ones.
                        DialogActionCallback(
                            context,
                            onRefresh as runtime.MutableState<*>,
                            isRefreshing as runtime.MutableState<*>,
                            scrollState as runtime.MutableState<*>,
                            titleState as runtime.MutableState<*>,
                            menuState as runtime.MutableState<*>,
                            backState as runtime.MutableState<*>,
                            0
                        )
                    })::invoke
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = qd.l_2.y(),
                contentDescription = "Refresh",
                modifier = Modifier.size(22.dp),
                tint = Color(colors.accent)
            )
        }
    }
}
