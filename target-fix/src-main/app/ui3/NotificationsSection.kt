package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * fontSize applies to the title only; the badge text stays at 12.sp.
 */
class NotificationsSection(val state: ThemeColorsAlt, val fontSize: TextUnit, val count: Int) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Notifications", color = Color(state.onSurfaceColor), fontSize = fontSize, fontWeight = FontWeight.Bold)
            // Unread badge, shown only when there is something to count
            if (count > 0) {
                // The spacer is inside the check so no gap trails the title when there is no
                // badge.
                Spacer(Modifier.width(8.dp))
                Box(
                    Modifier.background(Color(state.errorColor), CircleShape).padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(count.toString(), color = Color(state.onSurfaceColor), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
