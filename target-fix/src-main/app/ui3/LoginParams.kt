package app.ui3

/**
 * Colours of the guest form on the login screen (GuestSignInForm kind 0) and of its class
 * dropdown (ProfileDropdownContent kind 0, which reads them as GuestInfo).
 */
data class LoginParams(
    val subtitleColor: Long,
    val accentColor: Long,
    val surfaceColor: Long,
    val textColor: Long
)

typealias GuestInfo = LoginParams
