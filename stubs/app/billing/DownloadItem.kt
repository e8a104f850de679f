// Invented name for a decompiled suspend lambda of Material3's ModalBottomSheet
// (androidx.compose.material3): kind 5 moves the sheet to partially expanded.
package app.billing

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadItem(
    val state: SheetState,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> state.partialExpand()
            else -> throw IllegalArgumentException("no sheet action $kind")
        }
    }
}
