package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.dispatch.ActionDispatcher
import app.list.CallbackRouter
import app.textbook.TextBookHelpers
import app.theme.ActionButton
import com.renletec.notes.ForgetPassword
import n4.ResetEmailLimiter

/**
 * Kind 0 is the reset-password body. Any other kind wraps a kind-0 instance as the content of
 * ActionButton.AppTheme.
 */
class ForgetPasswordContent(
    val screen: ForgetPassword,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The body is skipped when the two low change bits equal 2 and the composer can
                // skip.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each remembered callback sits in its own replace group so the two slots stay
                    // separate. Both are rebuilt only when a different screen instance is passed.
                    composer.startReplaceGroup(1457503031)
                    val screen = screen
                    val changed = composer.changedInstance(screen)
                    var router = composer.rememberedValue()
                    if (changed || router === Composer.Empty) {
                        router = CallbackRouter(captured = screen, caseId = 6)
                        composer.updateRememberedValue(router)
                    }
                    val onSubmit = router as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1457507106)
                    val changed1 = composer.changedInstance(screen)
                    var dispatcher = composer.rememberedValue()
                    if (changed1 || dispatcher === Composer.Empty) {
                        dispatcher = ActionDispatcher(screen, 8)
                        composer.updateRememberedValue(dispatcher)
                    }
                    val onBack = dispatcher as Function0<*>
                    composer.endReplaceGroup()
                    val preferences = screen.sharedPref
                    // A new ResetEmailLimiter is built from the screen's shared preferences on every
                    // composition that is not skipped.
                    TextBookHelpers.ResetPasswordScreen(onSubmit, onBack, ResetEmailLimiter(preferences), composer, 0)
                }
            }

            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screen = screen
                    // The inner lambda must stay kind 0. Any other kind would wrap itself again on
                    // every call.
                    ActionButton.AppTheme(
                        false,
                        false,
                        rememberComposableLambda(
                            -1905954498,
                            true,
                            ForgetPasswordContent(screen, 0),
                            composer
                        ),
                        composer,
                        384
                    )
                }
            }
        }
        return Unit
    }
}
