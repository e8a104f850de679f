/*
 * Renders one of three summary texts as composable content, chosen by kind. Kind 0 shows the
 * payload string with padding at 12sp, and kind 1 shows it unpadded at 14sp with 22sp line height.
 * Any other kind treats the payload as a subscription plan and shows its name and amount in a
 * padded column. Each branch runs the same skip check on the flags before drawing, and the scope
 * argument is never read.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.MutedTextLight as SecondaryTextColor

class SummaryContent(val payload: Any?, val kind: Int, val color: Color) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skipping happens only when (flags and 17) is 16 and the composer is skipping;
                // otherwise the text is emitted.
                if (flags and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = payload as String,
                        modifier = Modifier.padding(16.dp),
                        color = color,
                        fontSize = 12.sp,
                    )
                }
                return Unit
            }

            1 -> {
                if (flags and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = payload as String,
                        color = color,
                        fontSize = 14.sp,
                        lineHeight = 22.sp,
                    )
                }
                return Unit
            }

            else -> {
                if (flags and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast throws ClassCastException when kind is neither 0 nor 1 but the
                    // payload is not a SubscriptionPlan.
                    val plan = payload as SubscriptionPlan
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Selected Plan: ${plan.name}",
                            color = color,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // toInt drops the fraction, so a price of 499.99 shows as PKR 499. This
                        // line uses the fixed secondary colour instead of the color property.
                        Text(
                            text = "Amount: PKR ${plan.price.toInt()}",
                            color = SecondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                return Unit
            }
        }
    }
}
