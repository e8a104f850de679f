/*
 * Draws the usage section of a lazy list: a loading view while loadingState holds true, otherwise
 * a premium unlock card built from usageState's CoinsData, and nothing when that value is null.
 * The card's click action is remembered across recompositions and rebuilt only when the limit flag
 * or the controller instance changes.
 */
package app.ui3

import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState

class ProgressItemLambda(
    val primaryColor: Long,
    val isDark: Boolean,
    val loadingState: MutableState<*>,
    val usageState: MutableState<*>,
    val controller: LocalCoinsManager,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val dialogState: MutableState<*>,
    val messageState: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as LazyItemScope
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // Skips only when changed masked with 0x11 equals 16 and the composer is skipping. For
        // example, 16 skips, while 0 or 17 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (loadingState.value as Boolean) {
            composer.startReplaceGroup(-916344467)
            CoinsScreens.UsageLoading(primaryColor, isDark, composer, 0)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-916221211)
            val status = usageState.value as CoinsData?
            if (status != null) {
                val count = status.totalCoins
                var notExpired = true
                val limitReached: Boolean
                // A count of 20 or more means the limit is reached.
                if (count >= 20) {
                    limitReached = true
                } else {
                    limitReached = false
                }
                // A premiumExpiryDate equal to the current time already counts as expired.
                if (status.premiumExpiryDate <= System.currentTimeMillis()) {
                    notExpired = false
                }
                composer.startReplaceGroup(2146254907)
                val limitChanged = composer.changed(limitReached)
                val controller = this.controller
                val invalid = limitChanged or composer.changedInstance(controller)
                var remembered = composer.rememberedValue()
                // usageState, dialogState and messageState are not keys here, so a kept action
                // holds the states captured when it was built.
                if (invalid || remembered === Composer.Empty) {
                    remembered = PremiumUnlockAction(limitReached, controller, usageState, dialogState, messageState)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composer.end(false)
                CoinsScreens.PremiumUnlockCard(status, limitReached, notExpired, onClick, primaryColor, isDark, secondaryColor, tertiaryColor,
                    composer, 0)
            }
            // Closes the -916221211 group even when status is null and no card was drawn, so
            // groups stay balanced.
            composer.end(false)
        }
        return Unit
    }
}
