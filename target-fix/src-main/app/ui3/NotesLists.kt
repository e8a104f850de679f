package app.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notes.NotesScreenUtils
import kotlinx.coroutines.CoroutineScope

/** Colours of the notes screen, dark or light. */
class NotesScreenColors(isDark: Boolean) {
    val background = Color(if (isDark) app.theme.ActionButton.darkBackground else app.theme.ActionButton.lightBackground)
    val surface = Color(if (isDark) app.theme.ActionButton.cardDark else app.theme.ActionButton.cardLight)
    val textPrimary = Color(if (isDark) app.theme.ActionButton.textPrimaryDark else app.theme.ActionButton.textPrimaryLight)
    val textSecondary = Color(if (isDark) app.theme.ActionButton.textSecondaryDark else app.theme.ActionButton.textSecondaryLight)
    val warning = Color(0xFFFF9800)
    val accent = Color(app.theme.ActionButton.accentColor)
}

/** Loading rows of the notes list. */
fun LazyListScope.subjectPlaceholderRows(rows: List<List<Int>>, config: ResponsiveConfig, isDark: Boolean, colors: NotesScreenColors, isLarge: Boolean) {
    items(rows.size) { index ->
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)) {
            for (cell in rows[index]) {
                Card(modifier = Modifier.weight(1f).height(110.dp), colors = CardDefaults.cardColors(containerColor = colors.surface)) {
                    Box(modifier = Modifier.fillMaxWidth().height(110.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colors.accent)
                    }
                }
            }
            if (rows[index].size == 1) Spacer(Modifier.weight(1f))
        }
    }
}

/** The notes list: rows of subject cards (ad markers draw nothing); a tap opens the chapters. */
fun LazyListScope.subjectRows(
    items: List<Any>,
    userClass: MutableState<String>,
    uiState: MutableState<ScreenState3>,
    colors: NotesScreenColors,
    config: ResponsiveConfig,
    isLarge: Boolean,
    isDark: Boolean,
) {
    items(items.size) { index ->
        val row = items[index] as? List<*> ?: return@items
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(config.itemSpacing.dp)) {
            for (cell in row) {
                val subject = cell as SubjectItem
                val onClick = remember(subject) { ContextClickAction(1, subject, uiState) }
                Card(
                    modifier = Modifier.weight(1f).clickable { onClick() },
                    colors = CardDefaults.cardColors(containerColor = colors.surface),
                ) {
                    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(subject.subject, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Text("${subject.totalChapters} Chapters", color = colors.textSecondary, fontSize = 12.sp)
                    }
                }
            }
            if (row.size == 1) Spacer(Modifier.weight(1f))
        }
    }
}

/** The chapters of the selected subject; a tap opens the chapter's note types. */
@Composable
fun SubjectSheetContent(colors: NotesScreenColors, config: ResponsiveConfig, isLarge: Boolean, isDark: Boolean, uiState: MutableState<ScreenState3>) {
    val subject = uiState.value.selectedSubject ?: return
    @Suppress("UNCHECKED_CAST")
    val onChapter = remember(uiState) { StateCallback(uiState as MutableState<Any?>, 16) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(subject.subject, color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("${subject.totalChapters} Chapters", color = colors.textSecondary, fontSize = 14.sp)
        for (chapter in subject.chapters) {
            Card(modifier = Modifier.fillMaxWidth().clickable { onChapter(chapter) }) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text("${chapter.chapterNumber}. ${chapter.title}", color = colors.textPrimary, fontWeight = FontWeight.Bold)
                    Text("${chapter.notes} Notes", color = colors.textSecondary, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The note types of the selected chapter: each opens when downloaded, shows its progress while
 * downloading, else downloads (NoteDownloadClick).
 */
@Composable
fun NoteSheetContent(
    colors: NotesScreenColors,
    config: ResponsiveConfig,
    isDark: Boolean,
    downloads: State<*>,
    context: Context,
    scope: CoroutineScope,
    uiState: MutableState<ScreenState3>,
    userClass: MutableState<String>,
) {
    val state = uiState.value
    val subject = state.selectedSubject ?: return
    val chapter = state.selectedChapter ?: return
    @Suppress("UNCHECKED_CAST")
    val downloadList = downloads as State<List<DownloadItem>>
    val onNoteType = remember(uiState, userClass) {
        NoteDownloadClick(context, PdfDownloader.getInstance(context), userClass, uiState, downloadList)
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(chapter.title, color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        for (item in chapter.noteTypes) {
            val noteType = item as NoteType
            val title = NotesScreenUtils.buildDownloadTitle(userClass.value, subject.subject, chapter.title, noteType.title)
            val download = downloadList.value.find { it.title == title }
            val status = when (download?.status) {
                DownloadStatus.COMPLETED -> "Open"
                DownloadStatus.DOWNLOADING -> "${download.progress}%"
                DownloadStatus.FAILED -> "Retry"
                else -> "Download"
            }
            Card(modifier = Modifier.fillMaxWidth().clickable { onNoteType(noteType) }) {
                Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(noteType.title, modifier = Modifier.weight(1f), color = colors.textPrimary)
                    Text(status, color = colors.accent)
                }
            }
        }
    }
}
