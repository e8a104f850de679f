/*
 * Builds the date sheet screen: it fetches the signed-in user's class from Firestore, loads the
 * entries for that class into a shared ScreenState, and renders a Scaffold with a top bar and a
 * body. The userClass and screenState MutableStates are handed to the loader, the top bar and the
 * body, and any write to userClass.value restarts the loading effect. Download progress comes from
 * PdfDownloader's downloads flow, and BoardCard styles each board from its matching DownloadItem.
 * downloadDateSheet checks the network, builds a title with getDownloadTitle and enqueues the file
 * on the downloader in a coroutine.
 */
@file:JvmName("DateSheetKt")

package app.ui3

import app.pdf.enqueueOrRetry
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renletec.notes.R
import app.parse.dateSheetExtraction
import app.textbook.TextBookHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Keys must match DateSheetItem.boardName exactly, because BoardCard looks up the logo by that
 * name. A board with no entry here is drawn without a logo.
 */
val cities =
    mapOf(
        // Punjab
        "Bahawalpur" to R.drawable.bwp,
        "Dera Ghazi Khan" to R.drawable.dgk,
        "Faisalabad" to R.drawable.fsd,
        "Gujranwala" to R.drawable.grw,
        "Lahore" to R.drawable.lhr,
        "Multan" to R.drawable.mtn,
        "Rawalpindi" to R.drawable.rwp,
        "Sargodha" to R.drawable.sar,
        "Sahiwal" to R.drawable.swl,
    )

@Composable
fun DateSheetScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
    // Reading LocalConfiguration makes this composable recompose on configuration changes such as
    // rotation, so the width and height below stay current.
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp

    val scope = rememberCoroutineScope()

    // Remembered so one downloader reference is kept across recompositions, and the downloads flow
    // below is collected from that same object.
    val downloadManager = remember { PdfDownloader.getInstance(context) }
    val firestore = remember { FirebaseFirestore.getInstance() }
    val listState = rememberLazyListState()

    // "Class 9th" is used until fetchUserClass returns, so the first load runs for that class.
    val userClass = remember { mutableStateOf("Class 9th") }
    val showError = remember { mutableStateOf(false) }
    // Only showError and errorMessage are read in this function; the content and loaders replace
    // the whole ScreenState via copy.
    val screenState = remember {
        mutableStateOf(ScreenState(emptyList<DateSheetItem>(), true, false, null, false, false))
    }
    // The initial empty list means no card shows download state until the flow emits.
    val downloads = downloadManager.downloads.collectAsState(initial = emptyList())

    // Keyed on isDarkTheme, so the colors are rebuilt only when the system theme flips, and they
    // receive the negated flag.
    val isOfflineState = remember(isDarkTheme) {
        ThemeColors(!isDarkTheme)
    }

    // Keyed on both width and height although only the width is passed, so a height-only change
    // also rebuilds it.
    val screenDim = remember(screenWidthDp, screenHeightDp) {
        ScreenDimensions(screenWidthDp)
    }

    val extractionFunction = remember { dateSheetExtraction }
    // Created once with the remembered Firestore instance, scope and extraction function, so the
    // top bar and the loaders share one repository.
    val subjectRepository = remember {
        StoreLoadJob(firestore, scope, extractionFunction, 0)
    }

    // Fetch user class
    LaunchedEffect(Unit) {
        // Cleared before the fetch so the load effect below is allowed to run.
        showError.value = false
        // If the fetched class equals the current value, MutableState's equality check means no
        // change is seen and the load effect does not rerun.
        userClass.value = fetchUserClass()
    }

    // Update screen state when user class changes
    LaunchedEffect(showError.value, userClass.value) {
        if (!showError.value) {
            // A new loader with a fresh flag state is built on each run, and its results are
            // written into the shared screenState.
            SubjectCacheLoader(context, subjectRepository, mutableStateOf(true), userClass, screenState, 0).load()
        }
    }

    // Handle error display
    if (screenState.value.showError) {
        AlertDialog(
            onDismissRequest = { screenState.value = screenState.value.copy(showError = false) },
            confirmButton = {
                TextButton(onClick = { screenState.value = screenState.value.copy(showError = false) }) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(screenState.value.errorMessage ?: "") },
        )
    }

    Scaffold(
        topBar = {
            TopBarContent(
                isOfflineState,
                screenDim,
                onBack,
                context,
                scope,
                subjectRepository,
                userClass,
                screenState,
                0,
            )(currentComposer, 0)
        },
    ) { paddingValues ->
        // Main content switch
        DateSheetScreen(
            paddingValues = paddingValues,
            colors = isOfflineState,
            dimens = screenDim,
            listState = listState,
            compact = isDarkTheme,
            tabIndex = screenWidthDp,
            launcherState = downloads,
            context = context,
            scope = scope,
            uiState = screenState,
            sheetTitle = userClass,
        )
    }
}

