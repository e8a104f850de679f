/*
 * Builds the result-board picker: it first reads the user's class, then loads that class's boards
 * from a one-hour SharedPreferences cache or from a Firestore result document, and shows them as a
 * grid of cards. All screen state lives in remembered MutableState values created in boardPicker
 * and passed to the loader, the top bar and the content, which read and write them directly. A
 * Firestore read races a ten-second timeout posted on the main looper. ResultTimeout and
 * ResultDocumentHandler share one boolean flag, so only the first of them reports to
 * BoardsCacheCallback; the failure listener is given the same flag.
 */
package app.ui3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renletec.notes.R
import kotlinx.coroutines.tasks.await
import app.registration.TaskResultListener
import app.theme.ActionButton
import androidx.compose.ui.graphics.Color
import java.util.concurrent.TimeUnit

/**
 * The keys are board names as they appear as field names of the result document; a name missing
 * here gets image id 0 in ResultDocumentHandler.
 */
val cityImages = mapOf(
    "Bahawalpur" to R.drawable.bwp,
    "Dera Ghazi Khan" to R.drawable.dgk,
    "Faisalabad" to R.drawable.fsd,
    "Gujranwala" to R.drawable.grw,
    "Lahore" to R.drawable.lhr,
    "Multan" to R.drawable.mtn,
    "Rawalpindi" to R.drawable.rwp,
    "Sahiwal" to R.drawable.swl,
    "Sargodha" to R.drawable.sar
)

