// Obfuscated name of Compose's InfiniteTransitionKt and AnimationSpecKt as R8 left them, with
// default masks: k is rememberInfiniteTransition, d animateFloat (its State under d), m tween and
// j infiniteRepeatable. Faces on androidx.compose.animation.core.
package v

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * j always repeats with RepeatMode.Restart and no start offset. Compose's infiniteRepeatable uses
 * these only as defaults and can also take Reverse and an offset.
 */
object d_2 {
    /** What animateFloat returns, its State kept in d. */
    class Animation(@JvmField val d: State<Float>)

    @JvmStatic fun k(changed: Int, composer: Composer): InfiniteTransition = rememberInfiniteTransition()

    @JvmStatic
    fun d(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
        composer: Composer, changed: Int, default: Int,
    ): Animation = Animation(transition.animateFloat(initialValue, targetValue, animationSpec))

    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Float> = TweenSpec(
        if (given(default, 0)) durationMillis else 300, if (given(default, 1)) delayMillis else 0,
        if (given(default, 2) && easing != null) easing else FastOutSlowInEasing,
    )

    @JvmStatic
    fun j(animation: DurationBasedAnimationSpec<Float>, default: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.Restart)
}
