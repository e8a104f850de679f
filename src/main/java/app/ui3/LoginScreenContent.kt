/*
 * Renders the login screen for a Login object as a two-argument composable body. The id 0 path
 * builds five click handlers bound to login. Each handler is reused from the composer unless login
 * changed or nothing is stored yet. The handlers are then passed to UiHelpers.LoginScreenWithState
 * together with the shared preferences and three progress flags. The other path only wraps an id-0
 * instance in the theme.
 */
package app.ui3

import android.content.SharedPreferences
import app.functions.LambdaAdapter
import app.parse.SocialLoginHandler
import com.renletec.notes.Login
import app.ui.UiHelpers
import app.theme.ActionButton

/**
 * Main login screen content composable wrapper
 */
class LoginScreenContent(
    val login: Login,
    val id: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        p0: Any?,
        p1: Any?
    ) {
        // Id 0 builds the login screen itself. Any other id renders ActionButton.AppTheme with an id-0
        // instance as its content.
        when (id) {
            0 -> {
                val composer = p0 as s0.o_2
                // Takes the Q branch only when the low two bits of the flags equal 2 and C() also
                // holds. For example, flags 6 give 6 and 3 = 2 and may take that branch, while
                // flags 7 give 3 and always build the screen.
                if (((p1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    val login = this.login
                    val empty = androidx.compose.runtime.Composer.Empty

                    composer.W(-891595274)
                    val guestChanged = composer.h(login)
                    var guestHandler = composer.L()
                    // A new handler is created only when the check on login reports true or the
                    // stored value is the Composer.Empty marker. The first pass therefore always
                    // creates it, and later passes with the same login reuse the stored instance.
                    // The same pattern repeats for each of the four handlers below.
                    if (guestChanged || guestHandler === empty) {
                        guestHandler = SocialLoginHandler(login, 3)
                        composer.g0(guestHandler)
                    }
                    val onGuestLoginClick = guestHandler as Function3<*, *, *, *>
                    composer.p(false)

                    composer.W(-891590222)
                    val appleChanged = composer.h(login)
                    var appleHandler = composer.L()
                    if (appleChanged || appleHandler === empty) {
                        // The Apple, email and terms handlers are all LoginClickHandler, told
                        // apart only by the second argument 0, 1 or 2. Swapping these numbers
                        // swaps the action each button runs.
                        appleHandler = LoginClickHandler(login, 0)
                        composer.g0(appleHandler)
                    }
                    val onAppleLoginClick = appleHandler as Function0<*>
                    composer.p(false)

                    composer.W(-891588284)
                    val googleChanged = composer.h(login)
                    var googleHandler = composer.L()
                    if (googleChanged || googleHandler === empty) {
                        googleHandler = LambdaAdapter(login, 3)
                        composer.g0(googleHandler)
                    }
                    val onGoogleLoginClick = googleHandler as Function2<*, *, *>
                    composer.p(false)

                    composer.W(-891583558)
                    val emailChanged = composer.h(login)
                    var emailHandler = composer.L()
                    if (emailChanged || emailHandler === empty) {
                        emailHandler = LoginClickHandler(login, 1)
                        composer.g0(emailHandler)
                    }
                    val onEmailLoginClick = emailHandler as Function0<*>
                    composer.p(false)

                    composer.W(-891581390)
                    val termsChanged = composer.h(login)
                    var termsHandler = composer.L()
                    if (termsChanged || termsHandler === empty) {
                        termsHandler = LoginClickHandler(login, 2)
                        composer.g0(termsHandler)
                    }
                    val onTermsClick = termsHandler as Function0<*>
                    composer.p(false)

                    val sharedPref: SharedPreferences = login.sharedPref
                    // The three progress values are read at this point and cast to Boolean?, so a
                    // null flag is passed on as null rather than replaced by a default.
                    UiHelpers.LoginScreenWithState(
                        onGuestLoginClick,
                        onAppleLoginClick,
                        onGoogleLoginClick,
                        onEmailLoginClick,
                        onTermsClick,
                        sharedPref,
                        login.isLoading.value as Boolean?,
                        login.isGoogleInProgress.value as Boolean?,
                        login.isGuestInProgress.value as Boolean?,
                        composer,
                        0,
                        0
                    )
                }
            }
            else -> {
                val composer = p0 as s0.o_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Each pass through this branch builds a new id-0 LoginScreenContent over the
                    // same login and hands it, through a1.i.b, to AppTheme as its content. Both
                    // Boolean arguments to AppTheme are false.
                    ActionButton.AppTheme(
                        false,
                        false,
                        a1.i.b(-386174800, LoginScreenContent(login, 0), composer),
                        composer,
                        384
                    )
                }
            }
        }
    }
}
