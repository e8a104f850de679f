package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar of the board screens: back, the screen's title over the user's class, and a refresh
 * that clears the screen's cache timestamp and loads again (CacheRefreshAction). variant picks the
 * screen as the cache loaders do: 0 date sheet, 1 gazette, 2 guess papers, 3 notes, 4 pairing
 * scheme, 6 test papers, 7 text books.
 */
class TopBarContent(
    private val colors: Any?,
    private val config: Any?,
    private val onBack: () -> Any?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val loader: Any,
    private val userClass: MutableState<*>,
    private val screenState: MutableState<*>,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val title = when (variant) {
            0 -> "Date Sheet"
            1 -> "Gazette"
            2 -> "Guess Papers"
            3 -> "Notes"
            4 -> "Pairing Scheme"
            6 -> "Test Papers"
            else -> "Text Books"
        }
        @Suppress("UNCHECKED_CAST")
        val onRefresh = remember(variant, context, loader) {
            CacheRefreshAction(variant, context, scope, userClass as MutableState<String>, screenState as MutableState<Any>, loader as Function<*>)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) { Text("Back") }
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(userClass.value as String, fontSize = 12.sp)
            }
            IconButton(onClick = onRefresh) { Text("Refresh") }
        }
        return Unit
    }
}
