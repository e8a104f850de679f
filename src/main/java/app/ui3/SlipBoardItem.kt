package app.ui3

import androidx.annotation.DrawableRes

/**
 * logoRes must be a drawable resource id, as the annotation requires.
 */
data class SlipBoardItem(
    val id: String,
    val name: String,
    @DrawableRes val logoRes: Int,
    val url: String
)
