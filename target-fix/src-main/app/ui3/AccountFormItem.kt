package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import components.Divider
import androidx.compose.ui.platform.LocalContext

class AccountFormItem(
    val color: Color,
    val secondaryColor: Color,
    val tertiaryColor: Color,
    val loading: MutableState<Boolean>,
    val coinsState: MutableState<CoinsData?>,
    val enabled: MutableState<Boolean>,
    val message: MutableState<String>,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val coins: LocalCoinsManager,
    val showDivider: Boolean
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // While loading, only the divider shows; after loading, null coins data renders nothing.
        if (loading.value) {
            Divider(color, showDivider)
        } else {
            val value = coinsState.value
            if (value != null) {
                val canWatch = enabled.value
                val text = message.value
                // Rebuilt only when the coins data or manager changes; the state holders
                // themselves are passed, not their current values.
                val activity = LocalContext.current as android.app.Activity
                val action = remember(value, coins) {
                    @Suppress("UNCHECKED_CAST")
                    FormSubmitAction(
                        value, email as MutableState<Any?>, enabled as MutableState<Any?>, password as MutableState<Any?>,
                        RewardedAdController(activity, coins), coinsState as MutableState<Any?>
                    )
                }
                CoinsScreens.WatchAdCard(value, canWatch, text, action, color.value, showDivider, secondaryColor.value, tertiaryColor.value, null, 0)
            }
        }
    }
}
