package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.obnetro.ObneTroUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts of ObneTroUtils.PapersListScreen (the downloaded papers list) and the body of its
// HighlightCard. The variant arguments are the cases of the merged lambda classes the screen was
// built with; each class here has only the one case the screen uses.

private val dialogTextColorDark = Color(0xFFEEEEEE)
private val dialogTextColorLight = Color(0xFF212121)

/** The top bar: back, the title (or the search field while searching) and the search toggle. */
class PapersTopBar(
    private val color: Long,
    private val title: String,
    private val titleSize: Long,
    private val selectedIndex: MutableIntState,
    private val titleHeight: Float,
    private val onBack: Function0<Any?>,
    private val context: Context,
    private val selectedItem: MutableState<Any?>,
    private val isSearchActive: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val isOnline: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Row(
            modifier = Modifier.fillMaxWidth().background(Color(color)).padding(horizontal = 8.dp).height(titleHeight.dp + 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            if (isSearchActive.value as Boolean) {
                TextField(
                    value = searchQuery.value as String,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Search papers") },
                )
                // Closing the search clears the query, so the whole list shows again.
                IconButton(onClick = {
                    isSearchActive.value = false
                    searchQuery.value = ""
                }) {
                    Icon(Icons.Filled.Close, contentDescription = "Close search", tint = Color.White)
                }
            } else {
                Text(
                    title, modifier = Modifier.weight(1f), color = Color.White, fontSize = TextUnit(titleSize),
                    fontWeight = FontWeight.Bold,
                )
                // Searching starts from no selection; it needs the list, so not while loading or offline.
                IconButton(
                    onClick = {
                        selectedItem.value = null
                        selectedIndex.intValue = 0
                        isSearchActive.value = true
                    },
                    enabled = !(isLoading.value as Boolean) && isOnline.value as Boolean,
                ) {
                    Icon(Icons.Filled.Search, contentDescription = "Search", tint = Color.White)
                }
            }
        }
        return Unit
    }
}

/**
 * The body: the subtitle, then a spinner while loading, the offline message, or the downloads
 * (filtered by the query while searching). A tap selects a paper and asks to download it again.
 */
class PapersListContent(
    private val backgroundColor: Long,
    private val isDark: Boolean,
    private val subtitle: String,
    private val isOnline: MutableState<Any?>,
    private val isSearchActive: MutableState<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val pendingDownload: MutableState<Any?>,
    private val showDownloadDialog: MutableState<Any?>,
    private val selectedIndex: MutableIntState,
    private val isLoading: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val context: Context,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val textColor = if (isDark) dialogTextColorDark else dialogTextColorLight
        val downloads = PdfDownloader.getInstance(context).downloads.collectAsState().value
        Column(
            modifier = Modifier.fillMaxSize().background(Color(backgroundColor)).padding(padding as PaddingValues).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(subtitle, color = textColor)
            when {
                isLoading.value as Boolean -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                !(isOnline.value as Boolean) -> Text("No internet connection available", color = textColor)
                else -> {
                    val query = if (isSearchActive.value as Boolean) (searchQuery.value as String).trim() else ""
                    val papers = downloads.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
                    if (papers.isEmpty()) {
                        Text(if (query.isEmpty()) "No papers yet" else "No papers match \"$query\"", color = textColor)
                    }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(papers.size) { index ->
                            val paper = papers[index]
                            Text(
                                paper.title,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    selectedIndex.intValue = index
                                    selectedItem.value = paper
                                    pendingDownload.value = paper
                                    showDownloadDialog.value = true
                                }.padding(12.dp),
                                color = textColor,
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** Closes the download dialog and forgets the paper it asked about. */
class DismissDialogAction(
    private val showDialog: MutableState<Any?>,
    private val pendingDownload: MutableState<Any?>,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        showDialog.value = false
        pendingDownload.value = null
        return Unit
    }
}

/** The dialog's Download button: closes it and downloads the pending paper again. */
class DownloadConfirmButton(
    private val scope: CoroutineScope,
    private val viewModel: StateViewModel,
    private val context: Context,
    private val isDark: Boolean,
    private val pendingDownload: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = {
            val paper = pendingDownload.value as DownloadItem?
            showDialog.value = false
            pendingDownload.value = null
            if (paper != null) {
                if (!ObneTroUtils.isInternetAvailable(context)) {
                    Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Starting download for ${paper.title}", Toast.LENGTH_SHORT).show()
                    scope.launch { viewModel.downloader?.enqueueDownload(paper.url, paper.title) }
                }
            }
        }) {
            Text("Download", color = if (isDark) Color(0xFF90CAF9) else Color(0xFF1565C0))
        }
        return Unit
    }
}

/** The dialog's Cancel button. */
class DownloadDismissButton(
    private val showDialog: MutableState<Any?>,
    private val pendingDownload: MutableState<Any?>,
    private val isDark: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = {
            showDialog.value = false
            pendingDownload.value = null
        }) {
            Text("Cancel", color = if (isDark) dialogTextColorDark else dialogTextColorLight)
        }
        return Unit
    }
}

/** The dialog's icon. */
class DialogIconContent(private val variant: Int, private val isDark: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Icon(
            Icons.Filled.CloudDownload, contentDescription = "Download",
            tint = if (isDark) Color(0xFF90CAF9) else Color(0xFF1565C0),
        )
        return Unit
    }
}

/** The dialog's question, naming the pending paper. */
class DialogTextContent(private val pendingDownload: MutableState<Any?>, private val isDark: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val paper = pendingDownload.value as DownloadItem?
        Text("Download ${paper?.title ?: "this paper"}?", color = if (isDark) dialogTextColorDark else dialogTextColorLight)
        return Unit
    }
}

/** The screen's first effect: reads the network, closes the search when offline, ends loading. */
class PapersLoadEffect(
    private val context: Context,
    private val isOnline: MutableState<Any?>,
    private val isSearchActive: MutableState<Any?>,
    private val searchQuery: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val online = ObneTroUtils.isInternetAvailable(context)
        isOnline.value = online
        if (!online) {
            isSearchActive.value = false
            searchQuery.value = ""
        }
        isLoading.value = false
    }
}

/** Runs each time its key (the loading flag) changes: a flag still set is cleared. */
class ResetFlagEffect(
    private val flag: MutableState<Any?>,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value == true) {
            flag.value = false
        }
    }
}

/** Restarts PapersListScreen with the same arguments. */
class PapersScreenRestart(
    private val title: String,
    private val subtitle: String,
    private val onBack: Function0<Any?>,
    private val context: Context,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ObneTroUtils.PapersListScreen(title, subtitle, onBack, context, composer as s0.o_2, changed or 1)
        return Unit
    }
}

/** A placeholder card's body: a spinner in the middle of the card. */
class PlaceholderCardContent(
    private val variant: Int,
    private val config: ResponsiveConfig,
    private val isHighlighted: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(modifier = Modifier.fillMaxWidth().height(config.cardHeight.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        return Unit
    }
}
