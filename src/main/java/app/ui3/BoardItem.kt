package app.ui3

import androidx.annotation.DrawableRes

data class BoardItem(
    val id: String,
    val name: String,
    @field:DrawableRes val logoRes: Int,
    val url: String
)
