package app.ui3

/**
 * Colours of the change-password and change-email sheets. Their labels read them as
 * PasswordChangeColors (Cancel and the Google-user warning), DefaultStyle (success, message and
 * button label) and AppColorPalette (the change-email messages).
 */
data class ChangePasswordParams(
    val accentColor: Long,
    val warningColor: Long,
    val successColor: Long,
    val messageColor: Long,
    val buttonContentColor: Long,
    val textColor: Long = messageColor
)

typealias PasswordChangeColors = ChangePasswordParams
typealias DefaultStyle = ChangePasswordParams
typealias AppColorPalette = ChangePasswordParams
