package app.ui3

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/** Text colours of the PDF viewers. */
val HeaderTextColor = Color.White
val TextPrimaryLight = Color(0xFF212121)
val TextPrimaryDark = Color(0xFFEEEEEE)

/**
 * The view the online viewer shows: a scrolling column that gets one image per page once the PDF
 * is fetched into the cache (PdfDownloadTask) and rendered.
 */
fun createPdfView(
    context: Context,
    scope: CoroutineScope,
    pdfUrl: String,
    pdfFile: MutableState<File?>,
    downloadProgress: MutableState<Int>,
    showLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    currentPage: MutableIntState,
    totalPages: MutableIntState,
    pdfLoader: DownloadViewModel,
    isDarkMode: Boolean,
): View {
    val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val view = ScrollView(context).apply { addView(pages) }
    val renderer = mutableStateOf<Any?>(pages)
    scope.launch {
        PdfDownloadTask(pdfUrl, pdfLoader, context, renderer, showLoading, errorMessage, pdfFile, currentPage, false, totalPages)
    }
    return view
}

/**
 * Retry after an error: clearing the message brings the page view back, which fetches the PDF
 * again.
 */
fun retryPdfLoad(
    context: Context,
    scope: CoroutineScope,
    pdfUrl: String,
    pdfFile: MutableState<File?>,
    showLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    downloadProgress: MutableState<Int>,
    currentPage: MutableIntState,
    totalPages: MutableIntState,
    pdfLoader: DownloadViewModel,
    isDarkMode: Boolean,
) {
    pdfFile.value = null
    downloadProgress.value = 0
    currentPage.intValue = 0
    totalPages.intValue = 0
    showLoading.value = true
    errorMessage.value = null
}
