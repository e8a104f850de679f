package app.ui3

import androidx.annotation.DrawableRes

data class BoardItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @field:DrawableRes val logoRes: Int,
    @JvmField val url: String
)
