package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.obnetro.ObneTroUtils
import app.notes.NotesScreenUtils
import app.pairing.PairingUtils
import app.testpapers.TestPaperUtils
import app.textbook.TextBookHelpers
import com.bumptech.glide.QuizUtils

/**
 * Loads the user's class for one screen and writes it into userClass, with the screen's loading
 * flag held in state. The screen code picks the fetch helper and the state type that state must
 * hold.
 */
class UserClassLoader(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val userClass: MutableState<String>,
    private val userClassLoaded: MutableState<Boolean>,
    private val screen: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * After this returns from a known screen, userClassLoaded is true whether the fetch worked or
     * fell back. It does not signal success.
     */
    suspend fun load() {
        // A screen code outside 0 to 10 matches no branch, so nothing is set and userClassLoaded
        // keeps its old value.
        when (screen) {
            5 -> { // PastPapers
                state.value = true
                try {
                    userClass.value = fetchUserClass()
                    // userClass is written before userClassLoaded, so anything watching the flag
                    // already sees the class.
                    userClassLoaded.value = true
                    Log.d("PastPapers", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("PastPapers", "Error loading user class", e)
                    // Any fetch failure falls back to this default class, so the screen can still
                    // go on with a usable value.
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
                // This runs after both the try and the catch, so the loading flag is cleared on
                // success and on failure alike.
                state.value = false
            }
            9 -> { // TestPapers
                // The cast sits outside the try, so if state holds another type the
                // ClassCastException escapes load() before any fetch.
                state.value = (state.value as ScreenState2).copy(isLoading = true)
                try {
                    userClass.value = TestPaperUtils.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("TestPapers", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("TestPapers", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            10 -> { // TextBooks
                Log.d("TextBooks", "Starting user class loading")
                state.value = (state.value as ScreenState4).copy(isLoading = true)
                try {
                    userClass.value = TextBookHelpers.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("TextBooks", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("TextBooks", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            0 -> { // DateSheet
                state.value = (state.value as ScreenState).copy(isLoading = true)
                try {
                    userClass.value = fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("DateSheet", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("DateSheet", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            3 -> { // Notes
                Log.d("Notes", "Loading user class at ${java.util.Date()}")
                state.value = (state.value as ScreenState3).copy(isLoading = true)
                try {
                    userClass.value = NotesScreenUtils.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("Notes", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("Notes", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            6 -> { // Quiz
                Log.d("Quiz", "Loading user class at ${java.util.Date()}")
                state.value = (state.value as QuizScreenState).copy(isLoading = true)
                try {
                    userClass.value = QuizUtils.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("Quiz", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("Quiz", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            8 -> { // Slip
                // Screens 5, 7 and 8 hold the loading flag itself in state. The other screens copy
                // the state with isLoading set to true.
                state.value = true
                try {
                    userClass.value = fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("Slip", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("Slip", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    // The loading flag set above is left as it is here. In this method only screen
                    // 5 clears it.
                    userClassLoaded.value = true
                }
            }
            2 -> { // ObneTro
                state.value = (state.value as ObneTroScreenState).copy(isLoading = true)
                try {
                    userClass.value = ObneTroUtils.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("ObneTro", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("ObneTro", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            1 -> { // Gazette
                state.value = (state.value as GazetteScreenState).copy(isLoading = true)
                try {
                    userClass.value = fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("Gazette", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("Gazette", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            4 -> { // PairingScheme
                state.value = (state.value as PairingScreenState).copy(isLoading = true)
                try {
                    userClass.value = PairingUtils.fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("PairingScheme", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("PairingScheme", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
            7 -> { // Result
                state.value = true
                try {
                    userClass.value = fetchUserClass()
                    userClassLoaded.value = true
                    Log.d("Result", "User class loaded: ${userClass.value}")
                } catch (e: Exception) {
                    Log.e("Result", "Error loading user class", e)
                    userClass.value = "Class 9th"
                    userClassLoaded.value = true
                }
            }
        }
    }
}
