// Stand-in faces for Material 3's Text, Icon and CircularProgressIndicator (androidx.compose.material3)
// as decompiled Kotlin calls them under their real names: R8's parameter lists with the composer,
// changed flags and default mask; each hands on to the obfuscated face of the same call shape.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Text in p0.y5_2.b's shape; color comes as a packed Long or a Color, fontSize as a TextUnit. */
fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = p0.y5_2.b(
    text, modifier, if (color is Color) color.value else color as Long, fontSize.packedValue, fontWeight, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)

/** Icon in p0.e2_2.b's shape. */
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    p0.e2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

/** The indeterminate CircularProgressIndicator in p0.e4_2.b's shape, strokeWidth as a Dp. */
fun CircularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Dp, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int,
) = p0.e4_2.b(modifier, color, strokeWidth.value, trackColor, strokeCap, composer, changed, default)
