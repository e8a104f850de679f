package app.ui3

// Data class for editable user information
data class EditableUserData(
    val studentId: String,
    val fullName: String,
    val email: String,
    val username: String,
    val selectedClass: String,
    val selectedBoard: String,
    val selectedProvince: String,
    val selectedCity: String,
    val profilePicture: String,
    val loginMethod: String,
    val emailVerified: Boolean,
    val lastProfileUpdate: Long,
    val profileUpdateCount: Int,
    val currentMonthYear: String
)
