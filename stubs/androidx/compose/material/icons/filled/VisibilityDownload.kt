// Stand-in for Compose's Filled material icons (androidx.compose.material.icons.filled): the Visibility and Download icons.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Visibility: ImageVector get() = materialIcon("Filled.Visibility")
val Icons.Filled.Download: ImageVector get() = materialIcon("Filled.Download")
