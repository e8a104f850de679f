package app.ui3

/**
 * Colours of the change-password sheet. Its labels read them as PasswordChangeColors (Cancel and
 * the Google-user warning) and DefaultStyle (success, message and button label).
 */
data class ChangePasswordParams(
    val accentColor: Long,
    val warningColor: Long,
    val successColor: Long,
    val messageColor: Long,
    val buttonContentColor: Long
)

typealias PasswordChangeColors = ChangePasswordParams
typealias DefaultStyle = ChangePasswordParams
