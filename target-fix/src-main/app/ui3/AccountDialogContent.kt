package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.pairing.PairingUtils
import app.testpapers.TestPaperUtils

// Content of the account dialogs' buttons, list items and delete-account card.
// `value` holds a Color, except for the icon buttons (kinds 2 to 5), where it holds the label's TextUnit.
class AccountDialogContent(private val kind: Int, private val value: Long) {

    /**
     * The Long must already be a packed Compose Color, not an ARGB int. For sRGB the ARGB bits sit
     * in the high 32 bits, so a widened 0xFFRRGGBB would decode to the wrong colour.
     */
    private val color: Color
        get() = Color(value.toULong())

    // A TextUnit keeps the number in the low 32 bits and the unit type above them
    private val fontSize: TextUnit
        get() {
            // Example: 14.sp packs 14f (bits 0x41600000) with the sp type 0x1_0000_0000, giving
            // 0x1_4160_0000, which reads back as 14.sp.
            val number = Float.fromBits(value.toInt())
            // Bits 32–39 hold the unit type. Zero or any other type gives Unspecified, so the Text
            // keeps its style's size.
            return when (value and 0xFF00000000L) {
                0x100000000L -> number.sp
                0x200000000L -> number.em
                else -> TextUnit.Unspecified
            }
        }

    @Composable
    operator fun invoke(scope: Any) {
        // Several kinds draw the same thing (1, 15, 16 and 18; 14 and 17). Any unknown kind falls
        // back to "OK", like 24.
        when (kind) {
            0 -> {
                Text("Close", color = color)
            }
            1 -> {
                // The divider is the given colour at 20% alpha.
                HorizontalDivider(color = color.copy(alpha = 0.2f))
            }
            // Kinds 2–5 ignore the colour and inherit the surrounding content colour. 2 and 3 are
            // compact (20dp icon, 8dp gap), while 4 and 5 use 24dp and 12dp. Each icon has no
            // description because the Text beside it names the action.
            2 -> {
                Icon(imageVector = PairingUtils.visibilityIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text("View", fontSize = fontSize, fontWeight = FontWeight.SemiBold)
            }
            3 -> {
                Icon(imageVector = TestPaperUtils.downloadIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(8.dp))
                Text("Download", fontSize = fontSize, fontWeight = FontWeight.SemiBold)
            }
            4 -> {
                Icon(imageVector = PairingUtils.visibilityIcon(), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(12.dp))
                Text("View Past Paper", fontSize = fontSize, fontWeight = FontWeight.SemiBold)
            }
            5 -> {
                Icon(imageVector = TestPaperUtils.downloadIcon(), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(12.dp))
                Text("Download Past Paper", fontSize = fontSize, fontWeight = FontWeight.SemiBold)
            }
            6 -> {
                Text("Cancel", color = color, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
            7 -> {
                Text("Close", color = color)
            }
            8 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Only the heading takes the passed colour. The bullet lines are always grey
                    // 0xFF666666.
                    Text("If you delete your account:", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(12.dp))
                    listOf("All your profile data and progress will be deleted", "Your notes and study progress will be lost", "This action cannot be undone").forEach { item ->
                        Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
                            // The bullet is a separate Text, and the Row aligns to the top. This
                            // keeps the bullet on the first line when an item wraps, and the 1dp
                            // nudges it level with that line.
                            Text("\u2022 ", modifier = Modifier.padding(top = 1.dp), color = Color(0xFF666666), fontSize = 12.sp)
                            Text(item, color = Color(0xFF666666), fontSize = 12.sp, lineHeight = 16.sp)
                        }
                    }
                }
            }
            9 -> {
                Text("DELETE MY ACCOUNT", color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            10 -> {
                Text("Cancel", color = color, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
            11 -> {
                Text("Login Now", color = color, fontSize = 14.sp)
            }
            12 -> {
                Text("Login", color = color, fontWeight = FontWeight.Medium)
            }
            13 -> {
                Text("Register", color = color, fontWeight = FontWeight.Medium)
            }
            14 -> {
                // The full-width Box centres the 40dp spinner horizontally.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(40.dp), color = color)
                }
            }
            15 -> {
                HorizontalDivider(color = color.copy(alpha = 0.2f))
            }
            16 -> {
                HorizontalDivider(color = color.copy(alpha = 0.2f))
            }
            17 -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(40.dp), color = color)
                }
            }
            18 -> {
                HorizontalDivider(color = color.copy(alpha = 0.2f))
            }
            19 -> {
                Text("Cancel", color = color)
            }
            20 -> {
                Text("Cancel", color = color)
            }
            21 -> {
                Text("Close", color = color)
            }
            22 -> {
                Text("Cancel", color = color)
            }
            23 -> {
                Text("Logout", color = color, fontWeight = FontWeight.Bold)
            }
            24 -> {
                Text("OK", color = color)
            }
            else -> {
                Text("OK", color = color)
            }
        }
    }
}