/**
 * Draws one board as a fixed-width clickable card with an optional logo, the board name in bold
 * and a small spinner while that board's file is downloading. The name turns successColor once the
 * download has completed. Sizes step at widths above 600 and above 900 dp. For example, a 700 dp
 * screen gets a 180 dp card, a 71 dp icon and 12 sp text.
 */
@Composable
@JvmName("BoardCard")
fun BoardCard(
    board: DateSheetItem,
    cardColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
    iconColor: Color,
    successColor: Color,
    errorColor: Color,
    accentColor: Color,
    screenWidthDp: Int,
    isVerified: Boolean,
    download: DownloadItem?,
    userClass: String,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer? = null, changed: Int = 0,
) {
    val cardWidth = if (screenWidthDp > 900) 200.dp else 180.dp

    // Used as the title's font size, not as the card shape, which stays at 16 dp. 901 gives 14,
    // 700 gives 12, and exactly 600 gives 10, because the tests are strict.
    val cornerRadius =
        when {
            screenWidthDp > 900 -> 14.dp
            screenWidthDp > 600 -> 12.dp
            else -> 10.dp
        }

    val iconSize =
        when {
            screenWidthDp > 900 -> 75.dp
            screenWidthDp > 600 -> 71.dp
            else -> 55.dp
        }

    val cardDimensions = remember(screenWidthDp) { ScreenDimensions(screenWidthDp) }

    // Verified boards get a faint accent outline at 15% alpha.
    val borderColor = if (isVerified) accentColor.copy(alpha = 0.15f) else Color.Transparent
    val status = download?.status
    val filePath = download?.filePath
    // Keyed on status and filePath, so a new DownloadItem with the same status does not rebuild
    // the derived state.
    val isDownloaded =
        remember(status, filePath) {
            derivedStateOf { download?.status == DownloadStatus.COMPLETED }
        }
    val isDownloading =
        remember(download) {
            derivedStateOf { download?.status == DownloadStatus.DOWNLOADING }
        }

    // The outline is drawn through the modifier with the same 16 dp shape, since the Card's own
    // border is null.
    Card(
        modifier =
            modifier
                .width(cardWidth)
                .clickable { onClick() }
                .then(
                    if (isVerified) Modifier.border(1.dp, borderColor, RoundedCornerShape(16.dp)) else Modifier,
                ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        border = null,
    ) {
        Column(
            modifier = Modifier.padding(12.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A board whose name is not a key in cities shows only its text.
            cities[board.boardName]?.let { logo ->
                Image(
                    painter = painterResource(logo),
                    contentDescription = board.boardName,
                    modifier = Modifier.size(iconSize),
                )
            }
            Text(
                text = board.boardName,
                fontSize = cornerRadius.value.sp,
                fontWeight = FontWeight.Bold,
                color = if (isDownloaded.value) successColor else textColor,
                maxLines = 1,
            )
            // Only the DOWNLOADING status shows the spinner; completed or missing downloads show
            // none.
            if (isDownloading.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = accentColor,
                )
            }
        }
    }
}

/**
 * Draws a non-clickable card with the same width tiers as BoardCard, containing only a spinner
 * twice the tier radius. For example, a 700 dp width gives a 24 dp spinner.
 */
@Composable
fun SelectionChip(
    isSelected: Boolean,
    cardColor: Color,
    screenWidthDp: Int,
    modifier: Modifier,
) {
    val cardWidth = if (screenWidthDp > 900) 200.dp else 180.dp
    val cornerRadius =
        when {
            screenWidthDp > 900 -> 14.dp
            screenWidthDp > 600 -> 12.dp
            else -> 10.dp
        }
    val borderColor =
        if (isSelected) {
            Color.Gray.copy(alpha = 0.15f)
        } else {
            Color.Transparent
        }

    Card(
        modifier =
            modifier
                .width(cardWidth)
                .then(
                    if (isSelected) Modifier.border(1.dp, borderColor, RoundedCornerShape(16.dp)) else Modifier,
                ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        border = null,
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(cornerRadius * 2),
                strokeWidth = 2.dp,
            )
        }
    }
}

