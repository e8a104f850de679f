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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.DelayedCallback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renletec.notes.R
import kotlinx.coroutines.tasks.await
import listeners.FetchFailureListener
import theme.ActionButton
import java.util.concurrent.TimeUnit

/**
 * Keys must match board names exactly, spaces included; lookups for a name not listed return null.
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

    val containerColor = if (isDarkTheme) ActionButton.darkCardColor else ActionButton.lightCardColor
    val textColor = if (isDarkTheme) ActionButton.darkTextColor else ActionButton.lightTextColor

    val accentColor = ActionButton.accentColor

    val borderBase = l1.v_2.d
    val itemHeight = if (isTablet) 180.dp else 160.dp
    val cornerRadius = if (isTablet) 18.dp else 16.dp
    val elevation = if (isTablet) 80.dp else 70.dp
    val titleFontSize = if (isTablet) 16.sp else 14.sp

    // The border is drawn only in dark theme, at 20% alpha. The card itself always uses a 16dp
    // shape and 4dp elevation; cornerRadius and elevation only go to BoardCardContent.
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
        BoardCardContent(cornerRadius, elevation, accentColor, board, textColor, titleFontSize)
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
    // Widths above 600dp count as tablet; exactly 600 does not.
    val isTablet = screenWidth > 600

    // State variables
    val selectedClass = remember { mutableStateOf("Class 9th") }
    // classLoaded and selectedClass are keys of the board-loading effect, so changing either
    // restarts it.
    val classLoaded = remember { mutableStateOf(false) }
    val boardsList = remember { mutableStateOf<List<BoardItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val isRefreshing = remember { mutableStateOf(false) }

    val screenColors = remember(isDarkTheme) { BoardScreenColors(isDarkTheme) }

    val horizontalPadding = if (isTablet) 20.dp else 16.dp
    val itemSpacing = if (isTablet) 10.dp else 8.dp
    val iconButtonSize = if (isTablet) 44.dp else 40.dp
    val titleFontSize = (if (isTablet) 24 else 22).sp

    // Keyed on Unit, so the user's class is read once each time this enters composition.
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
 * This never throws. A signed-out user, a missing "class" field or any exception all yield "Class
 * 9th".
 */
suspend fun fetchUserClass(): String {
    return try {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            Log.w("Result", "User not authenticated, using default class")
            return "Class 9th"
        }

        val document = FirebaseFirestore.getInstance().collection("Users")
            .document(user.uid).get().await()

        val s =
            document.getString("class") ?: "Class 9th"
        Log.d("Result", "User class fetched: $s")
        s

    } catch (e: Exception) {
        Log.e("Result", "Error fetching user class", e)
        "Class 9th"
    }
}


/**
 * Helper to load boards with caching
 */
fun loadBoards(
    context: Context,
    className: String,
    isRefresh: Boolean,
    callback: (List<BoardItem>?, String?, Boolean) -> Unit
) {
    val prefs = context.getSharedPreferences("boards_cache", Context.MODE_PRIVATE)
    val gson = Gson()

    // Spaces become underscores so each class gets its own keys, e.g. "Class 10th" gives
    // "boards_data_Class_10th".
    val cacheKey = "boards_data_" + className.replace(" ", "_")
    val timestampKey = "last_fetch_time_" + className.replace(" ", "_")
    val cachedJson = prefs.getString(cacheKey, null)
    val lastFetchTime = prefs.getLong(timestampKey, 0L)
    // The cache lasts one hour. With no stored timestamp, lastFetchTime is 0, so the cache counts
    // as expired.
    val isCacheValid = System.currentTimeMillis() - lastFetchTime < TimeUnit.HOURS.toMillis(1L)

    // A refresh bypasses the cache even when it is fresh. JSON that fails to parse falls through
    // to the network fetch.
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

    // The cached JSON is passed even when it is expired or a refresh was asked for.
    val resultHandler = BoardResultHandler(context, className, callback, cachedJson, gson, 0)

    // Load result data (Punjab result collections)
    val firestore = FirebaseFirestore.getInstance()
    // Any class other than 10th to 12th, including "Class 9th" and unknown names, reads
    // Punjab9thResult.
    val collectionName = when (className) {
        "Class 10th" -> "Punjab10thResult"
        "Class 11th" -> "Punjab11thResult"
        "Class 12th" -> "Punjab12thResult"
        else -> "Punjab9thResult"
    }

    Log.d("Result", "Loading result data from collection: $collectionName")

    // Timeout handling
    val mainHandler = Handler(Looper.getMainLooper())
    // The same callbackHandled object goes to the 10-second timeout and to the success and failure
    // listeners.
    val callbackHandled = kotlin.jvm.internal.Ref.BooleanRef()
    mainHandler.postDelayed(DelayedCallback(callbackHandled, className, resultHandler, 9), 10000L)

    // The document id contains a space and must match exactly.
    val task = firestore.collection(collectionName).document("BISE Punjab").get()
    val onSuccess: (DocumentSnapshot) -> Unit =
        FetchSuccessHandler(mainHandler, callbackHandled, className, resultHandler, 6)
    task.addOnSuccessListener(onSuccess)
        .addOnFailureListener(FetchFailureListener(mainHandler, callbackHandled, className, resultHandler, 2))
}
