/*
 * Acts as one callback whose behaviour is chosen by the integer mode given at construction, and it
 * writes its results into two shared Compose states. List modes fold a network result into a
 * screen state held in primary and put secondary's string into the error text. Other modes move a
 * string, flag, plan or payment method into primary and a message or next step into secondary.
 * Mode 9 starts a download whose outcome comes back through a new handler in mode 8. Any unlisted
 * mode treats its argument as a DisposableEffectScope and nulls both states on dispose.
 */
package app.ui3

import android.util.Log
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Implements a plain function type, so one instance can be passed wherever an (Any?) -> Any
 * callback is expected. It returns Unit for every listed mode and the onDispose result otherwise.
 * Unchecked casts are suppressed because each list branch casts to a generic List.
 */
@Suppress("UNCHECKED_CAST")
class NetworkLoadHandler(
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Any {
    /**
     * Runs on the caller's thread, except for the work mode 9 launches. A null or wrongly typed
     * argument, or a state holding the wrong type for the mode, makes a cast throw.
     */
    override fun invoke(p: Any?): Any {
        val b = primary
        val c = secondary
        // List is covariant, so List<Nothing> fits every screen's list type
        when (mode) {
            // A null list means the load failed, an empty list stores an empty list, and a
            // non-empty list replaces the items. For example, 12 items log "loaded 12 date sheets"
            // and pass the list and false positionally to copy.
            0 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("DateSheet", "Initial network load successful - loaded " + list.size + " date sheets")
                    b.value = (b.value as ScreenState).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("DateSheet", "Network returned empty list")
                    b.value = (b.value as ScreenState).copy(emptyList<DateSheetItem>(), false)
                } else {
                    Log.e("DateSheet", "Network load failed")
                    // The failure text reads secondary as a String, so in every list mode
                    // secondary must hold a non-null String, or this cast throws instead of
                    // showing the error.
                    b.value = (b.value as ScreenState).copy(
                        isLoading = false,
                        errorMessage = "Failed to load date sheets for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            // Puts the string in primary and resets secondary to an empty string. Modes 4 and 5 do
            // exactly the same.
            1 -> {
                val s = p as String
                b.value = s
                c.value = ""
            }
            // Modes 2, 3, 6, 7, 16, 17 and 18 repeat mode 0's three-way handling, each with its
            // own state type, log tag and error wording.
            2 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("Gazette", "Initial network load successful - loaded " + list.size + " boards")
                    b.value = (b.value as GazetteScreenState).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("Gazette", "Network returned empty list")
                    b.value = (b.value as GazetteScreenState).copy(emptyList(), false)
                } else {
                    Log.e("Gazette", "Network load failed")
                    b.value = (b.value as GazetteScreenState).copy(
                        isLoading = false,
                        errorMessage = "Failed to load gazettes for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            3 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("ObneTro", "Initial network load successful - loaded " + list.size + " subjects")
                    b.value = (b.value as ObneTroScreenState).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("ObneTro", "Network returned empty list")
                    b.value = (b.value as ObneTroScreenState).copy(emptyList(), false)
                } else {
                    Log.e("ObneTro", "Network load failed")
                    b.value = (b.value as ObneTroScreenState).copy(
                        isLoading = false,
                        errorMessage = "Failed to load guess papers for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            4 -> {
                val s = p as String
                b.value = s
                c.value = ""
            }
            5 -> {
                val s = p as String
                b.value = s
                c.value = ""
            }
            6 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("Notes", "Initial network load successful - loaded " + list.size + " subjects")
                    b.value = (b.value as ScreenState3).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("Notes", "Network returned empty list")
                    b.value = (b.value as ScreenState3).copy(emptyList(), false)
                } else {
                    Log.e("Notes", "Network load failed")
                    b.value = (b.value as ScreenState3).copy(
                        isLoading = false,
                        errorMessage = "Failed to load notes for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            7 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("PairingScheme", "Initial network load successful - loaded " + list.size + " subjects")
                    b.value = (b.value as PairingScreenState).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("PairingScheme", "Network returned empty list")
                    b.value = (b.value as PairingScreenState).copy(emptyList(), false)
                } else {
                    Log.e("PairingScheme", "Network load failed")
                    b.value = (b.value as PairingScreenState).copy(
                        isLoading = false,
                        errorMessage = "Failed to load pairing schemes for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            // True puts the success text in primary and leaves secondary untouched. False puts the
            // failure text in secondary and leaves primary untouched, so neither state is cleared
            // here.
            8 -> {
                if (p as Boolean) {
                    b.value = "Downloaded successfully! Check your Offline section."
                } else {
                    c.value = "Download failed. Please try again."
                }
            }
            9 -> {
                val url = p as String
                // Starts a new main-dispatcher scope that nothing in this class cancels. invoke
                // returns Unit at once, before the download finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    startDownload(url, primary, secondary)
                }
            }
            // Sets primary to false and puts the string in secondary. Modes 11 and 12 do exactly
            // the same.
            10 -> {
                val s = p as String
                b.value = false
                c.value = s
            }
            11 -> {
                val s = p as String
                b.value = false
                c.value = s
            }
            12 -> {
                val s = p as String
                b.value = false
                c.value = s
            }
            // Stores the chosen plan and moves secondary to the payment-method step. Modes 14 and
            // 15 store the payment method instead and move to the transaction-details or tutorial
            // step.
            13 -> {
                val plan = p as SubscriptionPlan
                b.value = plan
                c.value = Step.PAYMENT_METHOD
            }
            14 -> {
                val method = p as PaymentMethod
                b.value = method
                c.value = Step.TRANSACTION_DETAILS
            }
            15 -> {
                val method = p as PaymentMethod
                b.value = method
                c.value = Step.TUTORIAL
            }
            16 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("Quiz", "Initial network load successful - loaded " + list.size + " subjects")
                    b.value = (b.value as QuizScreenState).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("Quiz", "Network returned empty list")
                    b.value = (b.value as QuizScreenState).copy(emptyList(), false)
                } else {
                    Log.e("Quiz", "Network load failed")
                    b.value = (b.value as QuizScreenState).copy(
                        isLoading = false,
                        errorMessage = "Failed to load quiz subjects for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            17 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("TestPapers", "Initial network load successful - loaded " + list.size + " subjects")
                    b.value = (b.value as ScreenState2).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("TestPapers", "Network returned empty list")
                    b.value = (b.value as ScreenState2).copy(emptyList(), false)
                } else {
                    Log.e("TestPapers", "Network load failed")
                    b.value = (b.value as ScreenState2).copy(
                        isLoading = false,
                        errorMessage = "Failed to load test papers for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            18 -> {
                val list = p as List<Nothing>?
                if (list != null && !list.isEmpty()) {
                    Log.d("TextBooks", "Initial network load successful - loaded " + list.size + " books")
                    b.value = (b.value as ScreenState4).copy(list, false)
                } else if (list != null && list.isEmpty()) {
                    Log.d("TextBooks", "Network returned empty list")
                    b.value = (b.value as ScreenState4).copy(emptyList(), false)
                } else {
                    Log.e("TextBooks", "Network load failed")
                    b.value = (b.value as ScreenState4).copy(
                        isLoading = false,
                        errorMessage = "Failed to load textbooks for " + (c.value as String) +
                            ". Please check your internet connection.",
                        showError = true
                    )
                }
            }
            else -> {
                // This result is returned from invoke, so a DisposableEffect block can hand it
                // back directly. When that effect leaves composition or restarts, both states
                // become null.
                return (p as DisposableEffectScope).onDispose {
                    clearStates(primary, secondary)
                }
            }
        }
        // Every listed mode ends here with Unit.
        return Unit
    }

    /**
     * Mode 9's download: the app's downloader fetches url into downloads/ under the URL's file
     * name, then mode 8 reports the outcome into the two states. With no downloader yet it fails.
     */
    private suspend fun startDownload(url: String, success: MutableState<Any?>, failure: MutableState<Any?>) {
        val downloader = PdfDownloader.instance
        var ok = false
        if (downloader != null) {
            val title = url.substringAfterLast('/').substringBefore('?').removeSuffix(".pdf")
            // The id and the last time argument read the clock separately, so they can differ by a
            // millisecond. The zeros and null fill the remaining constructor fields in order.
            val item = DownloadItem(System.currentTimeMillis().toString(), title, url, "$title.pdf", DownloadStatus.PENDING, 0, 0, 0, System.currentTimeMillis(), null)
            // update appends atomically against the flow's current list, so concurrent appends do
            // not overwrite each other.
            downloader.downloadsState.update { it + item }
            // Any normal return from downloadWithRetry, with 3 as its second argument, counts as
            // success, and its return value is ignored.
            ok = try {
                downloader.downloadWithRetry(item, 3)
                true
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
        // Reports through a new mode-8 handler on the same two states, so the messages follow mode
        // 8's rules.
        NetworkLoadHandler(success, failure, 8)(ok)
    }

    /** The fallback's dispose action: both message states are cleared. */
    private fun clearStates(success: MutableState<Any?>, failure: MutableState<Any?>) {
        success.value = null
        failure.value = null
    }
}
