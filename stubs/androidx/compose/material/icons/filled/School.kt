// Stand-in for Compose's Filled material icons (androidx.compose.material.icons.filled): the School icon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.School: ImageVector get() = materialIcon("Filled.School")
