// Obfuscated name for Compose's SolidColor (androidx.compose.ui.graphics): a subclass taking the
// packed colour.
package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class v0_2(color: Long) : SolidColor(Color(color))
