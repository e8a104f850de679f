package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

/**
 * dailyLimit is a Color, used as the colour of the description text.
 */
class WatchAdCard(
    val dailyLimit: Color,
    val remainingAds: Int,
    val adStatus: String,
    val isAdReady: Boolean,
    val onWatchAd: () -> Unit,
    val accentColor: Color,
    val isHighlighted: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        val modifier = Modifier.padding(20.dp)
        Column(
            modifier = modifier
        ) {
            // Icon header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // "Watch Ad" is the accessibility label for the icon.
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = "Watch Ad",
                    modifier = Modifier.size(24.dp),
                    tint = WatchAdColors.primary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Watch Rewarded Ads",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = accentColor
                )
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Description
            Text(
                text = "Earn 5 coins instantly for each ad you watch!",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = dailyLimit
            )

            // Remaining ads counter
            val remainingAdsText = "Remaining ads today: $remainingAds/5"
            // A count of 0 or below gets the error colour. The denominator is fixed at 5, so
            // remainingAds of 3 shows "3/5" and 7 shows "7/5".
            val remainingAdsColor = if (remainingAds > 0) WatchAdColors.success else WatchAdColors.error

            Text(
                text = remainingAdsText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(top = 4.dp),
                color = remainingAdsColor
            )

            // Status line
            val statusColor = if (adStatus == "✅ Ad Ready") WatchAdColors.success else WatchAdColors.warning

            // The success colour appears only when adStatus exactly matches the ready string. Any
            // other text, including a near match, gets the warning colour.
            Text(
                text = "Status: $adStatus",
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(top = 2.dp),
                color = statusColor
            )

            // Watch button
            Spacer(modifier = Modifier.height(16.dp))
            val buttonModifier = Modifier
                .fillMaxWidth()
                .height(48.dp)

            // isAdReady controls both whether the button is enabled and its container colour, so a
            // button that can't be tapped also looks disabled.
            Button(
                onClick = onWatchAd,
                modifier = buttonModifier,
                enabled = isAdReady,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isAdReady) WatchAdColors.primary else WatchAdColors.disabled
                ),
                content = { with(WatchAdButton(remainingAds, isHighlighted, isAdReady)) { invoke() } }
            )
        }
    }
}

/** The card's colours: the app's primary, error and muted (AppColors), and a green and an amber of its own. */
private object WatchAdColors {
    val primary: Color get() = Color(AppColors.primary)
    val error: Color get() = Color(AppColors.error)
    val success = Color(0xFF10B981)
    val warning = Color(0xFFF59E0B)
    val disabled: Color get() = Color(AppColors.muted)
}