@Composable
fun BoardCard(
    board: BoardItem,
    colors: Any,
    isTablet: Boolean,
    isDarkTheme: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {

    // Card and text colours follow the theme flag passed in rather than reading the system theme
    // again, so the whole screen switches together.
    val containerColor = Color(if (isDarkTheme) ActionButton.darkCardColor else ActionButton.lightCardColor)
    val textColor = Color(if (isDarkTheme) ActionButton.darkTextColor else ActionButton.lightTextColor)

    val accentColor = Color(ActionButton.accentColor)

    val borderBase = Color(l1.v_2.d)
    // Tablets get slightly larger sizes throughout: 180 against 160 dp height, 18 against 16 dp
    // corners, 16 against 14 sp titles.
    val itemHeight = if (isTablet) 180.dp else 160.dp
    val cornerRadius = if (isTablet) 18.dp else 16.dp
    val elevation = if (isTablet) 80.dp else 70.dp
    val titleFontSize = if (isTablet) 16.sp else 14.sp

    // In the dark theme a 1 dp border at 20% alpha is added to set the card off from the dark
    // background; in the light theme an empty Modifier leaves the chain unchanged.
    Card(
        modifier = modifier.height(itemHeight).clickable { onClick() }.then(
            if (isDarkTheme) {
                Modifier.border(1.dp, borderBase.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
            } else {
                Modifier
            }
        ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The card body comes from AnswerCard2, built from the sizes and colours above and then
        // invoked with the card's column scope and the current composer.
        AnswerCard2(cornerRadius, elevation, accentColor, board, textColor, titleFontSize, 0)(this, currentComposer, 0)
    }
}

/**
 * Board selection screen: loads the user's class, then the boards of that class.
 */
@Composable
fun boardPicker(onBoardSelected: () -> Unit = {}) {
    val context: Context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // A width of exactly 600 dp still counts as a phone; only wider screens use the tablet sizes
    // and the three-column grid.
    val isTablet = screenWidth > 600

    // State variables
    val selectedClass = remember { mutableStateOf("Class 9th") }
    // classLoaded stays false until loadUserClass finishes, and loadClassBoards returns without
    // loading while it is false, so boards are never fetched for the placeholder class.
    val classLoaded = remember { mutableStateOf(false) }
    val boardsList = remember { mutableStateOf<List<BoardItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val isRefreshing = remember { mutableStateOf(false) }

    // Keyed on the theme, so the colour set is rebuilt only when dark mode changes, not on every
    // recomposition.
    val screenColors = remember(isDarkTheme) { BoardScreenColors(isDarkTheme) }

    val horizontalPadding = if (isTablet) 20.dp else 16.dp
    val itemSpacing = if (isTablet) 10.dp else 8.dp
    val iconButtonSize = if (isTablet) 44.dp else 40.dp
    val titleFontSize = (if (isTablet) 24 else 22).sp

    // Keyed on Unit, so the user's class is read once per entry into the composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        loadUserClass(context, isLoading, selectedClass, classLoaded)
    }

    // Reload boards whenever the class is known or changes
    LaunchedEffect(classLoaded.value, selectedClass.value) {
        loadClassBoards(context, classLoaded, selectedClass, boardsList, isLoading, isRefreshing, loadError)
    }

    Scaffold(
        topBar = {
            BoardTopBar(
                screenColors, titleFontSize, isRefreshing, isLoading, iconButtonSize, onBoardSelected,
                context, classLoaded, loadError, selectedClass, boardsList
            )
        }
    ) { paddingValues ->
        BoardSelectionContent(
            paddingValues, screenColors, horizontalPadding, itemSpacing, isTablet, isDarkTheme, context,
            isLoading, isRefreshing, loadError, classLoaded, selectedClass, boardsList
        )
    }
}


/**
 * Helper to load boards with caching
 */
fun loadResultBoards(
    context: Context,
    className: String,
    isRefresh: Boolean,
    callback: (List<BoardItem>?, String?, Boolean) -> Unit
) {
    val prefs = context.getSharedPreferences("boards_cache", Context.MODE_PRIVATE)
    val gson = Gson()

    // Spaces become underscores, so "Class 9th" is cached under boards_data_Class_9th with its
    // time under last_fetch_time_Class_9th.
    val cacheKey = "boards_data_" + className.replace(" ", "_")
    val timestampKey = "last_fetch_time_" + className.replace(" ", "_")
    val cachedJson = prefs.getString(cacheKey, null)
    val lastFetchTime = prefs.getLong(timestampKey, 0L)
    // With no stored time the default 0 makes the age the whole current epoch time, far past
    // 3,600,000 ms, so a class never fetched counts as stale.
    val isCacheValid = System.currentTimeMillis() - lastFetchTime < TimeUnit.HOURS.toMillis(1L)

    // A refresh skips the cache even when it is fresh; unreadable JSON is logged and falls through
    // to a network read instead of failing.
    if (cachedJson != null && isCacheValid && !isRefresh) {
        try {
            val type = object : TypeToken<List<BoardItem>>() {}.type
            val boards: List<BoardItem> = gson.fromJson(cachedJson, type)
            Log.d("Cache", "Using cached data for $className (${boards.size} boards)")
            callback(boards, null, true)
            return
        } catch (e: Exception) {
            Log.e("Cache", "Error reading cache for $className: ${e.message}")
        }
    }
    Log.d("Cache", "Fetching fresh data from Firebase for $className...")

    // The lambda adapts BoardsCacheCallback's untyped arguments back to the typed callback; the
    // cached JSON and Gson instance are passed to it along with the class name.
    val resultHandler = BoardsCacheCallback(context, className, { list: Any?, error: Any?, cached: Any? -> callback(list as List<BoardItem>?, error as String?, cached as Boolean) }, cachedJson, gson, 0)

    // Load result data (Punjab result collections)
    val firestore = FirebaseFirestore.getInstance()
    // Only the three listed names are matched exactly; "Class 9th" and any other value read the
    // 9th-class collection.
    val collectionName = when (className) {
        "Class 10th" -> "Punjab10thResult"
        "Class 11th" -> "Punjab11thResult"
        "Class 12th" -> "Punjab12thResult"
        else -> "Punjab9thResult"
    }

    Log.d("Result", "Loading result data from collection: $collectionName")

    // Timeout handling
    val mainHandler = Handler(Looper.getMainLooper())
    // A shared mutable flag that the timeout, the success handler and the failure listener all
    // receive, so the first to run can mark the read as answered.
    val callbackHandled = kotlin.jvm.internal.Ref.BooleanRef()
    // Posted before the read starts, so the ten-second limit covers the whole Firestore round
    // trip.
    mainHandler.postDelayed(ResultTimeout(callbackHandled, className, resultHandler), 10000L)

    val task = firestore.collection(collectionName).document("BISE Punjab").get()
    val onSuccess: (DocumentSnapshot) -> Unit =
        ResultDocumentHandler(mainHandler, callbackHandled, className, resultHandler)
    task.addOnSuccessListener(onSuccess)
        .addOnFailureListener(TaskResultListener(mainHandler, callbackHandled, className, resultHandler, 2))
}

/**
 * Colours of the results board screen, dark or light.
 */
class BoardScreenColors(isDarkTheme: Boolean) {
    val background = Color(if (isDarkTheme) ActionButton.darkBackground else ActionButton.lightBackground)
    val topBar = Color(if (isDarkTheme) ActionButton.darkSurface else ActionButton.primaryLight)
    val text = Color(if (isDarkTheme) ActionButton.darkTextColor else ActionButton.lightTextColor)
    val secondaryText = Color(if (isDarkTheme) ActionButton.textSecondaryDark else ActionButton.textSecondaryLight)
    val accent = Color(ActionButton.accentColor)
}

/** Reads the user's class; classLoaded turns true whatever the read gave (it falls back to 9th). */
private suspend fun loadUserClass(
    context: Context,
    isLoading: MutableState<Boolean>,
    selectedClass: MutableState<String>,
    classLoaded: MutableState<Boolean>,
) {
    // The spinner is raised before the suspending read, so the screen shows loading rather than an
    // empty-list message while the class is unknown.
    isLoading.value = true
    selectedClass.value = fetchUserClass()
    classLoaded.value = true
}

/**
 * Loads the boards of the class once it is known: from the one-hour cache, else from the class's
 * result document (loadResultBoards). A failure with nothing cached leaves the list empty and
 * shows the message.
 */
private fun loadClassBoards(
    context: Context,
    classLoaded: MutableState<Boolean>,
    selectedClass: MutableState<String>,
    boardsList: MutableState<List<BoardItem>>,
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    loadError: MutableState<String?>,
) {
    if (!classLoaded.value) return
    // A refresh leaves isLoading false so the current grid stays on screen; only the first load
    // swaps it for the spinner.
    if (!isRefreshing.value) isLoading.value = true
    loadResultBoards(context, selectedClass.value, isRefreshing.value) { list, error, _ ->
        boardsList.value = list ?: emptyList()
        // An error is shown only when no list came back; an empty list with no error shows the "No
        // results available" text instead.
        loadError.value = if (list == null) error else null
        // Both flags are cleared in the callback, so the spinner and the refresh state end only
        // once an answer or a timeout has been delivered.
        isLoading.value = false
        isRefreshing.value = false
    }
}

/** The results top bar: back, the class, and a refresh that reloads past the cache. */
@Composable
private fun BoardTopBar(
    colors: BoardScreenColors,
    titleFontSize: TextUnit,
    isRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    iconButtonSize: Dp,
    onBack: () -> Unit,
    context: Context,
    classLoaded: MutableState<Boolean>,
    loadError: MutableState<String?>,
    selectedClass: MutableState<String>,
    boardsList: MutableState<List<BoardItem>>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(colors.topBar).padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, modifier = Modifier.size(iconButtonSize)) { Text("Back", color = Color.White) }
        Text(selectedClass.value, modifier = Modifier.weight(1f), color = Color.White, fontSize = titleFontSize, fontWeight = FontWeight.Bold)
        // Setting isRefreshing before the call makes loadClassBoards pass isRefresh = true, which
        // bypasses the cache; clearing loadError first removes an old message before the new
        // answer arrives.
        IconButton(
            onClick = {
                isRefreshing.value = true
                loadError.value = null
                loadClassBoards(context, classLoaded, selectedClass, boardsList, isLoading, isRefreshing, loadError)
            },
            enabled = !isLoading.value,
            modifier = Modifier.size(iconButtonSize),
        ) { Text("Refresh", color = Color.White) }
    }
}

/**
 * The results body: a spinner while loading, the failure message when nothing could be loaded,
 * else the boards in a grid; a tap opens the board's result page (ContextClickAction 3).
 */
@Composable
private fun BoardSelectionContent(
    paddingValues: PaddingValues,
    colors: BoardScreenColors,
    horizontalPadding: Dp,
    itemSpacing: Dp,
    isTablet: Boolean,
    isDarkTheme: Boolean,
    context: Context,
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    loadError: MutableState<String?>,
    classLoaded: MutableState<Boolean>,
    selectedClass: MutableState<String>,
    boardsList: MutableState<List<BoardItem>>,
) {
    Box(modifier = Modifier.fillMaxSize().background(colors.background).padding(paddingValues).padding(horizontalPadding)) {
        // Branch order matters: loading wins over everything, and the message shows only for an
        // empty list.
        when {
            isLoading.value -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = colors.accent)
            boardsList.value.isEmpty() -> Text(
                text = loadError.value ?: "No results available for ${selectedClass.value}",
                modifier = Modifier.align(Alignment.Center),
                color = colors.secondaryText,
            )
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(if (isTablet) 3 else 2),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                // Each tap builds a ContextClickAction for that board and invokes it at once.
                items(boardsList.value) { board ->
                    BoardCard(board, colors, isTablet, isDarkTheme, Modifier) { ContextClickAction(3, context, board)() }
                }
            }
        }
    }
}

