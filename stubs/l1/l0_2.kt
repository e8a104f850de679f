// Obfuscated name for Compose's Outline (androidx.compose.ui.graphics): a shape laid out at a size,
// kept as an Android path.
package l1

import android.graphics.Path

class l0_2(val path: Path)
