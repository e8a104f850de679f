/*
 * Supplies the two pieces of the page screen that talk to the WebView: a factory that creates and
 * configures it and starts the load, and a retry action for the offline panel. Both write the same
 * Compose states (progress, isLoading, hasError), and the screen redraws from those states.
 * RetryAction resets them to what a fresh load starts with.
 */
package app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.obnetro.ObneTroUtils

/**
 * Builds the page's WebView: JavaScript and DOM storage on, the page client and the progress
 * client writing the screen's states, PDF links handed to the download dialog, then the URL
 * loaded (ObneTroUtils.loadUrl refuses anything but https or localhost). The slots
 * DownloadStatusScreen names onRetry and onCancel carry PapersListScreen's pending download and
 * its dialog flag.
 */
class WebViewFactory(
    private val isDark: Boolean,
    private val url: String,
    private val isFocused: MutableState<Boolean>,
    private val pendingDownload: MutableState<*>,
    private val showDownloadDialog: MutableState<*>,
    private val hasError: MutableState<Boolean>,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) : (Context) -> View {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): View {
        val view = WebView(context)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        // Both clients are installed before loadUrl, so progress and errors from the very first
        // page already reach the states.
        view.webViewClient = WebViewPageClient(hasError, progress, isLoading, errorMessage)
        view.webChromeClient = PageProgressChromeClient(isLoading, progress)
        // The pending-download and dialog states reach the listener as s0.s0_2. The casts are
        // unchecked, so those states must be of that type at run time.
        @Suppress("UNCHECKED_CAST")
        view.setDownloadListener(
            PdfDownloadListener(context, pendingDownload as s0.s0_2<Any?>, showDownloadDialog as s0.s0_2<Any?>)
        )
        ObneTroUtils.loadUrl(view, url, context, 1)
        return view
    }
}

/**
 * Retry of the connection panel: if the network is back, the error is cleared and the page is
 * shown again (the WebView is rebuilt and loads the URL); otherwise it only tells so.
 */
class RetryAction(
    private val context: Context,
    private val hasError: MutableState<Boolean>,
    private val isOnline: MutableState<Boolean>,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        // The network is checked again on every tap, and the result is kept in isOnline so the
        // screen follows it.
        isOnline.value = ObneTroUtils.isNetworkValidated(context)
        if (isOnline.value) {
            // Progress goes back to zero and the loading flag comes on together with the error
            // clearing, so the restored page starts from an empty, running bar.
            progress.intValue = 0
            isLoading.value = true
            hasError.value = false
        } else {
            android.widget.Toast.makeText(context, "No internet connection available", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
