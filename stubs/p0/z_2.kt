// Obfuscated name for Material 3's ButtonDefaults with default masks: a is buttonColors, b is
// buttonElevation (its composer dropped). A face on ButtonDefaults.
package p0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object z_2 {
    @JvmStatic
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, default: Int,
    ): ButtonColors {
        fun color(i: Int, value: Long) = if (given(default, i)) Color(value) else Color.Unspecified
        return ButtonDefaults.buttonColors(
            color(0, containerColor), color(1, contentColor), color(2, disabledContainerColor), color(3, disabledContentColor),
        )
    }

    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, default: Int): ButtonElevation =
        ButtonDefaults.buttonElevation(
            Dp(if (given(default, 0)) defaultElevation else 0f), Dp(if (given(default, 1)) pressedElevation else 0f),
        )
}
