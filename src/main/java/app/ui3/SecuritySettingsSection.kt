/*
 * Builds the "SECURITY CHANGES" menu of one lazy list item, with a "Change Email" and a "Change
 * Password" entry. Which actions those entries run depends on whether the email is verified and a
 * provider value is present. When both hold, they run StateUpdateAction on emailState or
 * passwordState. Otherwise they run SecurityChangeAction, which also receives emailVerifiedState
 * and changeState.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.textbook.TextBookHelpers

class SecuritySettingsSection(
    private val settings: ResponsiveSpacingTokens,
    private val isDarkTheme: Boolean,
    private val emailVerifiedState: MutableState<Boolean>,
    private val providerState: MutableState<UserData?>,
    private val emailState: MutableState<Boolean>,
    private val passwordState: MutableState<Boolean>,
    private val changeState: MutableState<Boolean>
) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val list: List<ProfileMenuItem>
        // Both conditions must hold, so a verified email with a null providerState still takes the
        // else branch.
        if (TextBookHelpers.getBooleanState(emailVerifiedState) && providerState.value != null) {
            // remember has no keys, so the lambda stored on the first composition is reused later.
            // Each click builds a fresh StateUpdateAction and invokes it at once.
            val onChangeEmail: () -> Unit = remember { { StateUpdateAction(emailState as s0.s0_2, 8).invoke() } }
            val onChangePassword: () -> Unit = remember { { StateUpdateAction(passwordState as s0.s0_2, 9).invoke() } }
            list = listOf(
                ProfileMenuItem(
                    "Change Email",
                    r1.icon("Filled.Email")
                ) { onChangeEmail() },
                ProfileMenuItem(
                    "Change Password",
                    r1.icon("Filled.Lock")
                ) { onChangePassword() }
            )
        } else {
            val emailIcon = r1.icon("Filled.Email")
            // Here the remembered SecurityChangeAction object is itself the click handler, created
            // once per composition position. Its last argument is 1 for email and 2 for password.
            val onChangeEmail: () -> Unit = remember {
                SecurityChangeAction(emailVerifiedState, emailState, changeState, 1)
            }
            val emailItem = ProfileMenuItem(
                "Change Email",
                emailIcon,
                onChangeEmail
            )
            val lockIcon = r1.icon("Filled.Lock")
            val onChangePassword: () -> Unit = remember {
                SecurityChangeAction(emailVerifiedState, passwordState, changeState, 2)
            }
            list = listOf(
                emailItem,
                ProfileMenuItem(
                    "Change Password",
                    lockIcon,
                    onChangePassword
                )
            )
        }
        // The same titled list is drawn in both cases. Only the actions behind the two items
        // differ, and isDarkTheme is passed through unchanged.
        TextBookHelpers.TextBookList(
            "SECURITY CHANGES",
            list,
            settings.primaryColor,
            settings.secondaryColor,
            settings.accentColor,
            settings.borderWidth,
            settings.backgroundColor,
            isDarkTheme
        )
    }
}
