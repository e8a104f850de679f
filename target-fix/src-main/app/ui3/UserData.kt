package app.ui3

/**
 * Profile record; as a data class, instances with equal fields compare equal.
 */
data class UserData(
    val studentId: String,
    val fullName: String,
    val email: String,
    val username: String,
    val selectedClass: String,
    val selectedProvince: String,
    val profilePicture: String,
    val loginMethod: String,
    val emailVerified: Boolean,
    val lastProfileUpdate: Long,
    val profileUpdateCount: Int,
    val currentMonthYear: String
)

/** The name the profile header (SettingsItemContent) uses for this class. */
typealias UserProfile = UserData
