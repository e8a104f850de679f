/*
 * Renders the icon and label inside a download button, picking both from the observed status
 * string, with the label also depending on kind. Reading status and progress State values inside
 * the composable makes the content recompose whenever they change.
 */
package app.ui3

import app.testpapers.getDownloadIcon
import android.support.v4.media.session.MediaSessionUtils
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.obnetro.getMenuBookIcon
import app.tasks.ui.getRefreshIcon

class DownloadButtonContent(val status: State<String>, val progress: State<Int>, val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any status other than downloading, failed or completed, including an unexpected string,
        // falls back to the plain download icon, and the icon has no content description.
        Icon(when (status.value) {
            "downloading" -> MediaSessionUtils.getDownloadingIcon()
            "failed" -> getRefreshIcon()
            "completed" -> getMenuBookIcon()
            else -> getDownloadIcon()
        }, null, Modifier.size(16.dp))
        Spacer(Modifier.width(8.dp))
        // kind 0 gives notes wording in the default text color, and any other kind gives test or
        // PDF wording in white. For example, kind 1 with status completed shows Open PDF in white.
        Text(when (status.value) {
            "downloading" -> "Downloading... ${progress.value}%"
            "failed" -> "Retry Download"
            "completed" -> if (kind == 0) "Open Notes" else "Open PDF"
            else -> if (kind == 0) "Download Notes" else "Download Test"
        }, color = if (kind == 0) Color.Unspecified else Color.White, fontWeight = FontWeight.Bold)
    }
}
