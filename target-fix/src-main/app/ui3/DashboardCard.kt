package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dates.formatTime
import tasks.StatItem
import tasks.TaskInfoRow
import tasks.formatDate

// Card content: 0 = coins balance, 1 = task dashboard, 2 = task details, otherwise a search result row.
fun DashboardCard(
    primaryColor: Color,
    secondaryColor: Color,
    model: Any,
    variant: Int
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Each branch casts model without a check. A model of the wrong type for its variant
        // throws ClassCastException when the returned lambda is composed, not when DashboardCard
        // is called.
        0 -> {
            val coinsData = model as CoinsData
            Column(
                modifier = Modifier.padding(20.dp)
            ) {
                Text(
                    text = "Your Coins Balance",
                    color = primaryColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = coinsData.totalCoins.toString(),
                        color = StudyFocusColors.GOLD_PREMIUM,
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Total Coins",
                        color = secondaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Twenty coins fill the bar. For example, 7 coins gives 0.35 and 30 coins gives
                // 1.5. The divisor, the "/20" label and the two >= 20 colour checks must change
                // together.
                val coinProgress = coinsData.totalCoins / 20f
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "Premium Progress:",
                            color = primaryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The count turns green at exactly 20, the same point where the bar
                        // becomes full.
                        Text(
                            text = "${coinsData.totalCoins}/20",
                            color = if (coinsData.totalCoins >= 20) StudyFocusColors.GREEN_SUCCESS else StudyFocusColors.GOLD_PREMIUM,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Balances above 20 are capped at 1.0 so the bar stays full instead of
                    // receiving a value above its range.
                    LinearProgressIndicator(
                        progress = if (coinProgress > 1.0f) 1.0f else coinProgress,
                        modifier = Modifier.fillMaxWidth()
                            .height(8.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        color = if (coinsData.totalCoins >= 20) StudyFocusColors.GREEN_SUCCESS else StudyFocusColors.GOLD_PREMIUM,
                        trackColor = StudyFocusColors.MEDIUM_GRAY
                    )
                }
            }
        }
        1 -> {
            val stats = model as TaskStats
            Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp)
            ) {
                Text(
                    text = "Dashboard",
                    color = primaryColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Your task overview",
                    color = secondaryColor,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The Done, Pending and Priority colours here are reused for the LOW, HIGH and
                    // MEDIUM priority rows in variant 2.
                    StatItem(
                        label = "Total",
                        value = stats.total,
                        color = Color(0xFF6366F1),
                        icon = Icons.Filled.Article
                    )
                    StatItem(
                        label = "Pending",
                        value = stats.pending,
                        color = Color(0xFFEF4444),
                        icon = Icons.Filled.DateRange
                    )
                    // This is the same icon used by the Completed row in variant 2.
                    StatItem(
                        label = "Done",
                        value = stats.completed,
                        color = Color(0xFF10B981),
                        icon = com.bumptech.glide.d_2.O()
                    )
                    StatItem(
                        label = "Priority",
                        value = stats.important,
                        color = Color(0xFFF59E0B),
                        icon = Icons.Filled.PriorityHigh
                    )
                }
            }
        }
        2 -> {
            val task = model as Task
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // These are copied into local vals so that the null check on completedAt below can
                // smart-cast it to non-null.
                val completedAt = task.completedAt
                val createdAt = task.createdAt
                TaskInfoRow(
                    label = "Category",
                    value = task.category,
                    icon = Icons.Filled.Category,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor
                )
                // The three whens on task.priority have no else branch, so they must stay
                // exhaustive. A new Priority value will not compile until it is added to all
                // three.
                TaskInfoRow(
                    label = "Priority",
                    value = when (task.priority) {
                        Priority.HIGH -> "High"
                        Priority.MEDIUM -> "Medium"
                        Priority.LOW -> "Low"
                    },
                    icon = when (task.priority) {
                        Priority.HIGH -> Icons.Filled.PriorityHigh
                        Priority.MEDIUM -> Icons.Filled.Remove
                        Priority.LOW -> Icons.Filled.KeyboardArrowDown
                    },
                    color = when (task.priority) {
                        // These colours match the Pending, Priority and Done stat colours in
                        // variant 1.
                        Priority.HIGH -> Color(0xFFEF4444)
                        Priority.MEDIUM -> Color(0xFFF59E0B)
                        Priority.LOW -> Color(0xFF10B981)
                    },
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor
                )
                TaskInfoRow(
                    label = "Created",
                    value = "${formatDate(createdAt)} at ${formatTime(createdAt)}",
                    icon = Icons.Filled.DateRange,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor
                )
                // Both conditions are required. A task flagged completed but with no completedAt
                // timestamp shows no Completed row. A timestamp on a task that is not flagged
                // completed is also ignored.
                if (task.isCompleted && completedAt != null) {
                    TaskInfoRow(
                        label = "Completed",
                        value = "${formatDate(completedAt)} at ${formatTime(completedAt)}",
                        icon = com.bumptech.glide.d_2.O(),
                        color = Color(0xFF10B981),
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor
                    )
                }
                // The Status row uses the same amber and icon as the Priority stat in variant 1.
                if (task.isImportant) {
                    TaskInfoRow(
                        label = "Status",
                        value = "Important Task",
                        icon = Icons.Filled.PriorityHigh,
                        color = Color(0xFFF59E0B),
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor
                    )
                }
            }
        }
        else -> {
            // Every variant other than 0, 1 and 2 lands here, including negative values, so model
            // must be a SearchItem for all of them.
            val searchItem = model as SearchItem
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tinted circle uses the item's colour at 15% alpha behind the full-colour
                // icon. The category chip below uses 10% alpha.
                Box(
                    modifier = Modifier.size(48.dp)
                        .background(
                            searchItem.categoryColor.copy(alpha = 0.15f),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = searchItem.icon,
                        contentDescription = searchItem.category,
                        modifier = Modifier.size(24.dp),
                        tint = searchItem.categoryColor
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                // The weight makes the text column take whatever width is left. This keeps the
                // trailing Open icon pinned to the right edge, and the single-line ellipsis
                // applies within that width.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = searchItem.title,
                        color = secondaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = searchItem.subtitle,
                        color = primaryColor,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Box(
                        modifier = Modifier.background(
                            color = searchItem.categoryColor.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(12.dp)
                        )
                            .padding(
                                horizontal = 8.dp,
                                vertical = 2.dp
                            )
                    ) {
                        Text(
                            text = searchItem.category,
                            color = searchItem.categoryColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // The chevron is tinted from primaryColor at 70% alpha rather than from the item's
                // colour.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "Open",
                    modifier = Modifier.size(20.dp),
                    tint = primaryColor.copy(alpha = 0.7f)
                )
            }
        }
    }
}

/**
 * This always renders the task dashboard (variant 1).
 */
fun DashboardCard(
    primaryColor: Color,
    secondaryColor: Color,
    stats: TaskStats
): @Composable ColumnScope.() -> Unit = DashboardCard(primaryColor, secondaryColor, stats, 1)

/**
 * Coins data sits between the two colours here, unlike the other overloads. The colours are still
 * forwarded as primary, then secondary, and this always renders variant 0.
 */
fun DashboardCard(
    primaryColor: Color,
    coinsData: CoinsData,
    secondaryColor: Color
): @Composable ColumnScope.() -> Unit = DashboardCard(primaryColor, secondaryColor, coinsData, 0)
