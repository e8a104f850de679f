package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.DownloadViewModel
import app.ui3.PdfViewerContent
import app.ui3.StatusTextContent
import java.io.Closeable
import java.io.File
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.ui3.QuizResultData
import app.ui3.QuizResultResponsiveConfig
import app.ui3.QuizScreens
import com.google.firebase.auth.FirebaseAuth

/** App-wide helpers called from the activities and the ui3 classes. */
object CommonUtils {
    // ─── PDF viewing ────────────────────────────────────────────────────────

    /**
     * The online PDF viewer (ViewPastPapers): a title bar with back and "Page x of y", and the
     * PDF fetched from url into the cache and rendered page by page; a failure shows the error
     * screen with Retry.
     */
    @JvmStatic
    fun renderScaffoldScreen(url: String, title: String, onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val scope = rememberCoroutineScope()
        val viewModel = remember { DownloadViewModel() }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val pdfFile = remember { mutableStateOf<File?>(null) }
        val showLoading = remember { mutableStateOf(true) }
        val downloadProgress = remember { mutableStateOf(0) }
        val currentPage = remember { mutableIntStateOf(0) }
        val totalPages = remember { mutableIntStateOf(0) }
        val background = if (isDark) Color(0xFF121212) else Color(0xFFF5F7FA)
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { onBack() }) { Text("Back") }
                    Column(modifier = Modifier.weight(1f)) {
                        StatusTextContent(0, title, 18.sp, totalPages, currentPage)(currentComposer, 0)
                    }
                }
            },
        ) { padding ->
            PdfViewerContent(
                padding, background, { onBack() }, scope, url, viewModel, context, isDark, errorMessage, pdfFile, showLoading,
                downloadProgress, currentPage, totalPages
            )
        }
    }

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Renders the fetched PDF into the page view held in rendererState (one image per page, as
     * wide as the view) and reports the page count; a PDF that can't be opened sets the error.
     * The loading flag is cleared either way.
     */
    @JvmStatic
    fun configureImageLoader(
        rendererState: MutableState<*>,
        forceRefresh: Boolean,
        context: Context,
        pageCount: MutableIntState,
        loadingState: MutableState<Boolean>,
        currentPage: MutableIntState,
        errorState: MutableState<String?>,
        file: File,
        page: Int,
    ) {
        val pages = rendererState.value as? ViewGroup ?: return
        try {
            pageCount.intValue = renderPdfPages(context, file, pages)
            currentPage.intValue = page.coerceIn(0, maxOf(pageCount.intValue - 1, 0))
        } catch (e: Exception) {
            Log.e("PdfViewer", "Failed to render PDF: ${e.message}", e)
            errorState.value = "Failed to open PDF: ${e.message}"
        } finally {
            loadingState.value = false
        }
    }

    /** Adds one image per page of file to pages (Android's PdfRenderer); returns the page count. */
    @JvmStatic
    fun renderPdfPages(context: Context, file: File, pages: ViewGroup): Int {
        pages.removeAllViews()
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val height = (width.toLong() * page.height / maxOf(page.width, 1)).toInt().coerceAtLeast(1)
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(android.graphics.Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(context).apply {
                            setImageBitmap(bitmap)
                            adjustViewBounds = true
                            contentDescription = "Page ${index + 1}"
                        })
                    }
                }
                return renderer.pageCount
            }
        }
    }

    /** Closes c after a failure, keeping a second failure as suppressed by the first. */
    @JvmStatic
    fun closeFinally(c: Closeable?, cause: Throwable?) {
        if (c == null) return
        if (cause == null) {
            c.close()
        } else {
            try {
                c.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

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
