package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bottom bar with one column per item. If selectedIndex is outside the list, no item is
 * highlighted.
 */
class OptionListContent(
    private val items: List<BottomNavItem>,
    private val selectedIndex: Int,
    private val onSelect: (Int, BottomNavItem) -> Unit,
    private val itemStyle: ContentColors
) {
    @Composable
    operator fun invoke(
        
    ) {
        Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .navigationBarsPadding()
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                items.forEachIndexed { i, item ->
                                    val isSelected = i == selectedIndex
                                    // This remember sits inside the loop, so each interaction
                                    // source follows the item's position, not the item itself.
                                    // indication = null turns off the press ripple.
                                    val interactionSource = remember { MutableInteractionSource() }

                                    // weight(1f) gives every column an equal width, which leaves
                                    // SpaceEvenly no spare space to share. The padding comes after
                                    // clickable, so it falls inside the tap area.
                                    Column(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(16.dp))
                                            .clickable(interactionSource = interactionSource, indication = null) { onSelect(i, item) }
                                            .padding(horizontal = 8.dp, vertical = 2.dp)
                                            .weight(1f),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Unselected items use the same colour at 60% alpha. The
                                        // text below repeats this rule, so change both together.
                                        Icon(
                                            painter = painterResource(if (isSelected) item.selectedIcon else item.unselectedIcon),
                                            contentDescription = item.title,
                                            modifier = Modifier.size(28.dp),
                                            tint = if (isSelected) Color(itemStyle.secondaryColor) else Color(itemStyle.secondaryColor).copy(alpha = 0.6f)
                                        )
                                        // One line per label keeps the bar at the same height
                                        // whatever the title length.
                                        Text(
                                            text = item.title,
                                            color = if (isSelected) Color(itemStyle.secondaryColor) else Color(itemStyle.secondaryColor).copy(alpha = 0.6f),
                                            fontSize = 11.sp,
                                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
    }
}
