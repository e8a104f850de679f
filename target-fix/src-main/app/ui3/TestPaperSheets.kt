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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.testpapers.TestPaperUtils
import kotlinx.coroutines.CoroutineScope

/** Paddings of the test papers screen. */
class Spacing(val horizontalPadding: Dp, val itemSpacing: Dp)

/** Loading rows of the test papers list. */
fun LazyListScope.loadingPaperRows(rows: List<List<Int>>, spacing: Spacing, isCompact: Boolean, cardColor: Color, isLandscape: Boolean) {
    items(rows.size) { index ->
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) {
            for (cell in rows[index]) {
                Card(modifier = Modifier.weight(1f).height(110.dp), colors = CardDefaults.cardColors(containerColor = cardColor)) {
                    Box(modifier = Modifier.fillMaxWidth().height(110.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp))
                    }
                }
            }
            if (rows[index].size == 1) Spacer(Modifier.weight(1f))
        }
    }
}

/** The rows of subjects (SettingsSectionList draws each); a tap opens the subject's categories. */
fun LazyListScope.testPaperRows(
    cardColor: Color,
    textColor: Color,
    errorColor: Color,
    accentColor: Color,
    subtitleColor: Color,
    items: List<Any>,
    userClass: MutableState<String>,
    uiState: MutableState<ScreenState2>,
    spacing: Spacing,
    isLandscape: Boolean,
    isCompact: Boolean,
) {
    val content = SettingsSectionList(cardColor, textColor, errorColor, accentColor, subtitleColor, items, userClass, uiState, spacing, isCompact, isLandscape)
    items(items.size) { index -> content(this, index, currentComposer, 0) }
}

/** The categories of the selected subject; a tap opens that category's papers. */
@Composable
fun SubjectSheetContent(
    textColor: Color,
    secondaryColor: Color,
    accentColor: Color,
    spacing: Spacing,
    isLandscape: Boolean,
    isCompact: Boolean,
    uiState: MutableState<ScreenState2>,
) {
    val subject = uiState.value.selectedSubject ?: return
    val onCategory = remember(uiState) { DocumentCallbacks(uiState as MutableState<Any>, 5) }
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.horizontalPadding), verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) {
        Text(subject.subject, color = textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("${subject.totalCategories} Categories", color = secondaryColor, fontSize = 14.sp)
        for (category in subject.categories) {
            val testCategory = category as TestCategory
            Card(modifier = Modifier.fillMaxWidth().clickable { onCategory(testCategory) }) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(testCategory.name, color = textColor, fontWeight = FontWeight.Bold)
                    if (testCategory.description.isNotEmpty()) Text(testCategory.description, color = secondaryColor, fontSize = 12.sp)
                    Text("${testCategory.testPapers.size} papers", color = accentColor, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The papers of the selected category: each opens when downloaded, shows its progress while
 * downloading, else downloads (TestPaperDownloadClick).
 */
@Composable
fun TestPapersSheetContent(
    textColor: Color,
    secondaryColor: Color,
    accentColor: Color,
    spacing: Spacing,
    isCompact: Boolean,
    launcher: MutableState<Any?>,
    context: Context,
    scope: CoroutineScope,
    uiState: MutableState<ScreenState2>,
    userClass: MutableState<String>,
) {
    val state = uiState.value
    val subject = state.selectedSubject ?: return
    val category = state.selectedCategory ?: return
    val downloader = remember { PdfDownloader.getInstance(context) }
    val downloads = downloader.downloads.collectAsState(initial = emptyList())
    val onPaper = remember(uiState, userClass) { TestPaperDownloadClick(context, downloader, userClass, uiState, downloads) }
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.horizontalPadding), verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)) {
        Text(category.name, color = textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (category.testPapers.isEmpty()) Text("No test papers available", color = secondaryColor)
        for (paper in category.testPapers) {
            val testPaper = paper as TestPaper
            val title = TestPaperUtils.buildDownloadTitle(userClass.value, subject.subject, category.name, testPaper.title)
            val download = downloads.value.find { it.title == title }
            val status = when (download?.status) {
                DownloadStatus.COMPLETED -> "Open"
                DownloadStatus.DOWNLOADING -> "${download.progress}%"
                DownloadStatus.FAILED -> "Retry"
                else -> "Download"
            }
            Card(modifier = Modifier.fillMaxWidth().clickable { onPaper(testPaper) }) {
                Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(testPaper.title ?: "", modifier = Modifier.weight(1f), color = textColor)
                    Text(status, color = accentColor)
                }
            }
        }
    }
}
