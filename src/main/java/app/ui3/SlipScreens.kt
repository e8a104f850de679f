/*
 * Shows the roll-number slip boards for a school class: the screen resolves the class, loads its
 * board list and draws each board as a tappable card in a grid. Loading goes through loadBoards,
 * which answers from a per-class cache in shared preferences when it is under an hour old,
 * otherwise reads one Firestore document with a 10-second timeout and falls back to any cached
 * copy. Results come back through a callback that SlipScreen turns into its state. The boards map
 * ties a board name to its logo for both the card and the tap action.
 */
@file:JvmName("SlipScreens")

package app.ui3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renletec.notes.R
import kotlinx.coroutines.tasks.await
import theme.AccentColor
import theme.BackgroundDark
import theme.BackgroundLight
import theme.BorderDark
import theme.BorderLight
import theme.CardDark
import theme.CardLight
import theme.HighlightColor
import theme.MutedTextDark
import theme.MutedTextLight
import theme.PrimaryDark
import theme.PrimaryLight
import theme.TextDark
import theme.TextLight
import java.util.concurrent.TimeUnit

/**
 * Keys must equal the cleaned names built in loadBoards, such as "Dera Ghazi Khan" from a field
 * with underscores; a name not listed here gets no logo on its card and 0 as the resource passed
 * on tap.
 */
