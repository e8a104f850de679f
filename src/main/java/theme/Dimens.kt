/*
 * Both constants are Longs because the eight-digit hex values exceed Int's range, hence the L
 * suffix.
 */
package theme

/**
 * Card values of the chapter list (ChapterItemLambda). The two are handed to
 * MaterialWidgets.cardElevation, which takes them as the card's container colour (ARGB): a light
 * blue for the selected chapter, white for the others.
 */
object Dimens {
    const val selectedElevation: Long = 0xFFE3F2FDL
    const val defaultElevation: Long = 0xFFFFFFFFL
}
