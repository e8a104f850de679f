package app.ui3

/**
 * Plain data holder. Equality and copy come from the data class.
 */
data class GazetteBoard(
    @JvmField val boardId: String,
    @JvmField val boardName: String,
    @JvmField val logoResource: Int,
    @JvmField val totalYears: Int,
    @JvmField val availableYears: List<Int>,
)
