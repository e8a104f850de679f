package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.textbook.TextBookHelpers

/** The quiz detail top bar's data (BackButtonContent kinds 6 and 7): its title and bar colour. */
class QuizDetailBookData(val title: String, val barColor: Color)

/** The line under the quiz detail bar's title. */
class TopBarTitleData(val subtitle: String)

@Composable
fun TopBarTitle(data: QuizDetailBookData, titleData: TopBarTitleData) {
    Column {
        Text(data.title)
        Text(titleData.subtitle)
    }
}

/** Kind 6: the back arrow clears the state it is given. */
@Composable
fun TopBarNavigationIcon(state: MutableState<*>, data: QuizDetailBookData) =
    TopBarNavigationIcon({ (state as MutableState<Any?>).value = null }, data)

/** Kind 7: the back arrow runs [onBack]. */
@Composable
fun TopBarNavigationIcon(onBack: () -> Unit, data: QuizDetailBookData) {
    IconButton(onClick = onBack) {
        Icon(TextBookHelpers.getArrowBackIcon(), "Back")
    }
}

/** A recommendation button's label (BackButtonContent's last kind). */
class RecommendationCardData(val label: String)

@Composable
fun RecommendationCardInfo(data: RecommendationCardData) = Text(data.label)

/** The recommendation button's click: marks the recommendation as opened. */
fun handleButtonClick(context: Context, state: MutableState<*>) {
    (state as MutableState<Any?>).value = true
}
