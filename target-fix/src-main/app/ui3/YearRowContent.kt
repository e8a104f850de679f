package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Body of one year card in the gazette year sheet: the year, and what its download is doing
 * (its progress while downloading).
 */
class YearRowContent(
    private val progress: Int,
    private val config: GazetteLayoutConfig,
    private val colors: ThemeColors8,
    private val isAvailable: Boolean,
    private val year: String,
    private val statusText: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val status = statusText.value as String
        Column(modifier = Modifier.fillMaxWidth().padding(config.cardPadding.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(year, color = Color(colors.textColor), fontWeight = FontWeight.Bold)
                val label = when {
                    !isAvailable -> "Not available"
                    status == "downloading" -> "$progress%"
                    status == "completed" -> "Open"
                    status == "failed" -> "Retry"
                    else -> "Download"
                }
                Text(label, color = Color(colors.accentColor))
            }
            if (status == "downloading") {
                LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
        return Unit
    }
}
