/*
 * Pieces of the web page screen's composition. They cover the title bar slots, the body that hands
 * the screen's states to DownloadStatusScreen, the download dialog's Cancel button and icon, the
 * launch effects, and the restart lambda. The screen creates the states once and shares them by
 * reference among these classes. The page body, the dialog and the Refresh action all read and
 * write the same objects. Most classes take the states without a type and cast them on use, so
 * each state must hold the type its reader casts to.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.obnetro.ObneTroUtils
import kotlinx.coroutines.CoroutineScope

// The parts of ObneTroUtils.PapersListScreen, the web page screen (WebView activity), and the body
// of its HighlightCard. The variant arguments are the cases of the merged lambda classes the screen
// was built with; each class here has only the one case the screen uses. The screen's local names
// were read off the decompiled code; what the states hold is given by where they go: the page body
// (DownloadStatusScreen), the page's download listener (PdfDownloadListener) and the download
// dialog (PdfDownloadDialog, GuestSignInForm's Download button).

/** The download dialog's Download button: DispatchAction hands the pending PDF to the downloader. */
typealias DownloadConfirmButton = GuestSignInForm

/** The download dialog's question: the pending PDF's name and size (PdfDownloadDialog's variant 1). */
fun DialogTextContent(pendingDownload: MutableState<Any?>, isDark: Boolean) =
    PdfDownloadDialog(pendingDownload as runtime.MutableState<*>, isDark)

/**
 * Cancel text colours; DownloadDismissButton picks one by isDark.
 */
private val dialogTextColorDark = Color(0xFFEEEEEE)
private val dialogTextColorLight = Color(0xFF212121)

/** The title bar's title (PaperCardContent's title slot): the page's title. */
class AnswerListLambda(
    private val title: String,
    private val titleSize: Long,
    private val progress: MutableIntState,
) : Function2<Any?, Any?, Any?> {
    // Title drawn white and bold; titleSize is carried as a packed Long and turned back into a
    // TextUnit here.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(title, color = Color.White, fontSize = TextUnit(titleSize), fontWeight = FontWeight.Bold)
        return Unit
    }
}

/** The title bar's back button (PaperCardContent's navigation slot). */
class SliderContent(
    private val titleHeight: Float,
    private val onBack: Function0<Any?>,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The icon button only forwards the tap to onBack; the screen that supplies it decides
        // what going back does.
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        return Unit
    }
}

/**
 * The title bar's refresh (PaperCardContent's actions slot): the connection panel's Retry
 * (RetryAction) on the screen's states. (guess) The first commit names it TopBarContent, which is
 * the board screens' top bar of another shape; its body is not in the checkout.
 */
class PageRefreshButton(
    private val titleHeight: Float,
    private val context: Context,
    private val webViewState: runtime.MutableState<*>,
    private val hasError: runtime.MutableState<*>,
    private val progress: MutableIntState,
    private val isLoading: runtime.MutableState<*>,
    private val isOnline: runtime.MutableState<*>,
    private val statusText: runtime.MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A new RetryAction is built on each recomposition over the same state objects, so Refresh
        // always acts on the screen's current states. The untyped states are cast to Boolean state
        // here and must hold Booleans.
        IconButton(onClick = RetryAction(context, hasError as MutableState<Boolean>, isOnline as MutableState<Boolean>, progress,
            isLoading as MutableState<Boolean>, webViewState as MutableState<Boolean>, "")) {
            Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.White)
        }
        return Unit
    }
}

/** The body: the page (DownloadStatusScreen) in the scaffold's padding, given the screen's states. */
class PapersListContent(
    private val backgroundColor: Long,
    private val isDark: Boolean,
    private val url: String,
    private val isOnline: MutableState<Any?>,
    private val hasError: MutableState<Any?>,
    private val webViewState: MutableState<Any?>,
    private val pendingDownload: MutableState<Any?>,
    private val showDownloadDialog: MutableState<Any?>,
    private val progress: MutableIntState,
    private val isLoading: MutableState<Any?>,
    private val statusText: MutableState<Any?>,
    private val context: Context,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // Builds DownloadStatusScreen's content from the states and calls it at once. It passes
        // the scaffold padding and the current composer, so the page sits inside the title bar's
        // padding.
        DownloadStatusScreen(
            Color(backgroundColor), isDark, url, isOnline as MutableState<Boolean>, hasError as MutableState<Boolean>,
            webViewState as MutableState<Boolean>, pendingDownload as MutableState<() -> Unit>,
            showDownloadDialog as MutableState<() -> Unit>, progress, isLoading as MutableState<Boolean>,
            statusText as MutableState<String>, context,
        )(padding as PaddingValues, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** Closes the download dialog and forgets the PDF it asked about. */
class DismissDialogAction(
    private val showDialog: MutableState<Any?>,
    private val pendingDownload: MutableState<Any?>,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // First hides the dialog, then clears the pending PDF, so a later confirmation has nothing
        // left to act on.
        showDialog.value = false
        pendingDownload.value = null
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
        // Makes the same two writes as DismissDialogAction, so Cancel leaves the dialog in the
        // same state as a dismissal.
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
        // The icon's tint switches on isDark; both tints are fixed here rather than taken from a
        // theme.
        Icon(
            Icons.Filled.CloudDownload, contentDescription = "Download",
            tint = if (isDark) Color(0xFF90CAF9) else Color(0xFF1565C0),
        )
        return Unit
    }
}

/**
 * The screen's first effect: reads the network; offline, the page gives way to the "No Internet
 * Connection" panel with its message.
 */
class PapersLoadEffect(
    private val context: Context,
    private val isOnline: MutableState<Any?>,
    private val hasError: MutableState<Any?>,
    private val statusText: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the screen's effect coroutine. The validated-network check decides isOnline, and
        // only when offline is the message written to statusText. When online, statusText keeps
        // whatever it held.
        val online = ObneTroUtils.isNetworkValidated(context)
        isOnline.value = online
        if (!online) {
            statusText.value = "Please check your internet connection and try again."
        }
    }
}

/** Runs each time its key (the loading flag) changes: a flag still set is cleared. */
class ResetFlagEffect(
    private val flag: MutableState<Any?>,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Compares against true, so a false or null flag is left alone and only a set flag is
        // cleared.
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
        // Re-enters the screen with the same arguments. changed or 1 sets the lowest changed bit,
        // which Compose uses to force the restarted call to recompose rather than skip.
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
        // The box is fixed at the config's cardHeight, so a placeholder keeps a card's size while
        // showing only the spinner.
        Box(modifier = Modifier.fillMaxWidth().height(config.cardHeight.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        return Unit
    }
}
