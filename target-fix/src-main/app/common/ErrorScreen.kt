package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A PDF that could not be shown: what went wrong, Retry and Go Back. */
@Composable
fun ErrorScreen(message: String, onBack: () -> Unit, onRetry: () -> Unit, isDarkMode: Boolean) {
    val text = if (isDarkMode) Color(0xFFEEEEEE) else Color(0xFF212121)
    Column(
        modifier = Modifier.fillMaxSize().background(if (isDarkMode) Color(0xFF121212) else Color(0xFFF5F7FA)).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Error Loading PDF", color = text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(message, modifier = Modifier.padding(vertical = 12.dp), color = text, textAlign = TextAlign.Center)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onRetry) { Text("Retry") }
            TextButton(onClick = onBack) { Text("Go Back") }
        }
    }
}
