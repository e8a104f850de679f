package app.ui3

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.notes.NotesScreenUtils
import app.testpapers.TestPaperUtils
import com.renletec.notes.PdfViewer
import java.io.File

// Opens a finished download if its file is still on disk, otherwise (re)starts the download.
class NoteDownloadClick(private val context: Context, private val downloadService: PdfDownloader, private val selectedCourse: MutableState<String>, private val subjectState: MutableState<ScreenState3>, private val downloadsState: State<List<DownloadItem>>) : Function1<NoteType, Unit> {
    /**
     * Both selectedSubject and selectedChapter must be set before a click, because the !! reads
     * throw otherwise. Downloads are matched by the title built from course, subject, chapter and
     * note type, not by a separate id.
     */
    override fun invoke(noteType: NoteType) {
        val uniqueTitle = NotesScreenUtils.buildDownloadTitle(selectedCourse.value, subjectState.value.selectedSubject!!.subject, subjectState.value.selectedChapter!!.title, noteType.title)
        // If several items share the title, only the first one in the list is considered.
        val existingItem = downloadsState.value.find { it.title == uniqueTitle }
        Log.d("NoteTypeClick", "Note type clicked: ${noteType.title} for ${subjectState.value.selectedSubject!!.subject} (${selectedCourse.value}), download status: ${existingItem?.status}, unique title: $uniqueTitle")
        when {
            // A COMPLETED item without a file path is not opened here. It falls through to the
            // final branch and starts a fresh download.
            existingItem?.status == DownloadStatus.COMPLETED && existingItem.filePath != null -> {
                val localFilePath = existingItem.filePath
                val file = File(localFilePath)
                // A zero-length file counts as missing, so a file that was deleted or left empty
                // is downloaded again instead of being handed to the viewer.
                if (file.exists() && file.length() > 0) {
                    Log.d("NoteTypeClick", "Opening downloaded file: $localFilePath (size: ${file.length()})")
                    // The viewer gets the local path and the combined title, not the bare note
                    // type title.
                    val intent = Intent(context, PdfViewer::class.java)
                    intent.putExtra("PDF_PATH", localFilePath)
                    intent.putExtra("PDF_TITLE", uniqueTitle)
                    context.startActivity(intent)
                } else {
                    Log.w("NoteTypeClick", "Downloaded file not found or empty, re-downloading: $localFilePath")
                    NotesScreenUtils.startNoteDownload(context = context, downloadService = downloadService, selectedCourse = selectedCourse, course = selectedCourse.value, subject = subjectState.value.selectedSubject!!.subject, topic = subjectState.value.selectedChapter!!.title, type = noteType.title, url = noteType.url)
                }
            }
            // While a download is running, a tap only shows its progress, so repeated taps never
            // start a second download for the same title.
            existingItem?.status == DownloadStatus.DOWNLOADING -> {
                Toast.makeText(context, "Downloading $uniqueTitle... ${existingItem.progress}%", Toast.LENGTH_SHORT).show()
            }
            existingItem?.status == DownloadStatus.FAILED -> {
                Log.d("NoteTypeClick", "Previous download failed, retrying: ${noteType.title}")
                NotesScreenUtils.startNoteDownload(context = context, downloadService = downloadService, selectedCourse = selectedCourse, course = selectedCourse.value, subject = subjectState.value.selectedSubject!!.subject, topic = subjectState.value.selectedChapter!!.title, type = noteType.title, url = noteType.url)
            }
            else -> {
                Log.d("NoteTypeClick", "Starting new download: ${noteType.title} for ${selectedCourse.value}")
                NotesScreenUtils.startNoteDownload(context = context, downloadService = downloadService, selectedCourse = selectedCourse, course = selectedCourse.value, subject = subjectState.value.selectedSubject!!.subject, topic = subjectState.value.selectedChapter!!.title, type = noteType.title, url = noteType.url)
            }
        }
    }
}

// Same flow as NoteDownloadClick, for test papers.
class TestPaperDownloadClick(private val context: Context, private val downloadService: PdfDownloader, private val selectedCourse: MutableState<String>, private val screenState: MutableState<ScreenState2>, private val downloadsState: State<List<DownloadItem>>) : Function1<TestPaper, Unit> {
    /**
     * Unlike notes, the download is started from testPaper.url. The lookup still goes by the built
     * title, not by the URL.
     */
    override fun invoke(testPaper: TestPaper) {
        val uniqueTitle = TestPaperUtils.buildDownloadTitle(selectedCourse.value, screenState.value.selectedSubject!!.subject, screenState.value.selectedCategory!!.name, testPaper.title)
        val existingItem = downloadsState.value.find { it.title == uniqueTitle }
        Log.d("TestPaperClick", "Test paper clicked: ${testPaper.title} for ${screenState.value.selectedSubject!!.subject} (${selectedCourse.value}), download status: ${existingItem?.status}, unique title: $uniqueTitle")
        when {
            existingItem?.status == DownloadStatus.COMPLETED && existingItem.filePath != null -> {
                val localFilePath = existingItem.filePath
                val file = File(localFilePath)
                if (file.exists() && file.length() > 0) {
                    Log.d("TestPaperClick", "Opening downloaded file: $localFilePath (size: ${file.length()})")
                    val intent = Intent(context, PdfViewer::class.java)
                    intent.putExtra("PDF_PATH", localFilePath)
                    intent.putExtra("PDF_TITLE", uniqueTitle)
                    context.startActivity(intent)
                } else {
                    Log.w("TestPaperClick", "Downloaded file not found or empty, re-downloading: $localFilePath")
                    TestPaperUtils.startTestPaperDownload(context, downloadService, testPaper.url, selectedCourse.value, screenState.value.selectedSubject!!.subject, screenState.value.selectedCategory!!.name, testPaper.title)
                }
            }
            existingItem?.status == DownloadStatus.DOWNLOADING -> {
                Toast.makeText(context, "Downloading $uniqueTitle... ${existingItem.progress}%", Toast.LENGTH_SHORT).show()
            }
            existingItem?.status == DownloadStatus.FAILED -> {
                Log.d("TestPaperClick", "Previous download failed, retrying: $uniqueTitle")
                TestPaperUtils.startTestPaperDownload(context, downloadService, testPaper.url, selectedCourse.value, screenState.value.selectedSubject!!.subject, screenState.value.selectedCategory!!.name, testPaper.title)
            }
            else -> {
                Log.d("TestPaperClick", "Starting new download: $uniqueTitle")
                TestPaperUtils.startTestPaperDownload(context, downloadService, testPaper.url, selectedCourse.value, screenState.value.selectedSubject!!.subject, screenState.value.selectedCategory!!.name, testPaper.title)
            }
        }
    }
}
