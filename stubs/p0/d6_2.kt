// Obfuscated name for Material 3's TopAppBarDefaults: topAppBarColors(containerColor), the other
// colours dropped, and TopAppBarExpandedHeight: a face on it.
package p0

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object d6_2 {
    /** TopAppBarDefaults.TopAppBarExpandedHeight, in dp. */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /**
     * The composer is ignored, and every colour except the container's keeps the topAppBarColors
     * default.
     */
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor))
}