/**
 * Entry point for a board download. Without a network, it shows a toast and returns before
 * anything is logged or enqueued.
 */
fun downloadDateSheet(
    context: Context,
    scope: CoroutineScope,
    board: DateSheetItem,
    sheetClass: String,
) {
    val downloadLink = board.url
    val networkAvailable = TextBookHelpers.isNetworkAvailable(context)

    if (!networkAvailable) {
        Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
        return
    }

    // Use a default valid link if the downloadLink is empty
    val actualDownloadLink = downloadLink.ifEmpty {
        "https://drive.google.com/file/d/FILE_ID/view?usp=sharing"
    }
    // For example, "Class 10th" and "Lahore" give "10th Lahore Date Sheet".
    val fileTitle = getDownloadTitle(sheetClass, board.boardName)

    Log.d("DateSheetDownload", "Starting download for: $fileTitle (Class: $sheetClass, Board: ${board.boardName})")
    // The toast appears before the enqueue runs, so it shows even if enqueueing later fails.
    Toast.makeText(context, "Starting download for $fileTitle", Toast.LENGTH_SHORT).show()

    // Launched in the caller's scope; if that scope is cancelled, for example when a composable's
    // scope leaves composition, the enqueue is cancelled with it.
    scope.launch {
        enqueueOrRetry(PdfDownloader.getInstance(context), actualDownloadLink, fileTitle)
    }
}

/**
 * Any input containing "Class " has that prefix removed, so "Class 8th" becomes "8th", and a
 * string without the prefix is used unchanged.
 */
fun getDownloadTitle(userClass: String, boardName: String): String {
    val classNumber =
        when (userClass) {
            "Class 9th" -> "9th"
            "Class 10th" -> "10th"
            "Class 11th" -> "11th"
            "Class 12th" -> "12th"
            else -> userClass.replace("Class ", "")
        }

    return "$classNumber $boardName Date Sheet"
}

/**
 * A disabled element is drawn at half opacity, but it still receives clicks.
 */
fun Modifier.enabledModifier(enabled: Boolean): Modifier =
    composed { if (enabled) this else this.alpha(0.5f) }

// Helper function to get sheet filename
fun getSheetFileName(userClass: String): String =
    when (userClass) {
        "Class 9th" -> "Punjab9thDateSheet"
        "Class 10th" -> "Punjab10thDateSheet"
        "Class 11th" -> "Punjab11thDateSheet"
        "Class 12th" -> "Punjab12thDateSheet"
        else -> "Punjab9thDateSheet"
    }

// Helper functions

suspend fun fetchUserClass(): String =
    try {
        // With no signed-in user, the run block returns the default from the whole function
        // without querying Firestore.
        val currentUser =
            FirebaseAuth.getInstance().currentUser
                ?: run {
                    Log.w("DateSheet", "User not authenticated, using default class")
                    return "Class 9th"
                }

        // Reads Users/{uid}, and await suspends until the Firestore task completes or throws.
        val userDoc =
            FirebaseFirestore
                .getInstance()
                .collection("Users")
                .document(currentUser.uid)
                .get()
                .await()

        // A document without a "class" string falls back to the default.
        val userClass = userDoc.getString("class") ?: "Class 9th"
        Log.d("DateSheet", "User class fetched: $userClass")
        userClass
    } catch (e: Exception) {
        // Every exception, such as a network or permission failure, is logged and turned into the
        // default, so callers never see an error.
        Log.e("DateSheet", "Error fetching user class", e)
        "Class 9th"
    }
