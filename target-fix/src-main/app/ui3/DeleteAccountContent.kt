package app.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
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

/**
 * Confirmation sheet for account deletion. This class only ever sets isDeleting to true and never
 * clears it. The state is shared through MutableState, so whoever holds it sees the change.
 */
class DeleteAccountContent(
    val titleColor: Color,
    val warningColor: Color,
    val isDeleting: MutableState<Boolean>,
    val progressTextColor: Color,
    val onDelete: () -> Unit,
    val buttonColor: Color,
    val onCancel: () -> Unit,
    val cancelColor: Color
) {
    @Composable
    operator fun invoke() {
        // Scrollable so the warning and buttons stay reachable when the sheet is short.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle of the sheet
            Box(Modifier.width(40.dp).height(4.dp).background(Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(2.dp)))
            // Adds 8dp to the Column's 20dp spacing on both sides: handle to icon is 20 + 8 + 20 =
            // 48dp.
            Spacer(Modifier.height(8.dp))
            Icon(Icons.Default.Warning, contentDescription = "Warning", modifier = Modifier.size(48.dp), tint = titleColor)
            Text("Delete Account", color = titleColor, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text("Warning! If you delete your account, it cannot be recovered.", color = warningColor, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
            Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))) {
                Text("All of your data will be permanently removed.", color = titleColor, modifier = Modifier.padding(16.dp))
            }
            Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0))) {
                Text("Make sure you no longer need this account before continuing.", modifier = Modifier.padding(16.dp))
            }
            // While deleting, the buttons are not composed at all, so neither can be pressed
            // again.
            if (isDeleting.value) {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(modifier = Modifier.size(32.dp), color = titleColor)
                    Text("Deleting your authentication...", color = progressTextColor, fontSize = 14.sp)
                }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The flag is set before onDelete runs, so the next recomposition replaces
                    // both buttons with the progress view.
                    Button(
                        onClick = {
                            isDeleting.value = true
                            onDelete()
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        enabled = !isDeleting.value,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = titleColor)
                    ) { Text("Delete", color = cancelColor) }
                    // Cancel checks the flag again, in case a click lands after deletion started
                    // but before recomposition.
                    OutlinedButton(
                        onClick = {
                            if (!isDeleting.value) onCancel()
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        enabled = !isDeleting.value,
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(1.dp, buttonColor)
                    ) { Text("Cancel", color = buttonColor) }
                }
            }
            // Below the last item: 20dp gap + 16dp spacer + 24dp padding = 60dp.
            Spacer(Modifier.height(16.dp))
        }
    }
}
