// Stand-in for Material 3's Scaffold and TopAppBar (androidx.compose.material3): the scaffold is a
// vertical LinearLayout of the top bar, the content (given zero padding, as the bars take their
// own space) filling the rest, the bottom bar, snackbar host and action button; the app bar is a
// horizontal LinearLayout of navigation icon, title and actions in its container colour.
package androidx.compose.material3

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val c = currentComposerImpl
    val column = LinearLayout(c.context)
    column.orientation = LinearLayout.VERTICAL
    if (containerColor != Color.Unspecified) column.setBackgroundColor(containerColor.toArgb())
    c.emit(column, modifier, content.javaClass) {
        ProvideContentColor(contentColor) {
            c.group("topBar", topBar)
            val body = FrameLayout(c.context)
            c.emit(body, Modifier, "content") { content(PaddingValues(0.dp)) }
            (body.layoutParams as LinearLayout.LayoutParams).apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = 0
                weight = 1f
            }
            c.group("bottomBar", bottomBar)
            c.group("snackbarHost", snackbarHost)
            // Placed in the column after the snackbar host, not floated over the content at the
            // bottom end as in Material 3; floatingActionButtonPosition is never read.
            c.group("floatingActionButton", floatingActionButton)
        }
    }
}

class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)

object TopAppBarDefaults {
    /** The top app bar's height when expanded. */
    val TopAppBarExpandedHeight: Dp = 64.dp

    fun topAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors {
        val scheme = MaterialTheme.colorScheme
        val container = if (containerColor != Color.Unspecified) containerColor else scheme.surface
        // All three content colours come out the same here, whereas Material 3 gives action icons
        // onSurfaceVariant by default.
        fun on(color: Color) = if (color != Color.Unspecified) color else contentColorFor(container)
        return TopAppBarColors(
            container, if (scrolledContainerColor != Color.Unspecified) scrolledContainerColor else container,
            on(navigationIconContentColor), on(titleContentColor), on(actionIconContentColor),
        )
    }
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: Any? = null,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: Any? = null,
) {
    // scrollBehavior and windowInsets are never read, so the bar never switches to
    // scrolledContainerColor and takes no inset padding.
    val c = currentComposerImpl
    val bar = LinearLayout(c.context)
    bar.orientation = LinearLayout.HORIZONTAL
    bar.gravity = Gravity.CENTER_VERTICAL
    bar.minimumHeight = (if (expandedHeight == Dp.Unspecified) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight).toPx(bar)
    if (colors.containerColor != Color.Unspecified) bar.setBackgroundColor(colors.containerColor.toArgb())
    c.emit(bar, modifier, title.javaClass) {
        ProvideContentColor(colors.navigationIconContentColor) { c.group("navigationIcon", navigationIcon) }
        val titleBox = FrameLayout(c.context)
        c.emit(titleBox, Modifier, "title") { ProvideContentColor(colors.titleContentColor, title) }
        (titleBox.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            weight = 1f
        }
        ProvideContentColor(colors.actionIconContentColor) { c.group("actions") { RowScopeInstance.actions() } }
    }
}
