// Stand-in for Compose's AutoMirrored.Filled material icons (androidx.compose.material.icons.automirrored.filled): named vectors.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = materialIcon("AutoMirrored.Filled.ArrowBack", autoMirror = true)
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = materialIcon("AutoMirrored.Filled.KeyboardArrowRight", autoMirror = true)
val Icons.AutoMirrored.Filled.MenuBook: ImageVector get() = materialIcon("AutoMirrored.Filled.MenuBook", autoMirror = true)
