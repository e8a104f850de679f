package app.ui3

class RecordFieldSetter(val set: (UserRegistrationData) -> Unit, val data: UserRegistrationData, val type: Int) : Function1<String, Unit> {
    /**
     * Each call copies the data captured at construction, so an edit made through another setter
     * after that snapshot is overwritten. Types 4–7 write the same fields as 0–3, and any other
     * type writes fullName.
     */
    override fun invoke(p1: String) {
        when (type) {
            0 -> {
                set.invoke(data.copy(email = p1))
            }
            1 -> {
                set.invoke(data.copy(password = p1))
            }
            2 -> {
                set.invoke(data.copy(confirmPassword = p1))
            }
            3 -> {
                set.invoke(data.copy(fullName = p1))
            }
            4 -> {
                set.invoke(data.copy(email = p1))
            }
            5 -> {
                set.invoke(data.copy(password = p1))
            }
            6 -> {
                set.invoke(data.copy(confirmPassword = p1))
            }
            else -> {
                set.invoke(data.copy(fullName = p1))
            }
        }
    }
}
