package app.ui3

import androidx.compose.runtime.MutableState

/**
 * A profile row that needs an account: "Edit Profile" (kind 0), "Change Email" (1) or "Change
 * Password" (2). A signed-in user ([signedIn] true) gets the sheet ([sheet]), anyone else the
 * login prompt.
 */
class SecurityChangeAction(
    val signedIn: MutableState<*>,
    val sheet: MutableState<*>,
    val loginPrompt: MutableState<*>,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (signedIn.value == true) (sheet as MutableState<Any?>).value = true
        else (loginPrompt as MutableState<Any?>).value = true
    }
}
