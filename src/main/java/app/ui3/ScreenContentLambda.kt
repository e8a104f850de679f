/*
 * Renders one of five branches of composable content behind a plain Function3, choosing the branch
 * by screenType. Four branches draw the same top-bar actions for their screen: a refresh button,
 * an offline dot with a label, and a refreshing spinner, each using that screen's own sizes,
 * colors and UI state type. Branch 1 instead shows the paper selection sheet. Sizes, colors,
 * handler and both states are held untyped and cast inside the branch, so the constructor
 * arguments must match screenType or a ClassCastException is thrown at composition. invoke decides
 * whether the body runs or is skipped.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

class ScreenContentLambda : Function3<Any, Composer, Int, Unit> {
    /**
     * Selects the branch in content: 0 is the search top bar, 1 the paper sheet, 2 the list, 3 the
     * detail screen, and any other value the overview.
     */
    val screenType: Int
    val context: Context
    val coroutineScope: CoroutineScope
    val handler: Any
    val colors: Any
    val sizes: Any
    /**
     * In branch 1 this must hold a PaperSheetState; the other branches only pass it on to
     * RefreshAction.
     */
    val contentState: MutableState<Any?>
    /**
     * Holds the screen's UI state object in branches 0, 2, 3 and the default branch, but a String
     * query in branch 1.
     */
    val statusState: MutableState<Any?>

    constructor(
        context: Context,
        coroutineScope: CoroutineScope,
        handler: Function<*>,
        colors: Any,
        sizes: Any,
        contentState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        screenType: Int
    ) {
        this.screenType = screenType
        this.context = context
        this.coroutineScope = coroutineScope
        this.handler = handler
        this.colors = colors
        this.sizes = sizes
        this.contentState = contentState
        this.statusState = statusState
    }

    /**
     * Fixes screenType to 1, the paper selection branch, and takes the search screen's typed
     * sizes, colors and actions.
     */
    constructor(
        sizes: UnlimitedSearchSizes,
        colors: UnlimitedSearchColors,
        context: Context,
        coroutineScope: CoroutineScope,
        handler: UnlimitedSearchActions,
        contentState: MutableState<Any?>,
        statusState: MutableState<Any?>
    ) {
        this.screenType = 1
        this.sizes = sizes
        this.colors = colors
        this.context = context
        this.coroutineScope = coroutineScope
        this.handler = handler
        this.contentState = contentState
        this.statusState = statusState
    }

    private val content: @Composable (Any) -> Unit = { _ ->
        when (screenType) {
            0 -> {
                val isLargeScreen = (sizes as UnlimitedSearchSizes).isLargeScreen
                val screenColors = colors as UnlimitedSearchColors
                // Keyed on context, scope and handler only, so a new contentState or statusState
                // instance keeps the old RefreshAction until one of those keys changes.
                val onRefresh = remember(context, coroutineScope, handler) {
                    RefreshAction(1, context, coroutineScope, contentState, statusState, handler as Function<*>)
                }
                IconButton(
                    onClick = onRefresh,
                    content = SearchTopBarIcon(screenColors, 0) as @Composable () -> Unit
                )
                // statusState is read and cast again at each check, so both flags come from its
                // current value; when both are true, the dot, the label and the spinner all appear
                // side by side.
                if ((statusState.value as UnlimitedSearchUiState).isOffline) {
                    Box(
                        Modifier.padding(end = 8.dp).size(10.dp)
                            .background(screenColors.offlineIndicatorColor, CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = screenColors.topBarContentColor,
                        fontSize = if (isLargeScreen) 14.sp else 12.sp
                    )
                }
                if ((statusState.value as UnlimitedSearchUiState).isRefreshing) {
                    // The spinner follows isLargeScreen: 28dp when true and 24dp otherwise, on the
                    // same scale as the 14sp or 12sp label above.
                    CircularProgressIndicator(
                        modifier = Modifier.size(if (isLargeScreen) 28.dp else 24.dp),
                        color = screenColors.topBarContentColor,
                        strokeWidth = 2.dp
                    )
                }
            }
            1 -> {
                // paper is asserted non-null, so this branch throws if the sheet state has no
                // paper when it composes.
                val paper = (contentState.value as PaperSheetState).paper!!
                val label = (contentState.value as PaperSheetState).label
                // remember with no keys keeps the first StateChangeHandler here, and the first
                // DismissSheetAction below, for this slot even if contentState is later replaced.
                val onSelectionChange = remember { StateChangeHandler(contentState, 7) }
                val selections = (contentState.value as PaperSheetState).selections
                val isSubmitting = (contentState.value as PaperSheetState).isSubmitting
                // The query passed to the sheet is statusState itself cast to String, so in this
                // branch statusState must hold text, not a UI state.
                val query = statusState.value as String
                val onDismiss = remember { DismissSheetAction(contentState, 11) }
                UnlimitedSearchPaperSelection(
                    paper,
                    label,
                    onSelectionChange,
                    selections,
                    isSubmitting,
                    sizes as UnlimitedSearchSizes,
                    colors as UnlimitedSearchColors,
                    context,
                    coroutineScope,
                    handler as UnlimitedSearchActions,
                    query,
                    onDismiss
                )
            }
            2 -> {
                val isLargeScreen = (sizes as ListScreenSizes).isLargeScreen
                val screenColors = colors as ListScreenColors
                val onRefresh = remember(context, coroutineScope, handler) {
                    // Each top-bar branch gives RefreshAction its own first argument (1, 2, 4 or
                    // 5) along with the same shared states and handler.
                    RefreshAction(2, context, coroutineScope, contentState, statusState, handler as Function<*>)
                }
                IconButton(
                    onClick = onRefresh,
                    content = TopBarIcon(screenColors, 2) as @Composable () -> Unit
                )
                // Same indicator layout as branch 0 but reading ListScreenUiState; a change to one
                // branch's top bar does not carry over to the others.
                if ((statusState.value as ListScreenUiState).isOffline) {
                    Box(
                        Modifier.padding(end = 8.dp).size(10.dp)
                            .background(screenColors.offlineIndicatorColor, CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = screenColors.topBarContentColor,
                        fontSize = if (isLargeScreen) 14.sp else 12.sp
                    )
                }
                if ((statusState.value as ListScreenUiState).isRefreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(if (isLargeScreen) 28.dp else 24.dp),
                        color = screenColors.topBarContentColor,
                        strokeWidth = 2.dp
                    )
                }
            }
            3 -> {
                val isLargeScreen = (sizes as DetailScreenSizes).isLargeScreen
                val screenColors = colors as DetailScreenColors
                val onRefresh = remember(context, coroutineScope, handler) {
                    // Same pattern with DetailScreen types, and the icon is drawn by TopBarIcon
                    // with argument 5 instead of 2.
                    RefreshAction(4, context, coroutineScope, contentState, statusState, handler as Function<*>)
                }
                IconButton(
                    onClick = onRefresh,
                    content = TopBarIcon(screenColors, 5) as @Composable () -> Unit
                )
                if ((statusState.value as DetailScreenUiState).isOffline) {
                    Box(
                        Modifier.padding(end = 8.dp).size(10.dp)
                            .background(screenColors.offlineIndicatorColor, CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = screenColors.topBarContentColor,
                        fontSize = if (isLargeScreen) 14.sp else 12.sp
                    )
                }
                if ((statusState.value as DetailScreenUiState).isRefreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(if (isLargeScreen) 28.dp else 24.dp),
                        color = screenColors.topBarContentColor,
                        strokeWidth = 2.dp
                    )
                }
            }
            else -> {
                // Only this branch passes the sizes object to the icon, through ScaledTopBarIcon;
                // the other branches pass colors plus a fixed number.
                val screenSizes = sizes as OverviewScreenSizes
                val isLargeScreen = screenSizes.isLargeScreen
                val screenColors = colors as OverviewScreenColors
                val onRefresh = remember(context, coroutineScope, handler) {
                    RefreshAction(5, context, coroutineScope, contentState, statusState, handler as Function<*>)
                }
                IconButton(
                    onClick = onRefresh,
                    content = ScaledTopBarIcon(screenColors, screenSizes) as @Composable () -> Unit
                )
                if ((statusState.value as OverviewScreenUiState).isOffline) {
                    Box(
                        Modifier.padding(end = 8.dp).size(10.dp)
                            .background(screenColors.offlineIndicatorColor, CircleShape)
                    )
                    Text(
                        text = "Offline",
                        modifier = Modifier.padding(end = 8.dp),
                        color = screenColors.topBarContentColor,
                        fontSize = if (isLargeScreen) 14.sp else 12.sp
                    )
                }
                if ((statusState.value as OverviewScreenUiState).isRefreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(if (isLargeScreen) 28.dp else 24.dp),
                        color = screenColors.topBarContentColor,
                        strokeWidth = 2.dp
                    )
                }
            }
        }
    }

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // The body is skipped only when bit 16 of changed is set, bit 1 is clear and the composer
        // reports skipping. For example, changed 16 can skip, while changed 17 or 0 always runs
        // the body.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Once compiled, the composable body takes the composer and change flags as trailing arguments
            @Suppress("UNCHECKED_CAST")
            (content as (Any, Composer, Int) -> Unit).invoke(receiver, composer, changed)
        }
    }
}
