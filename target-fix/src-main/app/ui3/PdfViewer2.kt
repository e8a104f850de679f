package app.ui3

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.ErrorScreen
import java.io.File
import kotlinx.coroutines.CoroutineScope
import theme.PrimaryDark
import theme.PrimaryLight

/**
 * Body of the online PDF viewer: the rendered pages with a loading overlay, or the error screen
 * with Retry.
 */
@Composable
internal fun PdfViewerContent(
    paddingValues: PaddingValues,
    backgroundColor: Color,
    onBack: () -> Unit,
    scope: CoroutineScope,
    pdfUrl: String,
    pdfLoader: DownloadViewModel,
    context: Context,
    isDarkMode: Boolean,
    errorMessage: MutableState<String?>,
    pdfFile: MutableState<File?>,
    showLoading: MutableState<Boolean>,
    downloadProgress: MutableState<Int>,
    currentPage: MutableIntState,
    totalPages: MutableIntState
) {
    // Children are stacked in order, so the loading overlay below draws on top of the PDF view.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(backgroundColor)
    ) {
        // An error replaces the whole viewer, which removes the AndroidView from composition.
        // Clearing the error later builds a new view through factory.
        if (errorMessage.value != null) {
            ErrorScreen(
                errorMessage.value!!,
                onBack,
                remember(scope, pdfUrl, pdfLoader, context, isDarkMode) {
                    {
                        retryPdfLoad(
                            context, scope, pdfUrl, pdfFile, showLoading, errorMessage,
                            downloadProgress, currentPage, totalPages, pdfLoader, isDarkMode
                        )
                    }
                },
                isDarkMode
            )
        } else {
            // AndroidView calls factory only when it enters composition. A new lambda from changed
            // remember keys does not rebuild a view that already exists.
            AndroidView(
                factory = remember(isDarkMode, context, scope, pdfUrl, pdfLoader) {
                    { _: Context ->
                        createPdfView(
                            context, scope, pdfUrl, pdfFile, downloadProgress, showLoading,
                            errorMessage, currentPage, totalPages, pdfLoader, isDarkMode
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = remember { { _: View -> } }
            )
            // Overlay shown while the document is being prepared
            if (showLoading.value) {
                // Fills the Box so the spinner and label are centred over the PDF view.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = if (isDarkMode) PrimaryDark else PrimaryLight,
                            strokeWidth = 4.dp
                        )
                        Text(
                            text = "Loading PDF...",
                            color = if (isDarkMode) TextPrimaryDark else TextPrimaryLight,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}