/** The ten-second timeout of a results read: if nothing answered yet, it reports the timeout. */
class ResultTimeout(
    private val handled: kotlin.jvm.internal.Ref.BooleanRef,
    private val className: String,
    private val resultHandler: BoardsCacheCallback,
) : Runnable {
    override fun run() {
        // Checking the flag before setting it means a read that already answered makes the timeout
        // do nothing.
        if (!handled.element) {
            handled.element = true
            Log.w("Result", "Firebase request timed out after 10 seconds for $className")
            resultHandler(null, "Firebase request timed out after 10 seconds")
        }
    }
}

/**
 * The answer to a results read, if it came first: each field of the class's result document is a
 * board whose value is its result page; null, empty or "null" values are skipped.
 */
class ResultDocumentHandler(
    private val handler: Handler,
    private val handled: kotlin.jvm.internal.Ref.BooleanRef,
    private val className: String,
    private val resultHandler: BoardsCacheCallback,
) : (DocumentSnapshot) -> Unit {
    override fun invoke(doc: DocumentSnapshot) {
        // Clears every pending post on the main handler, which includes the timeout, as soon as
        // the document arrives.
        handler.removeCallbacksAndMessages(null)
        // A document that arrives after the timeout has already reported is dropped here, so the
        // callback is answered only once.
        if (handled.element) return
        handled.element = true
        if (!doc.exists()) {
            Log.w("Result", "Document does not exist for $className")
            resultHandler(null, "No results found for $className")
            return
        }
        // A field "Dera Ghazi Khan" becomes an item with id "deraghazikhan", display name "Dera
        // Ghazi Khan" and R.drawable.dgk; values that are not strings, that are empty or that
        // equal "null" in any case are dropped.
        val boards = (doc.data ?: emptyMap<String, Any?>()).mapNotNull { (name, value) ->
            val url = value as? String
            if (url.isNullOrEmpty() || url.equals("null", ignoreCase = true)) null
            else BoardItem(name.lowercase().replace(" ", ""), name, cityImages[name] ?: 0, url)
        }.sortedBy { it.name }
        Log.d("Result", "Fetched ${boards.size} boards for $className")
        resultHandler(boards, null)
    }
}
