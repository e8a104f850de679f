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
