package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import imageloading.ImageCallback
import imageloading.QuestionImage
import listicons.ListIcons
import quizicons.QuizIcons
import quizui.AnswerOption
import quizui.FormattedText

/**
 * One class with two renderers. Mode 0 draws the question header, text and image; any other mode
 * draws the A–D answer list. The state value must be a Number in mode 0 and a String in any other
 * mode, or the casts throw.
 */
class QuestionCard2(
    val style: QuizTestResponsiveConfig,
    val expanded: Boolean,
    val content: QuizQuestion,
    val colors: QuizColors,
    val state: MutableState<*>,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    // When expanded is set, the content is aligned to the end and the icon follows the title.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? = when (mode) {
        0 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // Draws unless the masked flags equal 16 while the composer is skipping; in that case
            // the whole group is skipped.
            if ((changed and 17) != 16 || !composer.skipping) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(style.cardPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
                    horizontalAlignment = if (expanded) Alignment.End else Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (expanded) Arrangement.End else Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon leads only in the start-aligned layout. The expanded branch
                        // adds the same icon after the title, so the 8.dp Spacer always sits
                        // between icon and title.
                        if (!expanded) {
                            Icon(imageVector = QuizIcons.quiz(), contentDescription = "Question", modifier = Modifier.size(20.dp), tint = colors.primary)
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // The state holds a zero-based index, so 0 shows "Question 1".
                        Text(text = "Question ${(state.value as Number).toInt() + 1}", color = colors.primary, fontSize = TextUnit(style.subtitleTextSize), fontWeight = FontWeight.Bold)
                        if (expanded) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Icon(
                                imageVector = QuizIcons.quiz(),
                                contentDescription = "Question",
                                modifier = Modifier.size(20.dp),
                                tint = colors.primary
                            )
                        }
                    }
                    FormattedText(
                        content.questionText,
                        TextUnit(style.questionTextSize),
                        FontWeight.Bold,
                        colors.onSurface,
                        if (expanded) TextAlign.End else TextAlign.Start,
                        Modifier.fillMaxWidth()
                    )
                    val questionImage = content.questionImage
                    // The image is drawn only for a non-null, non-empty path. Otherwise nothing is
                    // laid out and no empty slot is reserved.
                    if (questionImage != null) {
                        if (questionImage.isNotEmpty()) {
                            // The callback is remembered per path, so a new one is made only when
                            // the path changes.
                            QuestionImage(
                                questionImage,
                                "Question Image",
                                Modifier.fillMaxWidth().height(style.questionImageHeight.dp).clip(RoundedCornerShape(style.cornerRadius.dp)),
                                remember(questionImage) { ImageCallback(questionImage, 4) }
                            )
                        }
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 17) != 16 || !composer.skipping) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(style.cardPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
                    horizontalAlignment = if (expanded) Alignment.End else Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (expanded) Arrangement.End else Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (!expanded) {
                            Icon(imageVector = ListIcons.list(), contentDescription = "Options", modifier = Modifier.size(20.dp), tint = colors.primary)
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Text(text = "Choose the correct answer", color = colors.primary, fontSize = TextUnit(style.subtitleTextSize), fontWeight = FontWeight.Bold)
                        if (expanded) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Icon(imageVector = ListIcons.list(), contentDescription = "Options", modifier = Modifier.size(20.dp), tint = colors.primary)
                        }
                    }
                    // The options come in fixed A–D order. Each letter is also the value compared
                    // with the state and written to it.
                    for ((option, data) in listOf(
                        Pair("A", Pair(content.optionA, content.optionAImage)),
                        Pair("B", Pair(content.optionB, content.optionBImage)),
                        Pair("C", Pair(content.optionC, content.optionCImage)),
                        Pair("D", Pair(content.optionD, content.optionDImage))
                    )) {
                        // At most one option is selected, because the state holds a single letter.
                        // A value that matches no letter selects none.
                        val isSelected = (state.value as String?) == option
                        // Remembered per letter, so AnswerOption gets the same onClick instance on
                        // each recomposition.
                        val onClick = remember(option) {
                            {
                                @Suppress("UNCHECKED_CAST")
                                (state as MutableState<String>).value = option
                            }
                        }
                        AnswerOption(
                            option = option,
                            text = data.first,
                            imagePath = data.second,
                            isSelected = isSelected,
                            colors = colors,
                            style = style,
                            expanded = expanded,
                            onClick = onClick
                        )
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
