// Obfuscated name for Compose's ImageVector.Builder (androidx.compose.ui.graphics.vector) as R8 left
// it: the constructor takes the default mask last, a(builder, nodes, fill) is addPath and b() build.
// A face on ImageVector.Builder.
package r1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class e(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    /**
     * tintBlendMode is dropped, so every vector gets the builder's default SrcIn, whatever blend
     * mode the caller gave.
     */
    private val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (default and (1 shl 5) != 0) Color.Unspecified else Color(tintColor), autoMirror,
    )

    fun b(): f_2 = f_2(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: e, pathData: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(pathData, fill)
        }
    }
}
