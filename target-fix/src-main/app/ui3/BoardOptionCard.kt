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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import image.ImageCallback
import image.NetworkImage
import math.MathAwareText

/**
 * Option card content: title badge, subtitle, optional image and a check mark when selected.
 * When [horizontal] is true the badge is placed after the text column and the text is end-aligned.
 */
@Composable
fun ColumnScope.BoardOptionCard(
    style: QuizTestResponsiveConfig,
    horizontal: Boolean,
    isSelected: Boolean,
    color: Color,
    selectedColor: Color,
    title: String,
    subtitle: String,
    subtitleColor: Color,
    imageUrl: String?,
) {
    // With horizontal set, the row packs toward the end, to match the end-aligned text column and
    // the badge that trails it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(style.cardPadding.dp),
        horizontalArrangement = if (horizontal) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge leads only in the non-horizontal layout. The horizontal layout draws the same
        // badge after the text, so exactly one badge is shown either way.
        if (!horizontal) {
            // An unselected badge uses the color at 20% alpha, so the selected one stands out at
            // full strength.
            Box(
                modifier = Modifier.size(style.optionKeySize.dp)
                    .background(
                        if (isSelected) color else color.copy(alpha = 0.2f),
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The text color inverts on selection: selectedColor on the full-color badge, the
                // plain color on the faded one.
                Text(
                    text = title,
                    color = if (!isSelected) color else selectedColor,
                    fontSize = TextUnit(style.optionKeyTextSize),
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.width(style.cardPadding.dp))
        }

        // weight(1f) gives the text column all the width left after badge, spacers and check mark,
        // so long subtitles wrap instead of pushing those items out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp / 2),
            horizontalAlignment = if (horizontal) Alignment.End else Alignment.Start
        ) {
            // An empty subtitle is left out entirely, so spacedBy adds no gap above a lone image.
            if (subtitle.isNotEmpty()) {
                // Horizontal cards allow six lines against five in the other layout.
                MathAwareText(
                    text = subtitle,
                    fontSize = TextUnit(style.optionTextSize),
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                    color = if (isSelected) color else subtitleColor,
                    maxLines = if (horizontal) 6 else 5,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Null and empty URLs both show no image. The callback is remembered per URL, so
            // recomposition reuses it until the URL changes.
            imageUrl?.takeIf { it.isNotEmpty() }?.let { urlImage ->
                NetworkImage(
                    urlImage,
                    "Option $title Image",
                    Modifier.fillMaxWidth().height(style.optionImageHeight.dp)
                        .clip(RoundedCornerShape(style.cornerRadius.dp / 2)),
                    remember(urlImage) { ImageCallback(urlImage, 3) }
                )
            }
        }

        if (horizontal) {
            Spacer(
                modifier = Modifier.width(
                    style.cardPadding.dp
                )
            )

            Box(
                modifier = Modifier.size(style.optionKeySize.dp)
                    .background(
                        if (isSelected) color else color.copy(alpha = 0.2f),
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // These are the same colors as the leading badge, with the condition written the
                // other way round.
                Text(
                    text = title,
                    color = if (isSelected) selectedColor else color,
                    fontSize = TextUnit(style.optionKeyTextSize),
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The check mark appears only when selected, after a half-width spacer and at half the
        // badge size; a 40dp badge gives a 20dp icon.
        if (isSelected) {
            Spacer(
                modifier = Modifier.width(
                    style.cardPadding.dp / 2
                )
            )

            Icon(
                imageVector = com.bumptech.glide.d_2.O(),
                contentDescription = "Selected",
                modifier = Modifier.size(
                    style.optionKeySize.dp / 2
                ),
                tint = color
            )
        }
    }
}
