// Stand-in for Compose's AnimatedVisibility and its transitions (androidx.compose.animation): the
// content is shown, in a FrameLayout, while visible; enter and exit transitions are kept as values.
package androidx.compose.animation

import android.widget.FrameLayout
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/** An enter transition: the parts it is made of. */
class EnterTransition internal constructor(val parts: List<Any>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)

    companion object {
        val None = EnterTransition(emptyList())
    }
}

/** An exit transition: the parts it is made of. */
class ExitTransition internal constructor(val parts: List<Any>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)

    companion object {
        val None = ExitTransition(emptyList())
    }
}

private class Fade(val spec: FiniteAnimationSpec<Float>, val alpha: Float)
private class SlideHorizontally(val spec: FiniteAnimationSpec<IntOffset>, val offsetX: (Int) -> Int)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f) =
    EnterTransition(listOf(Fade(animationSpec, initialAlpha)))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f) =
    ExitTransition(listOf(Fade(animationSpec, targetAlpha)))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf(SlideHorizontally(animationSpec, initialOffsetX)))

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf(SlideHorizontally(animationSpec, targetOffsetX)))

interface AnimatedVisibilityScope

private object VisibilityScope : AnimatedVisibilityScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Content appears and leaves at once as visible flips, and enter and exit are ignored. The
    // library animates both and keeps the content until the exit ends.
    if (!visible) return
    val box = FrameLayout(currentComposerImpl.context)
    currentComposerImpl.emit(box, modifier, content.javaClass) { VisibilityScope.content() }
}

/**
 * The defaults are only fadeIn and fadeOut, where the library's overload adds expandVertically and
 * shrinkVertically.
 */
@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)

/**
 * Likewise, the library's overload adds expandHorizontally and shrinkHorizontally.
 */
@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)
