package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Button label content: the loading state replaces everything, otherwise icon and text depend on
 * canWatchAd and dailyCoinsLeft.
 */
class WatchAdButton(
    val dailyCoinsLeft: Int,
    val isAdLoading: Boolean,
    val canWatchAd: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        if (isAdLoading) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White)
                Text("Loading Ad...", color = Color.White, fontWeight = FontWeight.Medium)
            }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.PlayArrow, contentDescription = "Play", modifier = Modifier.size(20.dp), tint = Color.White)
                // canWatchAd is checked before dailyCoinsLeft. With no ad allowed and zero or
                // negative coins left it shows the limit message; with coins left it shows "Ad not
                // ready".
                Text(if (canWatchAd) "Watch Ad (+5 coins instantly!)" else if (dailyCoinsLeft <= 0) "Daily limit reached" else "Ad not ready", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
