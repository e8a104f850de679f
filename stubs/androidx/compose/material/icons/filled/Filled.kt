// Stand-in for Compose's Filled material icons (androidx.compose.material.icons.filled): named vectors.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add: ImageVector get() = materialIcon("Filled.Add")
val Icons.Filled.Article: ImageVector get() = materialIcon("Filled.Article")
val Icons.Filled.Block: ImageVector get() = materialIcon("Filled.Block")
val Icons.Filled.Cancel: ImageVector get() = materialIcon("Filled.Cancel")
val Icons.Filled.Category: ImageVector get() = materialIcon("Filled.Category")
val Icons.Filled.CheckCircle: ImageVector get() = materialIcon("Filled.CheckCircle")
val Icons.Filled.Clear: ImageVector get() = materialIcon("Filled.Clear")
val Icons.Filled.Close: ImageVector get() = materialIcon("Filled.Close")
val Icons.Filled.CloudDownload: ImageVector get() = materialIcon("Filled.CloudDownload")
val Icons.Filled.CloudOff: ImageVector get() = materialIcon("Filled.CloudOff")
val Icons.Filled.DateRange: ImageVector get() = materialIcon("Filled.DateRange")
val Icons.Filled.Delete: ImageVector get() = materialIcon("Filled.Delete")
val Icons.Filled.Email: ImageVector get() = materialIcon("Filled.Email")
val Icons.Filled.Error: ImageVector get() = materialIcon("Filled.Error")
val Icons.Filled.Info: ImageVector get() = materialIcon("Filled.Info")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = materialIcon("Filled.KeyboardArrowDown")
val Icons.Filled.MenuBook: ImageVector get() = materialIcon("Filled.MenuBook")
val Icons.Filled.Person: ImageVector get() = materialIcon("Filled.Person")
val Icons.Filled.PlayArrow: ImageVector get() = materialIcon("Filled.PlayArrow")
val Icons.Filled.PriorityHigh: ImageVector get() = materialIcon("Filled.PriorityHigh")
val Icons.Filled.Refresh: ImageVector get() = materialIcon("Filled.Refresh")
val Icons.Filled.Remove: ImageVector get() = materialIcon("Filled.Remove")
val Icons.Filled.Search: ImageVector get() = materialIcon("Filled.Search")
val Icons.Filled.Send: ImageVector get() = materialIcon("Filled.Send")
val Icons.Filled.Warning: ImageVector get() = materialIcon("Filled.Warning")
val Icons.Filled.WifiOff: ImageVector get() = materialIcon("Filled.WifiOff")
