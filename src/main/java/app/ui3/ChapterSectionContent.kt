/*
 * Renders one of three small composable layouts chosen by kind: a bold chapter-count header for 0,
 * a chapter-count row with a trailing icon for 1, and a search prompt row for any other value. The
 * private constructor keeps the payload untyped in data, and the two public constructors fix what
 * it holds. invoke casts data back according to kind, so the kind must match the payload's type.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bumptech.glide.d_2
import icons.searchIcon
import text.formatCount

class ChapterSectionContent private constructor(
    val data: Any,
    val accentColor: Long,
    val textColor: Long,
    val kind: Int,
) : @Composable () -> Unit {

    /**
     * Parameter order differs from the primary constructor: theme becomes data and kind is fixed
     * at 2, so invoke always takes the search branch for this form.
     */
    constructor(accentColor: Long, theme: ResponsiveDimensions, textColor: Long) :
        this(theme, accentColor, textColor, 2)

    constructor(subject: SubjectItem, accentColor: Long, textColor: Long, kind: Int) :
        this(subject as Any, accentColor, textColor, kind)

    @Composable
    override fun invoke() {
        // Each branch casts data to the type its constructor stored; colors are rebuilt from the
        // packed Long bits through Compose's Color(ULong).
        when (kind) {
            0 -> {
                val subject = data as SubjectItem

                Column(
                    Modifier.fillMaxWidth().padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // formatCount joins the chapter total with the suffix, and the size comes from
                    // decoding the packed Long in packedTextUnit.
                    Text(
                        text = formatCount(subject.totalChapters, " Chapters Available"),
                        color = Color(accentColor.toULong()),
                        fontSize = packedTextUnit(textColor),
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            1 -> {
                val subject = data as SubjectItem

                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = formatCount(subject.totalChapters, " Chapters"),
                        color = Color(accentColor.toULong()),
                        fontSize = packedTextUnit(textColor),
                        fontWeight = FontWeight.Bold
                    )
                    // The icon is fixed at 12dp and tinted with the same accent color as the count
                    // text beside it.
                    Icon(
                        d_2.M(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color(accentColor.toULong())
                    )
                }
            }

            else -> {
                val theme = data as ResponsiveDimensions

                Row(
                    Modifier.fillMaxHeight().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Search",
                        color = Color(accentColor.toULong()),
                        fontSize = packedTextUnit(theme.cardTitleSize) * 0.95f
                    )
                    // Unlike the label, which uses accentColor, the icon is tinted with textColor.
                    Icon(
                        searchIcon(),
                        contentDescription = "Search",
                        tint = Color(textColor.toULong())
                    )
                }
            }
        }
    }

    // Rebuilds a TextUnit from its packed form: unit type in bits 32-39, float value in the low 32 bits.
    private fun packedTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        // Only the unit byte is compared, so for example 0x141600000 masks to 0x100000000 and its
        // low bits 0x41600000 give 14.0f, returning 14.sp.
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
