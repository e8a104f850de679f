package app.ui3

import androidx.annotation.DrawableRes

/**
 * logoRes must be a drawable resource id, as the annotation requires.
 */
data class SlipBoardItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @DrawableRes val logoRes: Int,
    @JvmField val url: String
)
