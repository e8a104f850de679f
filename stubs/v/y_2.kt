// Obfuscated name for Compose's easing curves: a face on androidx.compose.animation.core.
package v

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object y_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
