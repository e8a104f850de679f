package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the dropdown rows. */
object DropdownIcons {
    /** The arrow at the end of a dropdown row; it points down while the menu is closed. */
    @JvmStatic
    fun dropdownArrowIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
}
