// Stand-in for Compose's Rounded material icons (androidx.compose.material.icons.rounded): named vectors.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.Email: ImageVector get() = materialIcon("Rounded.Email")
val Icons.Rounded.Person: ImageVector get() = materialIcon("Rounded.Person")
