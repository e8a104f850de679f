// Stand-in for Compose's animation core (androidx.compose.animation.core): animations jump to their
// target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

fun interface Easing {
    fun transform(fraction: Float): Float
}

val FastOutSlowInEasing: Easing = Easing { it }
val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>

private class Spec<T> : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): AnimationSpec<T> = Spec()

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): AnimationSpec<T> = Spec()

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    label: String = "FloatAnimation",
): State<Float> = object : State<Float> {
    override val value = targetValue
}
