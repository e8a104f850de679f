/*
 * Draws one row for a UserInfo entry inside a column: a tinted circular icon, the title, the
 * message, a relative age, and a dot when the entry is unread. The caller supplies colors, padding
 * and text sizes. The entry supplies the icon key, the texts, the timestamp and the read flag. The
 * age is worked out from the clock each time the row composes.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.IconMapper

/**
 * gap sets the icon size rather than a spacing, and color drives the icon tint, its faint
 * background circle and the unread dot.
 */
internal class ResultCard2(
    val cardPadding: Dp,
    val color: Color,
    private val entry: UserInfo,
    val gap: Dp,
    val titleColor: Color,
    val fontSize: TextUnit,
    val subtitleColor: Color,
    val subtitleSize: TextUnit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(cardPadding)

        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The circle uses the same color at 10 percent alpha, so the full-color icon stands
            // out on it.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color.copy(alpha = 0.1f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    IconMapper.getIcon(entry.icon),
                    contentDescription = null,
                    modifier = Modifier.size(gap),
                    tint = color
                )
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text column all the width the icon, spacer and dot leave, so long
            // titles ellipsize instead of pushing the dot out.
            Column(modifier = Modifier.weight(1f)) {
                // Unread entries get a bold title and read ones normal weight; together with the
                // dot, this is how the read state shows.
                Text(
                    text = entry.title,
                    color = titleColor,
                    fontSize = fontSize,
                    fontWeight = if (entry.isRead) FontWeight.Normal else FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = entry.message,
                    color = subtitleColor,
                    fontSize = subtitleSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(Modifier.height(4.dp))
                // No timer here refreshes this value, so the age changes only when the row
                // recomposes.
                val elapsed = System.currentTimeMillis() - entry.timestamp
                // Integer division truncates, so 5,400,000 ms shows 1h ago and 90,000 ms shows 1m
                // ago; a future timestamp gives a negative elapsed and shows Just now.
                val ago = if (elapsed < 60000L) {
                    "Just now"
                } else if (elapsed < 3600000L) {
                    "${elapsed / 60000}m ago"
                } else if (elapsed < 86400000L) {
                    "${elapsed / 3600000}h ago"
                } else {
                    "${elapsed / 86400000}d ago"
                }
                Text(
                    text = ago,
                    color = subtitleColor.copy(alpha = 0.7f),
                    fontSize = 10.sp
                )
            }
            // Unread marker
            if (!entry.isRead) {
                // The 8 dp dot sits at the row's end, after the weighted column, and only for
                // unread entries.
                Box(
                    Modifier
                        .size(8.dp)
                        .background(color, CircleShape)
                )
            }
        }
    }
}
