package app.ui3

/**
 * Data class, so two instances with the same four strings are equal.
 */
data class SocialUserAdditionalData(
    val username: String,
    val selectedClass: String,
    val selectedProvince: String,
    val hearAboutUs: String
)

/** The name the social-registration form and its submit use for this class. */
typealias SocialUserData = SocialUserAdditionalData
