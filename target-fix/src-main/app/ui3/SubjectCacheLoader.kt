package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.obnetro.ObneTroUtils
import app.notes.NotesScreenUtils
import app.pairing.PairingUtils
import app.testpapers.TestPaperUtils
import app.textbook.TextBookHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Loads one screen's subject list into its Compose state: cached data first, then a network
 * refresh when online. Every screen writes through the same repository.refreshSubjects. variant
 * selects the screen and must match the type held in uiState.
 */
class SubjectCacheLoader(
    private val context: Context,
    private val repository: StoreLoadJob,
    private val shouldLoad: androidx.compose.runtime.MutableState<Boolean>,
    private val userClass: androidx.compose.runtime.MutableState<String>,
    private val uiState: Any,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    // Shows cached data for the chosen screen first, then refreshes it from the network when connected.
    suspend fun load() {
        // Every value other than 0 to 6, including negative ones, falls through to text books. The
        // same uiState object must hold the state type that the chosen branch casts to.
        when (variant) {
            0 -> loadDateSheets()
            1 -> loadGazettes()
            2 -> loadObneTro()
            3 -> loadNotes()
            4 -> loadPairingSubjects()
            5 -> loadQuizSubjects()
            6 -> loadTestPapers()
            else -> loadTextBooks()
        }
    }

    private suspend fun loadDateSheets() {
        // The cast checks only that uiState is a MutableState, because the type argument is
        // erased. If variant does not match the real state type, the ClassCastException is thrown
        // at the first read of st.value rather than here. That read still happens after the
        // shouldLoad check.
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<ScreenState>
        // When loading is switched off nothing is touched, so isLoading keeps whatever value it
        // had before.
        if (!shouldLoad.value) return

        Log.d("DateSheet", "Starting data loading process for ${userClass.value}")
        // isLoading is set before the disk read so the loading state shows while the cache is read
        // on the IO dispatcher. The work after the read resumes on the caller's dispatcher.
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            // Date sheets and text books share getCachedSubjects and differ only by this flag.
            CachedDataLoader(context, userClass.value, 0).load() as List<DateSheetItem>?
        }

        val cachePrefs = context.getSharedPreferences("date_sheet_cache_v2", Context.MODE_PRIVATE)
        // Spaces in the class name become underscores, so "Class 9" reads the key
        // "cache_timestamp_Class_9". Text books use this same key name, but they read it from a
        // different preferences file, so the two timestamps never overlap.
        val cacheTimestamp = cachePrefs.getLong("cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        // A missing timestamp reads as 0 and always counts as invalid. The window is 24 hours,
        // which is 86,400,000 ms, and an age of exactly 86,400,000 ms is already invalid.
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime

        // When no timestamp is stored, this age is measured from zero, so the logged hours are
        // very large.
        android.util.Log.d("DateSheetCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = TextBookHelpers.isNetworkAvailable(context)

        // This re-reads the same key as cacheTimestamp and is used only for the age in the log
        // line below.
        val lastCacheTime  = cachePrefs.getLong(
            "cache_timestamp_${userClass.value.replace(" ", "_")}", 0L
        )
        // With no stored timestamp the age becomes Long.MAX_VALUE. That logs as 2,562,047,788,015
        // hours instead of going negative. It is used only for logging; the branch below depends
        // on cachedData, not on age.
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("DateSheet", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, DateSheets: ${cachedData?.size ?: 0}")

        // A null list and an empty list are both treated as no cache. An empty cached list
        // therefore takes the network or error path, never an empty screen.
        if (cachedData != null && cachedData.isNotEmpty()) {
            // Cached rows replace the loading state at once, whether or not the device is online.
            // isOffline shows only that connectivity was missing at this moment.
            st.value = st.value.copy(dateSheets = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("DateSheet", "Displaying ${cachedData.size} cached date sheets for ${userClass.value}")

            if (isConnected) {
                Log.d("DateSheet", "Connected - checking for data updates")
                // isRefreshing is raised only while cached rows stay on screen. The initial load
                // below keeps isLoading true instead.
                st.value = st.value.copy(isRefreshing = true)
                // The third argument is true only when there is no stored timestamp or the
                // timestamp is 24 hours old or older. A cache written 30 hours ago still shows at
                // once, but this refresh gets true. One written 2 hours ago gets false.
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 0)
                )
            }
        } else {
            Log.d("DateSheet", "No cached data available")
            // isLoading stays true here. Only the handler passed below, or the offline branch,
            // clears it.
            st.value = st.value.copy(isOffline = !isConnected)

            if (isConnected) {
                Log.d("DateSheet", "Loading initial data from network")
                // With nothing to show, the third argument is always true, whatever the timestamp
                // says.
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 0)
                )
            } else {
                Log.w("DateSheet", "No connection and no cache available")
                // This is the only path that sets showError. It requires both an empty or missing
                // cache and no connection.
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the gazette preferences file, the gazette timestamp key and
     * the gazette board cache.
     */
    private suspend fun loadGazettes() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<GazetteScreenState>
        if (!shouldLoad.value) return

        Log.d("Gazette", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 1).load() as List<GazetteBoard>?
        }

        val cachePrefs = context.getSharedPreferences("gazette_cache_v2", Context.MODE_PRIVATE)
        // The key prefix is "gazette_cache_timestamp_", so this timestamp is separate from the
        // other screens even inside its own file.
        val cacheTimestamp = cachePrefs.getLong("gazette_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("GazetteCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "gazette_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("Gazette", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Boards: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(boards = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("Gazette", "Displaying ${cachedData.size} cached gazette boards for ${userClass.value}")

            if (isConnected) {
                Log.d("Gazette", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 1)
                )
            }
        } else {
            Log.d("Gazette", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (isConnected) {
                Log.d("Gazette", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 2)
                )
            } else {
                Log.w("Gazette", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the guess papers cache, its preferences file and its
     * timestamp key.
     */
    private suspend fun loadObneTro() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<ObneTroScreenState>
        if (!shouldLoad.value) return

        Log.d("ObneTro", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 2).load() as List<ObneTroSubject>?
        }

        val cachePrefs = context.getSharedPreferences("guess_papers_cache_v2", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("guess_papers_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("ObneTroCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = ObneTroUtils.isInternetAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "guess_papers_cache_timestamp_${userClass.value.replace(" ", "_")}",
            0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("ObneTro", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Subjects: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(subjects = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("ObneTro", "Displaying ${cachedData.size} cached guess papers subjects for ${userClass.value}")

            if (isConnected) {
                Log.d("ObneTro", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 2)
                )
            }
        } else {
            Log.d("ObneTro", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (isConnected) {
                Log.d("ObneTro", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 3)
                )
            } else {
                Log.w("ObneTro", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the notes cache, the "notes_cache_v3" preferences file and
     * the notes timestamp key. The state type here is ScreenState3.
     */
    private suspend fun loadNotes() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<ScreenState3>
        if (!shouldLoad.value) return

        Log.d("Notes", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 3).load() as List<SubjectItem>?
        }

        val cachePrefs = context.getSharedPreferences("notes_cache_v3", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("notes_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("NotesCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = NotesScreenUtils.isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "notes_cache_timestamp_${userClass.value.replace(" ", "_")}",
            0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("Notes", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Subjects: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(subjects = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("Notes", "Displaying ${cachedData.size} cached subjects for ${userClass.value}")

            if (isConnected) {
                Log.d("Notes", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 3)
                )
            }
        } else {
            Log.d("Notes", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (isConnected) {
                Log.d("Notes", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 6)
                )
            } else {
                Log.w("Notes", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the pairing cache and its timestamp key. The offline check
     * comes first in the else branch, which gives the same outcome as the other order.
     */
    private suspend fun loadPairingSubjects() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<PairingScreenState>
        if (!shouldLoad.value) return

        Log.d("PairingScheme", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 4).load() as List<PairingSubject>?
        }

        val cachePrefs = context.getSharedPreferences("pairing_scheme_cache_v2", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("pairing_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("PairingCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = PairingUtils.isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs .getLong(
            "pairing_cache_timestamp_${
                userClass.value.replace(" ", "_")
            }", 0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("PairingScheme", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Subjects: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(subjects = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("PairingScheme", "Displaying ${cachedData.size} cached pairing subjects for ${userClass.value}")

            if (isConnected) {
                Log.d("PairingScheme", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 4)
                )
            }
        } else {
            Log.d("PairingScheme", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (!isConnected) {
                Log.w("PairingScheme", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            } else {
                Log.d("PairingScheme", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 7)
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the quiz cache and its timestamp key.
     */
    private suspend fun loadQuizSubjects() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<QuizScreenState>
        if (!shouldLoad.value) return

        Log.d("Quiz", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 5).load() as List<QuizSubject>?
        }

        val cachePrefs = context.getSharedPreferences("quiz_subjects_cache_v3", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("quiz_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("QuizSubjectsCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        // Connectivity for this screen comes from the shared check, not from one of the facade
        // helpers the other screens use.
        val isConnected = isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "quiz_cache_timestamp_${userClass.value.replace(" ", "_")}",
            0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("Quiz", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Subjects: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(subjects = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("Quiz", "Displaying ${cachedData.size} cached quiz subjects for ${userClass.value}")

            if (isConnected) {
                Log.d("Quiz", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 5)
                )
            }
        } else {
            Log.d("Quiz", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (!isConnected) {
                Log.w("Quiz", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            } else {
                Log.d("Quiz", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 16)
                )
            }
        }
    }

    /**
     * Same flow as date sheets, using the test papers cache. The key prefix
     * "test_cache_timestamp_" is shorter than the name of its preferences file.
     */
    private suspend fun loadTestPapers() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<ScreenState2>
        if (!shouldLoad.value) return

        Log.d("TestPapers", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 6).load() as List<TestSubjectItem>?
        }

        val cachePrefs = context.getSharedPreferences("test_papers_cache_v2", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("test_cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("TestPapersCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = TestPaperUtils.isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "test_cache_timestamp_${userClass.value.replace(" ", "_")}",
            0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("TestPapers", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Subjects: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(subjects = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("TestPapers", "Displaying ${cachedData.size} cached test subjects for ${userClass.value}")

            if (isConnected) {
                Log.d("TestPapers", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 8)
                )
            }
        } else {
            Log.d("TestPapers", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (!isConnected) {
                Log.w("TestPapers", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            } else {
                Log.d("TestPapers", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 17)
                )
            }
        }
    }

    /**
     * Same flow as date sheets, with getCachedSubjects called with the date-sheet flag off.
     */
    private suspend fun loadTextBooks() {
        @Suppress("UNCHECKED_CAST")
        val st = uiState as androidx.compose.runtime.MutableState<ScreenState4>
        if (!shouldLoad.value) return

        Log.d("TextBooks", "Starting data loading process for ${userClass.value}")
        st.value = st.value.copy(isLoading = true)

        val cachedData = withContext(Dispatchers.IO) {
            CachedDataLoader(context, userClass.value, 7).load() as List<TextBookItem>?
        }

        // This file holds a key with the same name as the date sheet key,
        // "cache_timestamp_<class>". The separate file is what keeps the two timestamps apart.
        val cachePrefs = context.getSharedPreferences("text_books_cache_v3", Context.MODE_PRIVATE)
        val cacheTimestamp = cachePrefs.getLong("cache_timestamp_${userClass.value.replace(" ", "_")}", 0L)
        val currentTime = System.currentTimeMillis()
        val cacheExpiryTime = TimeUnit.HOURS.toMillis(24)
        val cacheValid = cacheTimestamp > 0 && (currentTime - cacheTimestamp) < cacheExpiryTime
        android.util.Log.d("TextBookCache", "Cache validity for ${userClass.value}: $cacheValid (age: ${(currentTime - cacheTimestamp) / 1000 / 3600}h)")

        val isConnected = TextBookHelpers.isNetworkAvailable(context)

        val lastCacheTime  = cachePrefs.getLong(
            "cache_timestamp_${userClass.value.replace(" ", "_")}",
            0L
        )
        val cacheAge = if (lastCacheTime > 0) System.currentTimeMillis() - lastCacheTime else Long.MAX_VALUE
        val hoursOld = cacheAge / 1000 / 3600

        Log.d("TextBooks", "Cache status - Valid: $cacheValid, Connected: $isConnected, Age: ${hoursOld}h, Books: ${cachedData?.size ?: 0}")

        if (cachedData != null && cachedData.isNotEmpty()) {
            st.value = st.value.copy(books = cachedData, isLoading = false, isOffline = !isConnected)
            Log.d("TextBooks", "Displaying ${cachedData.size} cached books for ${userClass.value}")

            if (isConnected) {
                Log.d("TextBooks", "Connected - checking for data updates")
                st.value = st.value.copy(isRefreshing = true)
                repository.refreshSubjects(context, userClass.value, !cacheValid,
                    NetworkRefreshHandler(context, st as MutableState<Any?>, userClass as MutableState<Any?>, 9)
                )
            }
        } else {
            Log.d("TextBooks", "No cached data available")
            st.value = st.value.copy(isOffline = !isConnected)

            if (!isConnected) {
                Log.w("TextBooks", "No connection and no cache available")
                st.value = st.value.copy(
                    isLoading = false,
                    errorMessage = "No internet connection and no cached data available for ${userClass.value}",
                    showError = true
                )
            } else {
                Log.d("TextBooks", "Loading initial data from network")
                repository.refreshSubjects(context, userClass.value, true,
                    NetworkLoadHandler(st as MutableState<Any?>, userClass as MutableState<Any?>, 18)
                )
            }
        }
    }
}
