// Stand-in for Compose's foundation modifiers and dark-theme query (androidx.compose.foundation).
@file:JvmName("BackgroundModifiers")

package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.onView

/**
 * Ignores shape, so the whole view is filled, not the shape.
 */
fun Modifier.background(color: Color, shape: Shape? = null): Modifier = onView { it.setBackgroundColor(color.toArgb()) }

@Composable
fun isSystemInDarkTheme(): Boolean =
    currentComposer.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
