package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.textbook.TextBookHelpers
import com.bumptech.glide.AppUiUtils

class SecuritySettingsSection(
    private val settings: ResponsiveSpacingTokens,
    private val isEnabled: Boolean,
    private val emailVerifiedState: MutableState<Boolean>,
    private val providerState: MutableState<UserData?>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val changeState: MutableState<Boolean>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Which action type backs the two items depends on both a verified email and a non-null
        // provider. Otherwise SecurityChangeAction also receives the verification flag and
        // changeState.
        val list: List<ProfileMenuItem>
        if (TextBookHelpers.getBooleanState(emailVerifiedState) && providerState.value != null) {
            // remember keeps one action instance across recompositions while the menu items
            // themselves are rebuilt on every pass.
            val onChangeEmail: () -> Unit = remember { StateUpdateAction(emailState, 8) }
            val onChangePassword: () -> Unit = remember { StateUpdateAction(passwordState, 9) }
            list = listOf(
                ProfileMenuItem(
                    "Change Email",
                    AppUiUtils.getEmailIcon()
                ) { onChangeEmail() },
                ProfileMenuItem(
                    "Change Password",
                    AppUiUtils.getLockIcon()
                ) { onChangePassword() }
            )
        } else {
            val emailIcon = AppUiUtils.getEmailIcon()
            val onChangeEmail: () -> Unit = remember {
                SecurityChangeAction(emailVerifiedState, emailState, changeState, 1)
            }
            val emailItem = ProfileMenuItem(
                "Change Email",
                emailIcon,
                onChangeEmail
            )
            val lockIcon = AppUiUtils.getLockIcon()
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
        // differ, and isEnabled is passed through unchanged.
        TextBookHelpers.TextBookList(
            "SECURITY CHANGES",
            list,
            settings.primaryColor,
            settings.secondaryColor,
            settings.accentColor,
            settings.borderWidth,
            settings.backgroundColor,
            isEnabled
        )
    }
}
