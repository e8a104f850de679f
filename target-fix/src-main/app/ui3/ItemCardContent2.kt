package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon

/**
 * Card content with two variants.
 *
 *   - [variant] = 0 → list item: a loading card while the loading state is set,
 *     otherwise the loaded details, if any. [titleContent] and [subtitleContent]
 *     hold the loading state and the details state.
 *   - [variant] = 1 → card body: a circular icon badge above a centred title and
 *     subtitle. [titleContent] and [subtitleContent] hold the two texts.
 */
class ItemCardContent2 private constructor(
    val variant: Int,
    val color: Color,
    val highlighted: Boolean,
    val titleContent: Any,
    val subtitleContent: Any,
    val titleColor: Color,
    val subtitleColor: Color,
) {

    /**
     * The variant is chosen by argument types: MutableState arguments give the list item, and two
     * Strings give the card body. The casts in ItemContent and CardContent rely on this pairing.
     */
    constructor(
        color: Color,
        highlighted: Boolean,
        loadingState: MutableState<Boolean>,
        detailsState: MutableState<CoinsData?>,
        titleColor: Color,
        subtitleColor: Color,
    ) : this(0, color, highlighted, loadingState, detailsState, titleColor, subtitleColor)

    constructor(
        highlighted: Boolean,
        color: Color,
        title: String,
        titleColor: Color,
        subtitle: String,
        subtitleColor: Color,
    ) : this(1, color, highlighted, title, subtitle, titleColor, subtitleColor)

    /**
     * [scope] is ignored; both variants draw without it.
     */
    @Composable
    operator fun invoke(scope: Any) {
        if (variant == 0) ItemContent() else CardContent()
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ItemContent() {
        // Reading .value here subscribes this composition, so changing either state redraws the
        // card. Loading takes precedence over any details already set.
        if ((titleContent as MutableState<Boolean>).value) {
            LoadingCard(color, highlighted)
        } else {
            val details = (subtitleContent as MutableState<CoinsData?>).value
            // When not loading and with no details yet, nothing is rendered at all.
            if (details != null) {
                DetailsCard(details, color, highlighted, titleColor, subtitleColor)
            }
        }
    }

    @Composable
    private fun CardContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The badge grows from 80dp to 100dp when highlighted, matching the title (18 to 22sp)
            // and subtitle (14 to 16sp).
            Card(
                modifier = Modifier.size(if (highlighted) 100.dp else 80.dp),
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.1f)),
            ) {
                // The badge's icon, centred and tinted with the card colour (no caller builds this
                // variant today, so the icon is this project's choice).
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(if (highlighted) 28.dp else 22.dp)
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = titleContent as String,
                color = titleColor,
                fontSize = (if (highlighted) 22 else 18).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = subtitleContent as String,
                color = subtitleColor,
                fontSize = if (highlighted) 16.sp else 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

}
