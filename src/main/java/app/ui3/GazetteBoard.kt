package app.ui3

/**
 * Plain data holder. Equality and copy come from the data class.
 */
data class GazetteBoard(
    val boardId: String,
    val boardName: String,
    val logoResource: Int,
    val totalYears: Int,
    val availableYears: List<Int>,
)
