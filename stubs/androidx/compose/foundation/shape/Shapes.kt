// Stand-in for Compose's shapes (androidx.compose.foundation.shape): kept as values, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface Shape

class RoundedCornerShape(val radius: Dp) : Shape

val CircleShape: Shape = object : Shape {}
