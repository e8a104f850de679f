package app.textbook

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.parse.textbookExtraction
import app.theme.ActionButton
import app.ui3.PdfDownloadTask2
import app.ui3.PdfDownloader
import app.ui3.ScreenSizing
import app.ui3.ScreenState4
import app.ui3.StoreLoadJob
import app.ui3.SubjectCacheLoader
import app.ui3.TextBookItem
import app.ui3.TextBooksScreen
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Helpers of the text books screen. */
object TextBookHelpers {
    // ─── text books ─────────────────────────────────────────────────────────

    /**
     * The text books screen: the books of the user's class (cached for 24 hours), two to a row;
     * a tap opens a downloaded book or downloads it.
     */
    @JvmStatic
    fun TextBooksScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val width = LocalConfiguration.current.screenWidthDp
        val scope = rememberCoroutineScope()
        val downloader = remember { PdfDownloader.getInstance(context) }
        val firestore = remember { FirebaseFirestore.getInstance() }
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        val uiState = remember { mutableStateOf(ScreenState4(emptyList(), true, false, null, false, false)) }
        val downloads = downloader.downloads.collectAsState(initial = emptyList())
        val loader = remember { StoreLoadJob(firestore, scope, textbookExtraction, 7) }
        val listState = rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) {
            UserClassLoader(context, uiState as MutableState<Any?>, userClass, classLoaded, 10).load()
        }
        LaunchedEffect(classLoaded.value, userClass.value) {
            SubjectCacheLoader(context, loader, classLoaded, userClass, uiState, 7).load()
        }
        if (uiState.value.showError) {
            val onDismiss = { uiState.value = uiState.value.copy(showError = false) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
                title = { Text("Error") },
                text = { Text(uiState.value.errorMessage ?: "") },
            )
        }
        val background = Color(if (isDark) ActionButton.darkBackground else ActionButton.lightBackground)
        Scaffold(
            topBar = { TopBarContent(null, null, onBack, context, scope, loader, userClass, uiState, 7)(currentComposer, 0) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                TextBooksScreen(
                    uiState, userClass, downloads, listState, remember(width) { ScreenSizing(width) }, width < 360, 2,
                    background,
                    Color(if (isDark) ActionButton.cardDark else ActionButton.cardLight),
                    Color(ActionButton.highlightColor),
                    Color(if (isDark) ActionButton.textPrimaryDark else ActionButton.textPrimaryLight),
                    Color(if (isDark) ActionButton.textSecondaryDark else ActionButton.textSecondaryLight),
                    Color(ActionButton.accentColor),
                    context,
                    scope,
                )
            }
        }
    }

    /** "Class 10th" and "Physics" give "10th Physics Textbook"; other classes lose "Class ". */
    @JvmStatic
    fun buildDownloadTitle(userClass: String, subject: String): String {
        val shortClass = when (userClass) {
            "Class 9th" -> "9th"
            "Class 10th" -> "10th"
            "Class 11th" -> "11th"
            "Class 12th" -> "12th"
            else -> userClass.replace("Class ", "")
        }
        return "$shortClass $subject Textbook"
    }

    /**
     * Downloads a book for the class after checking the network; the download's start is told in
     * a toast (DownloadResultHandler).
     */
    @JvmStatic
    fun downloadTextBook(context: Context, scope: CoroutineScope, book: TextBookItem, userClass: String) {
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
            return
        }
        val title = buildDownloadTitle(userClass, book.subject)
        Log.d("TextBookDownload", "Starting download for: $title (Class: $userClass, Book: ${book.subject})")
        scope.launch { PdfDownloadTask2(context, book.url, title, scope, 4) }
    }

    @JvmStatic
    suspend fun fetchUserClass(): String = app.ui3.fetchUserClass()

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)
}
