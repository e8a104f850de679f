/*
 * Shows a downloaded PDF as a scrollable column of page views under a title bar. A text takes the
 * pages' place when the file is missing or can't be rendered. The File and the missing-file check
 * are remembered per path, so they are redone only when the path changes. The pages are built
 * once, inside the AndroidView factory, which turns the classic-view column into part of the
 * Compose screen.
 */
package app.pdf

import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.util.CommonUtils
import java.io.File

/** The viewer of a downloaded PDF (the PdfViewer activity). */
object PdfViewerScreens {
    /**
     * A title bar with back, and the pages of the file at path (Android's PdfRenderer, one image
     * per page); a path with no file shows "File not found", one that can't be opened says so.
     */
    @JvmStatic
    @Composable
    fun PdfViewerScreen(title: String, path: String, onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val file = remember(path) { File(path) }
        // Checked once per path. A file deleted while the screen is shown is not noticed until a
        // different path arrives.
        val error = remember(path) {
            if (path.isEmpty() || !file.exists()) "File not found" else null
        }
        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { onBack() }) { Text("Back") }
                    Text(title, fontWeight = FontWeight.Bold)
                }
            },
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (error != null) {
                    Text(error)
                } else {
                    // The factory runs once, when the view is first created. The pages are
                    // rendered a single time and are not redrawn on recomposition.
                    AndroidView(
                        factory = { viewContext ->
                            val pages = LinearLayout(viewContext).apply { orientation = LinearLayout.VERTICAL }
                            try {
                                // renderPdfPages fills the vertical LinearLayout with the pages.
                                // If it throws, any pages it had already added stay, and the error
                                // line is appended below them.
                                CommonUtils.renderPdfPages(viewContext, file, pages)
                            } catch (e: Exception) {
                                pages.addView(android.widget.TextView(viewContext).apply { text = "Unable to open PDF: ${e.message}" })
                            }
                            ScrollView(viewContext).apply { addView(pages) }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
