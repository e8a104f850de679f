package app.util

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui3.QuizResultData
import app.ui3.QuizResultResponsiveConfig
import app.ui3.QuizScreens
import com.google.firebase.auth.FirebaseAuth

/** App-wide helpers called from the activities and the ui3 classes. */
object CommonUtils {
    /** The app's Firebase Auth instance. */
    @JvmStatic
    fun getAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /** A duration in milliseconds as "1m 35s", or "35s" under a minute. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return if (seconds >= 60) "${seconds / 60}m ${seconds % 60}s" else "${seconds}s"
    }

    /** One figure of the quiz statistics card: icon, value and label in the figure's colour. */
    @Composable
    fun StatItem(icon: ImageVector, label: String, value: String, color: Color, style: QuizResultResponsiveConfig) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, label, modifier = Modifier.size(style.statisticIconSize.dp), tint = color)
            Text(value, color = color, fontSize = TextUnit(style.statisticValueSize), fontWeight = FontWeight.Bold)
            Text(label, color = color, fontSize = TextUnit(style.statisticLabelSize))
        }
    }

    /** The quiz result screen (and its answer review); onClose leaves it. */
    @JvmStatic
    fun renderResultsScreen(questions: QuizResultData, onClose: () -> Any?, composer: Composer?, changed: Int) =
        QuizScreens.ResultsScreen(questions, onClose)

    /** One reviewed question: the question, the chosen and the correct answer, the explanation. */
    @JvmStatic
    fun renderQuestionItem(
        index: Int,
        question: app.ui3.QuizQuestion,
        answer: app.ui3.UserAnswer?,
        key: Any?,
        config: QuizResultResponsiveConfig,
        composer: Composer?,
        changed: Int
    ) = QuizScreens.ReviewItem(index, question, answer, config)
}
