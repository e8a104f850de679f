/*
 * Renders one card per gazette year. The year's URL decides availability, a title is built from
 * class, board name and year, and the download whose title matches is located. Its status is
 * turned into a text state that picks the card color and is handed to the click action and the row
 * content. Each derived value (the download lookup, the status text and the click action) is
 * cached through the composer and recomputed only when one of the inputs it tracks differs.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Lazy list item content: one card per gazette year, tinted by its download status.
class GazetteYearContent(
    val years: List<String>,
    val yearUrls: Map<String, String>,
    val userClass: String,
    val board: GazetteBoard,
    val context: Context,
    val onDownloadClick: (Any?) -> Unit,
    val scope: CoroutineScope,
    val colors: ThemeColors8,
    val downloadStates: State<*>,
    val config: GazetteLayoutConfig,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as s0.o_2
        val changed = (p4 as Number).toInt()
        // For a worked case, take `changed` = 0x80 with composer.f and composer.d both false:
        // dirty becomes 0x80|2, then |16 gives 0x92, and 0x92 and 0x93 equals 146. The body is
        // then skipped when composer.C() also holds. A set 4, 32 or 1 bit breaks the match and
        // forces the full body.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip when neither the scope nor the index changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            val year = years[index]
            composer.W(1342211854)
            val yearUrl = yearUrls[year]
            // A missing map key and an empty URL both make the year unavailable, and that flag
            // also picks the hint color for the card.
            val isAvailable = yearUrl != null && yearUrl.length > 0
            val fileName = buildGazetteTitle(userClass, board.boardName, year)
            val downloads = downloadStates.value as List<*>
            composer.W(597485540)
            // The lookup reruns only when the list, the class or the title changes. A
            // download is found by its title (its fileName carries ".pdf"); the first match wins.
            val downloadsChanged = composer.f(downloads) or composer.f(userClass) or composer.f(fileName)
            var cachedItem = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            if (downloadsChanged || cachedItem == empty) {
                cachedItem = (downloadStates.value as List<*>).firstOrNull { (it as DownloadItem).title == fileName } as DownloadItem?
                composer.g0(cachedItem)
            }
            val downloadItem = cachedItem as DownloadItem?
            composer.p(false)
            val subjectLabel = board.boardName
            val foundName = downloadItem?.fileName
            val foundStatus = downloadItem?.status

            Log.d("GazetteBottomSheet", "Year $year for $subjectLabel ($userClass): looking for download '$fileName', found: $foundName, status: $foundStatus")

            val downloadStatus = downloadItem?.status
            val filePath = downloadItem?.filePath
            composer.W(597500545)
            val statusChanged = composer.f(downloadStatus) or composer.f(filePath)
            var cachedStatus = composer.L()
            if (statusChanged || cachedStatus == empty) {
                // The status text is produced by the block passed to s0.d_2.D and cached. It is
                // rebuilt only when the status or the file path changes, and no matching download
                // yields "none".
                cachedStatus = s0.d_2.D {
                    when (downloadItem?.status) {
                        DownloadStatus.DOWNLOADING -> "downloading"
                        DownloadStatus.FAILED -> "failed"
                        DownloadStatus.COMPLETED -> "completed"
                        else -> "none"
                    }
                }
                composer.g0(cachedStatus)
            }
            val statusText = cachedStatus as s0.c2_2<*>
            composer.p(false)
            // With no matching download the progress counts as 0, both for the click action and
            // for the row content.
            val progress = downloadItem?.progress ?: 0
            val rowModifier = androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0f)
            composer.W(597540095)
            val availabilityChanged = composer.g(isAvailable) or composer.f(year)
            val capturesChanged = composer.h(board) or availabilityChanged or composer.f(userClass) or
                composer.f(statusText) or composer.f(downloadItem) or composer.h(context) or
                composer.f(fileName) or composer.f(onDownloadClick)
            val urlsChanged = composer.h(yearUrls) or capturesChanged
            val viewTarget = scope
            // Every value the click action captures feeds this check, so the cached action is
            // replaced whenever the download item, its progress, the status text or any other
            // capture changes.
            val anyChanged = urlsChanged or composer.h(viewTarget) or composer.d(progress)
            var cachedClick = composer.L()
            if (anyChanged || cachedClick == empty) {
                val clickAction = GazetteYearClickAction(
                    isAvailable, year, board, userClass, downloadItem, context, fileName,
                    progress, onDownloadClick, yearUrls, statusText, viewTarget
                )
                composer.g0(clickAction)
                cachedClick = clickAction
            }
            val onClick = cachedClick as () -> Unit
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.d(rowModifier, isAvailable, null, onClick, 6)
            val status = statusText.value as String
            // The three known statuses use the accent, border and text colors, each with the
            // factor 0.2. Without a download, 0.1 is used with the text color when the year is
            // available and with the hint color when it is not.
            val containerColor = when (status) {
                "downloading" -> l1.v_2.c(0.2f, colors.accentColor)
                "failed" -> l1.v_2.c(0.2f, colors.borderColor)
                "completed" -> l1.v_2.c(0.2f, colors.textColor)
                else -> l1.v_2.c(0.1f, if (isAvailable) colors.textColor else colors.hintColor)
            }
            val cardColors = p0.o2_2.i(containerColor, composer, 0)
            val shape = g0.e.a(12)
            p0.o2_2.c(
                clickableModifier,
                shape,
                cardColors,
                null,
                null,
                a1.i.b(1435451027, YearRowContent(progress, config, colors, isAvailable, year, statusText), composer),
                composer,
                196608,
                24
            )
            composer.p(false)
        }
        return Unit
    }
}
