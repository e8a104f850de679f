package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card content for a subject: its name, an icon badge and the years / boards counts.
 */
class StatsCardContent(
    val padding: Dp,
    val data: SubjectData,
    val titleFontSize: TextUnit,
    val spacing: Dp,
    val labelColor: Color,
    val labelSize: TextUnit,
    val large: Boolean,
) {

    /**
     * [scope] is unused; the content fills the parent and insets itself by [padding].
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The fixed height keeps the badge at the same position whether the title takes one
            // line or two. Longer titles are cut with an ellipsis after two lines.
            Box(Modifier.height(45.dp)) {
                Text(
                    text = data.subject,
                    modifier = Modifier.fillMaxWidth(),
                    color = data.color,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // The badge circle has diameter [spacing] while the icon stays 28dp, so the tinted
            // ring shows only when spacing exceeds 28dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Icon on a tinted circle of size [spacing].
                Box(
                    modifier = Modifier
                        .size(spacing)
                        .background(data.color.copy(alpha = 0.1f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null description marks the icon as decorative, so screen readers skip it.
                    Icon(
                        data.icon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = data.color,
                    )
                }
            }
            // Takes whatever height is left, pinning the counts to the card's bottom. In a card
            // too short for the fixed boxes, it collapses to zero.
            Spacer(Modifier.weight(1f))
            Box(Modifier.height(60.dp)) {
                // SpaceBetween puts Years at the left edge and Boards at the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Count values step from 14sp to 16sp on large cards, while the labels
                        // keep [labelSize].
                        Text(text = "Years", color = labelColor, fontSize = labelSize)
                        Text(
                            text = data.yearsCount.toString(),
                            color = data.color,
                            fontSize = if (large) 16.sp else 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "Boards", color = labelColor, fontSize = labelSize)
                        Text(
                            text = data.boardsCount.toString(),
                            color = data.color,
                            fontSize = if (large) 16.sp else 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }

}
