package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The quiz sheet of GazetteScreenContent's tag 3: a bottom sheet in the sheet colours over the
 * selected subject, its test type and the chapters loaded for it. Dismissing it reports false
 * (the sheet is no longer shown) through onVisibleChange.
 */
fun quizSheet(
    state: QuizBottomSheetState,
    containerColor: Color,
    contentColor: Color,
    accentColor: Color,
    mutedColor: Color,
    onVisibleChange: (Any?) -> Any?,
    composer: Composer?,
    changed: Int
) {
    ModalBottomSheet(
        onDismissRequest = { onVisibleChange(false) },
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.selectedSubject?.subjectName ?: "", color = accentColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(state.selectedTestType, color = mutedColor, fontSize = 14.sp)
            if (state.isLoadingChapters) {
                Text("Loading chapters...", color = mutedColor, fontSize = 14.sp)
            }
            for (chapter in state.chapters) {
                Text(chapter.chapterName, color = contentColor, fontSize = 16.sp, modifier = Modifier.padding(vertical = 4.dp))
            }
        }
    }
}
