package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Mode 0 draws the save button label; any other mode draws the profile icon. In the icon mode,
 * isSaving only picks the icon size.
 */
class ProfileSaveContent(
    val mode: Int,
    val textColor: Color,
    val isSaving: Boolean
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val container = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (mode) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer allows skipping.
                if ((changed and 0x11) != 16 || !container.skipping) {
                    if (isSaving) {
                        // While saving, a spinner and label 8dp apart replace the normal label.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = textColor)
                            Text(text = "Saving...", color = textColor, fontWeight = FontWeight.Medium)
                        }
                    } else {
                        Text(text = "Save Changes", color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                } else {
                    container.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0x11) != 16 || !container.skipping) {
                    // 50dp when isSaving is true, otherwise 40dp.
                    val iconSize = if (isSaving) 50 else 40
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Default.Person,
                            contentDescription = "Profile",
                            modifier = Modifier.size(iconSize.dp),
                            tint = textColor
                        )
                    }
                } else {
                    container.skipToGroupEnd()
                }
            }
        }
    }
}
