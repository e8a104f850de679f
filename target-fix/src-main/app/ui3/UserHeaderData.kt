package app.ui3

/** What the profile header shows: name, student id, class and province. */
data class UserHeaderData(
    val name: String,
    val studentId: String,
    val classValue: String,
    val province: String
)
