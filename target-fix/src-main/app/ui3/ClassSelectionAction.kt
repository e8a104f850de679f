package app.ui3

// Click on a picker row: stores the chosen value and hides the sheet.
class ClassSelectionAction(
    val value: String,
    val valueState: s0.s0_2<Any?>,
    val sheetVisible: s0.s0_2<Any?>,
    val kind: Int,
) : Function0<Unit> {
    /**
     * Kinds 0, 1 and 2 behave identically. Every other kind goes to the else branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                valueState.value = value
                sheetVisible.value = false
            }
            1 -> {
                valueState.value = value
                sheetVisible.value = false
            }
            2 -> {
                valueState.value = value
                sheetVisible.value = false
            }
            else -> {
                // Replaces only the selected class in the form data
                val current = valueState.value as SocialUserData
                // Expects valueState to hold SocialUserData, otherwise the cast throws. The other
                // three fields are copied unchanged.
                valueState.value = SocialUserData(
                    username = current.username,
                    selectedClass = value,
                    selectedProvince = current.selectedProvince,
                    hearAboutUs = current.hearAboutUs
                )
                // The sheet is hidden only after the new value is stored.
                sheetVisible.value = false
            }
        }
    }
}
