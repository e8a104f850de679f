package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CommonUtils
import java.io.File

internal suspend fun PdfDownloadTask(
        pdfUrl: String,
        controller: DownloadViewModel,
        context: Context,
        rendererState: MutableState<*>,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        pdfFileState: MutableState<File?>,
        currentPage: MutableIntState,
        forceRefresh: Boolean,
        pageCount: MutableIntState
) {
    // Earlier error and file values are cleared first so a new load never shows results from the
    // previous one.
    CommonUtils.setBooleanState(loadingState, true)
    errorState.value = null
    pdfFileState.value = null
    // An empty URL fails before any IO work starts.
    if (pdfUrl.length == 0) {
        errorState.value = "No PDF URL provided"
        loadingState.value = false
        return
    }
    Log.d("ViewPastPapers", "Loading PDF from: $pdfUrl")
    val cacheDir = context.cacheDir
    val file: File? = withContext(Dispatchers.IO) { PdfDownloadCoroutine2(pdfUrl, controller, cacheDir, null).invokeSuspend(Unit) as File? }
    // A file that exists but has zero length counts as a failure, the same as a null result.
    if (file != null && file.exists() && file.length() > 0L) {
        pdfFileState.value = file
        Log.d("ViewPastPapers", "PDF downloaded successfully")
        // This success path never sets loadingState to false itself.
        if (rendererState.value != null) {
            // The page shown now is read at this point and handed to the loader with the file.
            val value = currentPage.intValue
            CommonUtils.configureImageLoader(rendererState, forceRefresh, context, pageCount, loadingState, currentPage, errorState, file, value)
        }
        return
    }
    errorState.value = "Failed to load PDF. Please check the URL and your internet connection."
    CommonUtils.setBooleanState(loadingState, false)
    Log.e("ViewPastPapers", "PDF download failed or file is empty")
}
