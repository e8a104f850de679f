// Stand-in for androidx.compose.ui.unit.toSize (IntSize to geometry.Size).
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())