val boards = mapOf(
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
fun SlipScreen(
    onBack: () -> Unit = {},
    composer: Composer? = null,
    changed: Int = 0,
    default: Int = 0
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // A width of exactly 600dp still counts as a phone; only wider screens get the larger sizes
    // below.
    val isTablet = screenWidth > 600

    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()
    var selectedClass by remember { mutableStateOf("Class 9th") }
    // Set only by the refresh button to bypass a fresh cache, and reset once an answer is
    // accepted.
    var forceRefresh by remember { mutableStateOf(false) }
    var boardList by remember { mutableStateOf<List<BoardInfo>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var isRefreshing by remember { mutableStateOf(false) }

    val backgroundColor = if (isDarkTheme) BackgroundDark else BackgroundLight
    val primaryColor = if (isDarkTheme) PrimaryDark else PrimaryLight
    val cardColor = if (isDarkTheme) CardDark else CardLight
    val textColor = if (isDarkTheme) TextDark else TextLight
    val mutedTextColor = if (isDarkTheme) MutedTextDark else MutedTextLight
    val borderColor = if (isDarkTheme) BorderDark else BorderLight
    val accentColor = AccentColor
    val highlightColor = HighlightColor
    val contentPadding = if (isTablet) 20.dp else 16.dp
    val itemSpacing = if (isTablet) 10.dp else 8.dp
    val iconButtonSize = if (isTablet) 44.dp else 40.dp
    val titleFontSize = if (isTablet) 24.sp else 22.sp

    LaunchedEffect(Unit) {
        // If the user's class differs, changing selectedClass restarts the loading effect below
        // for the new class; a match leaves the first load running.
        val userClass = fetchUserClass()
        if (userClass != selectedClass) {
            isLoading = true
            selectedClass = userClass
        }
    }

    // Restarts whenever the class or the refresh flag changes; each run shows the spinner and
    // clears any old error before asking loadBoards.
    LaunchedEffect(forceRefresh, selectedClass) {
        isLoading = true
        errorMessage = null
        // The class is captured now so the callback can tell whether its answer still fits the
        // screen: a Class 9th load that ends after a switch to Class 10th is ignored, and the
        // spinner stays until the Class 10th answer arrives.
        val requestClass = selectedClass
        loadBoards(context, requestClass, forceRefresh) { list, error, _ ->
            // A result for a class that is no longer selected is dropped.
            if (requestClass != selectedClass) return@loadBoards
            boardList = list
            errorMessage = error
            isLoading = false
            isRefreshing = false
            forceRefresh = false
        }
    }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(primaryColor)
                    .statusBarsPadding()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack, modifier = Modifier.size(iconButtonSize)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text(
                    text = selectedClass,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold
                )
                // Disabled while a load runs, so a second refresh cannot start on top of the
                // first.
                IconButton(
                    onClick = {
                        isRefreshing = true
                        errorMessage = null
                        forceRefresh = true
                    },
                    enabled = !isLoading,
                    modifier = Modifier.size(iconButtonSize)
                ) {
                    // isRefreshing is set true only by this button, so a load caused by a class
                    // change shows the grid spinner but keeps the refresh icon.
                    if (isRefreshing) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(innerPadding)
                .padding(contentPadding)
        ) {
            // Order matters: loading wins over everything, an empty list shows the error or, with
            // no error, the class name, and a non-empty list is shown even when a stale-cache
            // fallback also carried an error.
            when {
                isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = accentColor
                )

                boardList.isEmpty() -> Text(
                    text = errorMessage ?: selectedClass,
                    modifier = Modifier.align(Alignment.Center),
                    color = highlightColor
                )

                else -> LazyVerticalGrid(
                    columns = GridCells.Adaptive(if (isTablet) 185.dp else 165.dp),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing)
                ) {
                    // On phones each column needs at least 165dp: two need 165 + 8 + 165 = 338dp,
                    // so a 360dp screen with 16dp padding per side (328dp left) gets one column. A
                    // tap hands ContextClickAction the board name twice, the logo resource or 0,
                    // and the URL.
                    items(boardList) { board ->
                        BoardItem(
                            board = board,
                            cardBg = cardColor,
                            textColor = textColor,
                            mutedText = mutedTextColor,
                            accentColor = accentColor,
                            borderColor = borderColor,
                            isTablet = isTablet,
                            showBorder = isDarkTheme,
                            modifier = Modifier,
                            onClick = { ContextClickAction(5, context, SlipBoardItem(board.name, board.name, boards[board.name] ?: 0, board.url))() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Delivers the board list for one class as callback(list, error, fromCache), where the third value
 * is true only when the list came from the cache. It calls back at once from a fresh cache, or
 * later from a Firestore listener or the timeout.
 */
fun loadBoards(
    context: Context,
    userClass: String,
    forceRefresh: Boolean,
    callback: (List<BoardInfo>, String?, Boolean) -> Unit
) {
    val prefs = context.getSharedPreferences("slip_boards_cache", Context.MODE_PRIVATE)
    val gson = Gson()
    // Spaces become underscores, so "Class 9th" is stored under slip_boards_data_Class_9th and
    // slip_last_fetch_time_Class_9th, keeping each class's cache apart.
    val keyData = "slip_boards_data_${userClass.replace(" ", "_")}"
    val keyTime = "slip_last_fetch_time_${userClass.replace(" ", "_")}"

    val cachedJson = prefs.getString(keyData, null)
    val lastFetchTime = prefs.getLong(keyTime, 0L)
    // A missing time reads as 0, far outside the hour, so a class never fetched goes to Firestore;
    // data saved 59 minutes ago counts as fresh, 61 minutes ago does not.
    val isCacheFresh = (System.currentTimeMillis() - lastFetchTime) < TimeUnit.HOURS.toMillis(1)

    if (cachedJson != null && isCacheFresh && !forceRefresh) {
        // A cache that fails to parse is only logged, and control drops through to the network
        // fetch.
        try {
            val type = object : TypeToken<MutableList<BoardInfo>>() {}.type
            val cachedList: List<BoardInfo> = gson.fromJson(cachedJson, type)
            Log.d("SlipCache", "Using cached data for $userClass (${cachedList.size} boards)")
            callback(cachedList, null, true)
            return
        } catch (e: Exception) {
            Log.e("SlipCache", "Error reading cache for $userClass: ${e.message}")
        }
    }

    Log.d("SlipCache", "Fetching fresh data from Firebase for $userClass...")

    // Handles the fetched document, or falls back to the cache when none arrived
    val handleResult: (DocumentSnapshot?, String?) -> Unit = { doc, error ->
        if (doc != null && doc.exists()) {
            Log.d("Slip", "Firebase response received. Document exists: ${doc.exists()}")
            val list = mutableListOf<BoardInfo>()
            val fields = doc.data
            Log.d("Slip", "Document fields: $fields")
            // Each board's order is its key's position among all the document's fields, skipped
            // ones included, so keys instituteId, X, Y give X order 1 and Y order 2; the sort
            // below keeps that order.
            fields?.keys?.forEachIndexed { index, boardNameRaw ->
                val boardName = boardNameRaw.toString()
                // Skip institute fields
                if (boardName != "instituteId" && boardName != "instituteName") {
                    val downloadUrl = doc.getString(boardName)
                    Log.d("Slip", "Processing board: $boardName, URL: $downloadUrl")
                    // A null, empty or literal "null" value (in any letter case) drops that field,
                    // so only boards with a usable URL are listed.
                    if (!downloadUrl.isNullOrEmpty() && !downloadUrl.equals("null", ignoreCase = true)) {
                        // Clean up board name by removing underscores and prefixes
                        val cleanBoardName = boardName
                            .removePrefix("${userClass}Rollno")
                            .replace("_", " ")
                            .trim()
                        // For Class 9th the key Class 9thRollnoDera_Ghazi_Khan becomes Dera Ghazi
                        // Khan; a key equal to the prefix alone would clean to an empty name, so
                        // the raw key is kept.
                        list.add(BoardInfo(cleanBoardName.ifEmpty { boardName }, downloadUrl, 0, index))
                    }
                }
            }

            val sortedList = list.sortedBy { it.order }
            Log.d("SlipCache", "Successfully fetched ${sortedList.size} boards for $userClass, caching...")

            // Update Cache
            val jsonToCache = gson.toJson(sortedList)
            // Data and timestamp go in one edit, so the next call within an hour finds both and
            // skips the fetch.
            prefs.edit().apply {
                putString(keyData, jsonToCache)
                putLong(keyTime, System.currentTimeMillis())
                apply()
            }

            callback(sortedList, null, false)
        } else {
            // A missing document is handled like a timeout or failure but carries no error text,
            // so with no cache the screen shows the class name.
            if (doc != null) {
                Log.w("Slip", "Document does not exist for $userClass")
            }
            // Fall back to cached data when fresh data is unavailable
            if (cachedJson != null) {
                // Here the cached copy is used whatever its age, with the error passed along; an
                // unreadable cache gives an empty list with the same error.
                try {
                    val type = object : TypeToken<MutableList<BoardInfo>>() {}.type
                    val cachedList: List<BoardInfo> = gson.fromJson(cachedJson, type)
                    callback(cachedList, error, true)
                } catch (e: Exception) {
                    callback(emptyList(), error, false)
                }
            } else {
                callback(emptyList(), error, false)
            }
        }
    }

    val firestore = FirebaseFirestore.getInstance()
    // Any class other than the three listed, Class 9th included, reads the 9th-class collection.
    val collectionPath = when (userClass) {
        "Class 10th" -> "Punjab10thRollNoSlip"
        "Class 11th" -> "Punjab11thRollNoSlip"
        "Class 12th" -> "Punjab12thRollNoSlip"
        else -> "Punjab9thRollNoSlip" // Class 9th
    }

    Log.d("Slip", "Loading slip data from collection: $collectionPath")

    // Set a timeout mechanism; only the first of result or timeout is handled
    val handler = Handler(Looper.getMainLooper())
    // The timeout and both Firestore listeners run on the main thread, and whichever sets
    // isHandled first is the only one that reaches handleResult.
    var isHandled = false
    // If 10 seconds pass first, handleResult gets no document and the timeout text; a Firestore
    // answer that arrives later is then ignored and not cached.
    handler.postDelayed({
        if (!isHandled) {
            isHandled = true
            Log.w("Slip", "Firebase request timed out after 10 seconds")
            handleResult(null, "Firebase request timed out after 10 seconds")
        }
    }, 10000) // 10 second timeout

    firestore.collection(collectionPath).document("BISE Punjab").get()
        .addOnSuccessListener { doc ->
            handler.removeCallbacksAndMessages(null)
            // The pending timeout is cancelled first so it can no longer fire; if it already
            // fired, isHandled is set and this document is dropped.
            if (!isHandled) {
                isHandled = true
                handleResult(doc, null)
            }
        }
        .addOnFailureListener { e ->
            handler.removeCallbacksAndMessages(null)
            if (!isHandled) {
                isHandled = true
                Log.e("SlipCache", "Error fetching $userClass: ${e.message}", e)
                handleResult(null, e.message)
            }
        }
}

/**
 * Draws one board as a rounded card of fixed width holding a logo, when the boards map has one,
 * and the name; the whole card is the tap target.
 */
@Composable
@JvmName("BoardItem")
fun BoardItem(
    board: BoardInfo,
    cardBg: Color,
    textColor: Color,
    mutedText: Color,
    accentColor: Color,
    borderColor: Color,
    isTablet: Boolean,
    showBorder: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer? = null, changed: Int = 0
) {
    // These widths equal the grid's minimum cell sizes, 185dp on tablets and 165dp on phones.
    val boardWidth = if (isTablet) 185.dp else 165.dp
    val contentPadding = if (isTablet) 18.dp else 16.dp
    val boardHeight = if (isTablet) 75.dp else 65.dp
    val nameFontSize = if (isTablet) 15.sp else 13.sp

    // The border is drawn only when showBorder is set, which the screen passes as dark theme,
    // using the card's own 16dp corners.
    Card(
        modifier = modifier
            .width(boardWidth)
            .clickable { onClick() }
            .then(if (showBorder) Modifier.border(1.dp, borderColor, RoundedCornerShape(16.dp)) else Modifier),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = cardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(boardHeight)
                .padding(horizontal = contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no logo for the name, the circle and its 8dp gap are both left out, so the name
            // starts at the padding edge.
            boards[board.name]?.let { logo ->
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(accentColor.copy(alpha = 0.1f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(logo),
                        contentDescription = board.name,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text = board.name,
                color = textColor,
                fontSize = nameFontSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
