/*
 * Draws a fixed placeholder card inside a column scope: two title bars, a centered circle, and a
 * bottom row of two stacked stat bars. Every shape is clipped and gets the selectableFocus
 * modifier with the same selected flag. The instance is called with a column scope, a composer and
 * change flags, and it skips all of its work when the flags and the composer say nothing changed.
 * Only the padding and the circle size come from the constructor.
 */
package app.ui3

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import effects.selectableFocus

// Placeholder card layout: two text bars, a round image, and a bottom row of two stat blocks.
class CardLayoutContent(val padding: Float, val height: Float, val selected: Boolean) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // (flags and 17) equals 16 only when bit 4 is set and bit 0 is clear. For example, flags
        // 16 gives 16 and skips if the composer is skipping, while 17 gives 17 and always
        // recomposes.
        if (flags and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize().padding(padding.dp)
            val verticalArrangement = Arrangement.spacedBy(6.dp)
            Column(
                modifier = modifier,
                verticalArrangement = verticalArrangement,
            ) {
                Box(modifier = Modifier.height(45.dp)) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Clip comes before selectableFocus, so anything that modifier draws stays
                        // inside the rounded corners. The two bars take 80% and 60% of the width.
                        Box(modifier = Modifier.fillMaxWidth(0.8f).height(16.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                        Box(modifier = Modifier.fillMaxWidth(0.6f).height(16.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                    }
                }
                Box(modifier = Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
                    // The circle's diameter is the height property, but its box allows at most
                    // 60dp, so a larger value is held to 60dp.
                    Box(modifier = Modifier.size(height.dp).clip(CircleShape).selectableFocus(selected))
                }
                // The weighted spacer takes whatever height the fixed children leave, which pushes
                // the stat row to the bottom. With 300dp inside the padding, the 45, 60 and 60dp
                // boxes plus three 6dp gaps use 183dp, leaving 117dp for the spacer.
                Spacer(Modifier.weight(1f))
                Box(modifier = Modifier.height(60.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(modifier = Modifier.size(20.dp, 16.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                            Spacer(Modifier.height(2.dp))
                            Box(modifier = Modifier.size(30.dp, 12.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                        }
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(modifier = Modifier.size(20.dp, 16.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                            Spacer(Modifier.height(2.dp))
                            Box(modifier = Modifier.size(40.dp, 12.dp).clip(RoundedCornerShape(4.dp)).selectableFocus(selected))
                        }
                    }
                }
            }
        }
    }
}
