/*
 * Draws one subject card in a lazy list. A header row puts the subject icon on a tinted circle
 * next to the subject's display name and a "Class | Subject" line. Below it, two count labels show
 * the available years and boards. The expanded flag changes only how the title wraps and how the
 * label row is arranged. The card reads every value from its constructor and never uses the
 * LazyItemScope it receives.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.notes.util.AppUtils

/**
 * width is a size in dp used for the icon circle. textColor is the title's font size, and
 * subjectColor is the font size for the subtitle and the labels. classId appears only in the
 * subtitle.
 */
class SubjectCard(
    private val expanded: Boolean,
    private val width: Float,
    private val classInfo: SubjectData,
    private val textColor: TextUnit,
    private val classId: String,
    private val headerColor: Color,
    private val subjectColor: TextUnit,
    private val labelColor: Color
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A 12dp gap separates the header row from the label row.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Subject icon on a tinted circle
                Box(
                    modifier = Modifier
                        .size(width.dp)
                        .background(classInfo.color.copy(alpha = 0.15f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is 0.6 times the circle width and centred: width 40f gives a 40dp
                    // circle with a 24dp icon and an 8dp margin on each side. It uses the subject
                    // color, and the circle uses the same color at 15% alpha.
                    Icon(
                        imageVector = classInfo.icon,
                        contentDescription = null,
                        modifier = Modifier.size((0.6f * width).dp),
                        tint = classInfo.color
                    )
                }
                // weight(1f) gives the text column all the width left after the circle and the
                // 12dp gap, so a long name is cut off instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    // When expanded the title stays on one line, and when compact it may wrap to
                    // two lines. Any text beyond that ends in an ellipsis.
                    Text(
                        text = classInfo.displayName,
                        color = classInfo.color,
                        fontSize = textColor,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (expanded) 1 else 2
                    )
                    // Subject name with class
                    Text(
                        text = ("Class: " + AppUtils.shortClassName(classId) + " | Subject: " + classInfo.subject),
                        color = headerColor,
                        fontSize = subjectColor,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // Expanded cards stretch the label row to full width and push the two labels to
            // opposite edges. Compact cards keep both labels at the start, 24dp apart.
            if (expanded) {
                // Full-width row when expanded
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The counts are shown as plain numbers through toString, so yearsCount 5
                    // becomes "5". All four LabelWithIcon calls pass their arguments in the same
                    // order.
                    AppUtils.LabelWithIcon(
                        classInfo.yearsCount.toString(),
                        "Years Available",
                        classInfo.color,
                        labelColor,
                        subjectColor,
                        headerColor
                    )
                    AppUtils.LabelWithIcon(
                        classInfo.boardsCount.toString(),
                        "Boards Available",
                        classInfo.color,
                        labelColor,
                        subjectColor,
                        headerColor
                    )
                }
            } else {
                // Compact row with fixed spacing otherwise
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    // These are the same two labels as in the expanded branch; only the row
                    // arrangement around them differs.
                    AppUtils.LabelWithIcon(
                        classInfo.yearsCount.toString(),
                        "Years Available",
                        classInfo.color,
                        labelColor,
                        subjectColor,
                        headerColor
                    )
                    AppUtils.LabelWithIcon(
                        classInfo.boardsCount.toString(),
                        "Boards Available",
                        classInfo.color,
                        labelColor,
                        subjectColor,
                        headerColor
                    )
                }
            }
        }
    }
}
