/*
 * Draws a centred, padded column for the search screen's message states, with the icon, title and
 * subtitle stacked and separated by fixed gaps. Colours are turned into Compose colours at each
 * use. The subtitle reuses the text colour at lower opacity rather than taking a colour of its
 * own.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The search screen's centred message (ContentItemRenderer 2 and else): an icon in [accentColor],
 * then [title] and [subtitle] in [textColor]. Colours arrive as packed ARGB longs.
 */
@Composable
fun SearchMessage(
    icon: ImageVector,
    title: String,
    subtitle: String,
    textColor: Long,
    accentColor: Long,
    composer: Composer?,
    changed: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no content description, screen readers skip the icon and read only the two texts.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = Color(accentColor))
        Spacer(modifier = Modifier.height(12.dp))
        Text(title, color = Color(textColor), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(4.dp))
        // Copying with alpha 0.7 keeps the hue of textColor while fading it, so the title and
        // subtitle always share one colour.
        Text(subtitle, color = Color(textColor).copy(alpha = 0.7f), fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}
