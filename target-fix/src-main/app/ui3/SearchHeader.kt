package app.ui3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows the quiz title and progress. currentIndex and questionList are read on each composition,
 * so a change to either redraws the header.
 */
class QuizHeader(
    private val title: String,
    private val quizColors: QuizColors,
    private val quizStyle: QuizTestResponsiveConfig,
    private val currentIndex: MutableState<Int>,
    private val questionList: MutableState<List<Any?>>
) {
    @Composable
    operator fun invoke() {
        Column {
            Text(
                text = "$title Quiz",
                color = quizColors.headerText,
                fontSize = TextUnit(quizStyle.titleTextSize),
                fontWeight = FontWeight.Bold
            )

            // currentIndex is zero-based, so index 0 with 10 questions shows "Question 1 of 10".
            // An empty list still shows "Question 1 of 0".
            Text(
                text = "Question ${currentIndex.value + 1} of ${questionList.value.size}",
                color = quizColors.headerText.copy(alpha = 0.8f),
                fontSize = TextUnit(quizStyle.subtitleTextSize)
            )
        }
    }
}

/**
 * Search bar with a text field and a trailing search or clear icon. query and results are state
 * owned by the caller and passed to the handlers built here.
 */
class SearchHeader(
    private val items: List<Any?>,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val query: MutableState<String>,
    private val results: MutableState<List<Any?>>
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all the width left after the trailing icon.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                val value = query.value
                // The handler is kept across recompositions and rebuilt only when items changes. A
                // new query or results state passed with the same items is not picked up.
                val onQueryChange = remember(items) { SearchQueryChange(query, items, results) }

                // The Search key only hides the keyboard, and nothing else here responds to it.
                // The placeholder shares this Box and is drawn over the field only while query is
                // empty.
                BasicTextField(
                    value = value,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(color = Color.White, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    singleLine = true
                )

                // Placeholder while nothing has been typed
                if (query.value.isEmpty()) {
                    Text(
                        text = "Search for classes, subjects, papers...",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 15.sp
                    )
                }
            }

            // Swaps the search icon for a clear button once anything is typed.
            if (query.value.isNotEmpty()) {
                // Created when this branch enters composition and kept until it leaves, which
                // happens when query is empty again.
                val onClear = remember { SearchStateAction(query, results, 2) }
                // The 20dp tappable box is slightly larger than the 18dp icon it centres.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(onClick = onClear),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "Clear",
                        modifier = Modifier.size(18.dp),
                        tint = Color.White
                    )
                }
            } else {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = "Search",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}
