package app.ui3

/**
 * Plain holder of the registration form fields. Nothing here checks that password and
 * confirmPassword match.
 */
data class UserRegistrationData(
    val fullName: String,
    val email: String,
    val password: String,
    val confirmPassword: String,
    val selectedClass: String
)
