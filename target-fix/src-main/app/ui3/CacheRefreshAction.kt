package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Clears the cache timestamp of one screen, marks its state as refreshing and starts a reload.
 */
class CacheRefreshAction(
    val groupId: Int,
    val context: Context,
    val scope: CoroutineScope,
    val userClassState: MutableState<String>,
    val uiState: MutableState<Any>,
    val reloadCallback: Function<*>
) : () -> Unit {
    /**
     * groupId picks the screen: 0 to 6 have their own branches and any other value falls into the
     * text-book branch. Each branch zeroes that screen's timestamp, sets isRefreshing and launches
     * a reload.
     */
    override fun invoke() {
        when (groupId) {
            0 -> {
                Log.d("DateSheet", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                // Spaces in the class name become underscores, so "Class 10" gives the key
                // "cache_timestamp_Class_10".
                val key = "cache_timestamp_" + userClass.replace(" ", "_")
                // Mode 0 is MODE_PRIVATE. The timestamp is overwritten with 0 rather than removed.
                // apply() writes to disk in the background, but reads through the same preferences
                // object see the new value at once, before the reload starts.
                context.getSharedPreferences("date_sheet_cache_v2", 0).edit().putLong(key, 0L).apply()
                Log.d("DateSheetCache", "Force refresh triggered for $userClass")
                // This cast throws ClassCastException unless uiState holds this screen's state
                // type, so groupId and uiState must match. isRefreshing is set before the launch
                // so the refresh shows before the reload runs.
                uiState.value = (uiState.value as ScreenState).copy(isRefreshing = true)
                // The last argument to CacheReloadTask repeats the branch's group number.
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 0))
            }
            1 -> {
                Log.d("Gazette", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "gazette_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("gazette_cache_v2", 0).edit().putLong(key, 0L).apply()
                Log.d("GazetteCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as GazetteScreenState).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 1))
            }
            2 -> {
                Log.d("ObneTro", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "guess_papers_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("guess_papers_cache_v2", 0).edit().putLong(key, 0L).apply()
                Log.d("ObneTroCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as ObneTroScreenState).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 2))
            }
            3 -> {
                Log.d("Notes", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "notes_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("notes_cache_v3", 0).edit().putLong(key, 0L).apply()
                Log.d("NotesCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as ScreenState3).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 3))
            }
            4 -> {
                Log.d("PairingScheme", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "pairing_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("pairing_scheme_cache_v2", 0).edit().putLong(key, 0L).apply()
                Log.d("PairingCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as PairingScreenState).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 4))
            }
            5 -> {
                Log.d("Quiz", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "quiz_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("quiz_subjects_cache_v3", 0).edit().putLong(key, 0L).apply()
                Log.d("QuizSubjectsCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as QuizScreenState).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 5))
            }
            6 -> {
                Log.d("TestPapers", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                val key = "test_cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("test_papers_cache_v2", 0).edit().putLong(key, 0L).apply()
                Log.d("TestPapersCache", "Force refresh triggered for $userClass")
                uiState.value = (uiState.value as ScreenState2).copy(isRefreshing = true)
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 6))
            }
            else -> {
                // Any groupId above 6 or below 0 also ends up here.
                Log.d("TextBooks", "Manual refresh triggered for ${userClassState.value}")
                val userClass = userClassState.value
                // This is the same key prefix as group 0, but it is kept in a different
                // preferences file, so the two keys never collide.
                val key = "cache_timestamp_" + userClass.replace(" ", "_")
                context.getSharedPreferences("text_books_cache_v3", 0).edit().putLong(key, 0L).apply()
                Log.d("TextBookCache", "Force refresh triggered for " + userClass + " at " + Date())
                uiState.value = (uiState.value as ScreenState4).copy(isRefreshing = true)
                // The fixed 7 is passed here whatever groupId held.
                scope.launch(block = CacheReloadTask(reloadCallback, context, userClassState, uiState, null, 7))
            }
        }
    }
}
