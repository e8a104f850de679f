package tasks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One figure of the task dashboard: icon, count, label. */
@Composable
fun StatItem(label: String, value: Int, color: Color, icon: ImageVector) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(24.dp), tint = color)
        Text(text = value.toString(), color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = label, color = color, fontSize = 12.sp)
    }
}

/** One row of a task's details: icon, label and value. */
@Composable
fun TaskInfoRow(
    label: String,
    value: String,
    icon: ImageVector,
    color: Color? = null,
    primaryColor: Color,
    secondaryColor: Color
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(18.dp), tint = color ?: primaryColor)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "$label: ", color = secondaryColor, fontSize = 14.sp)
        Text(text = value, color = color ?: primaryColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/** A day, e.g. "Nov 14, 2023". */
fun formatDate(millis: Long): String = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(millis))
