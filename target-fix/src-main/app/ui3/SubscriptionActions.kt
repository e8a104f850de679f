package app.ui3

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import app.obnetro.ObneTroUtils
import java.util.Date

/**
 * Shared click action; [caseIndex] selects whether it saves a subscription, advances a quiz,
 * submits a request or reloads a web page.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionActions : () -> Unit {
    /**
     * The field names do not describe what each case stores. Each constructor puts its arguments
     * into these slots differently, and invoke casts them back according to caseIndex.
     */
    val caseIndex: Int
    val context: Any
    val selectedPlan: MutableState<*>
    val transactionId: MutableState<*>
    val loading: Any
    val retryCount: MutableState<*>
    val errorMessage: MutableState<*>
    val onDone: Any

    constructor(question: QuizQuestion, selectedAnswerState: MutableState<*>, startTimeState: MutableState<*>,
                currentIndexState: MutableState<*>, userAnswersState: MutableState<*>, questionsState: MutableState<*>,
                finishedState: MutableState<*>) {
        caseIndex = 1
        this.onDone = question
        this.selectedPlan = selectedAnswerState
        this.transactionId = startTimeState
        this.retryCount = currentIndexState
        this.errorMessage = userAnswersState
        this.context = questionsState
        this.loading = finishedState
    }

    constructor(request: Task, onResult: (Task) -> Unit, textState: MutableState<*>, titleState: MutableState<*>,
                detailState: MutableState<*>, modeState: MutableState<*>, enabledState: MutableState<*>) {
        caseIndex = 2
        this.loading = request
        this.onDone = onResult
        this.selectedPlan = textState
        this.transactionId = titleState
        this.retryCount = detailState
        this.errorMessage = modeState
        this.context = enabledState
    }

    constructor(transactionIdState: MutableState<*>, senderNameState: MutableState<*>,
                paymentMethodState: MutableState<*>, errorState: MutableState<*>, savingState: MutableState<*>,
                planState: MutableState<*>, resultState: MutableState<*>) {
        caseIndex = 0
        this.selectedPlan = transactionIdState
        this.transactionId = senderNameState
        this.retryCount = paymentMethodState
        this.errorMessage = errorState
        this.context = savingState
        this.loading = planState
        this.onDone = resultState
    }

    /**
     * Case 3 reloads the current WebView.
     */
    constructor(ctx: Context, webViewState: MutableState<*>, errorVisibleState: MutableState<*>, progress: s0.w0_2,
                loadingState: MutableState<*>, reloadedState: MutableState<*>, errorTextState: MutableState<*>) {
        caseIndex = 3
        this.loading = ctx
        this.selectedPlan = webViewState
        this.transactionId = errorVisibleState
        this.onDone = progress
        this.retryCount = loadingState
        this.errorMessage = reloadedState
        this.context = errorTextState
    }

    /**
     * Case 4 loads url into the WebView. The else branch in invoke handles this case.
     */
    constructor(ctx: Context, errorVisibleState: MutableState<*>, startedState: MutableState<*>, progress: s0.w0_2,
                loadingState: MutableState<*>, webViewState: MutableState<*>, url: String) {
        caseIndex = 4
        this.context = ctx
        this.selectedPlan = errorVisibleState
        this.transactionId = startedState
        this.loading = progress
        this.retryCount = loadingState
        this.errorMessage = webViewState
        this.onDone = url
    }


    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val isSaving = context as MutableState<Boolean>
                val planState = loading as State<SubscriptionPlan?>
                val errorState = errorMessage as MutableState<String>

                val enteredTxn = (selectedPlan as MutableState<String>).value
                val senderName = (transactionId as MutableState<String>).value
                // This throws if no payment method is selected, before any of the messages below
                // are shown.
                val paymentMethod = (retryCount as MutableState<PaymentMethod?>).value!!

                when {
                    // Check if Transaction ID is blank
                    enteredTxn.isBlank() -> errorState.value = "Please enter transaction ID"

                    // The transaction ID must have the length required by the payment method
                    enteredTxn.length != paymentMethod.transactionIdLength ->
                        errorState.value = "Invalid transaction ID. Required: ${paymentMethod.transactionIdLength} characters"

                    // Check Sender Name (at least 2 chars)
                    senderName.isBlank() -> errorState.value = "Please enter sender name"
                    // Length counts surrounding spaces, so "a " passes both sender name checks.
                    senderName.length < 2 -> errorState.value = "Sender name must be at least 2 characters"

                    else -> {
                        // Basic validation passed, start loading
                        isSaving.value = true
                        // The previous error is cleared before the write starts.
                        errorState.value = ""

                        // A plan must be selected by now, otherwise this throws.
                        val plan = planState.value!!
                        val method = (retryCount as MutableState<PaymentMethod?>).value!!
                        val clickCallback = VerificationResultAction(
                            isSaving, onDone as MutableState<String?>, selectedPlan as MutableState<String?>,
                            transactionId as MutableState<String?>, 1
                        )
                        val onError: (String) -> Unit = { message ->
                            isSaving.value = false
                            errorState.value = message
                        }

                        try {
                            val currentUser = FirebaseAuth.getInstance().currentUser
                            if (currentUser == null) {
                                onError("User not authenticated")
                                // This returns from invoke entirely, so no write is attempted.
                                return
                            }
                            val db = FirebaseFirestore.getInstance()
                            // Expiry is a fixed number of days in epoch milliseconds. A quarterly
                            // plan adds 90 × 86,400,000 = 7,776,000,000 ms.
                            val purchaseDate = System.currentTimeMillis()

                            // Calculate expiry based on plan ID
                            val expiryDate = when (plan.id) {
                                "quarterly" -> purchaseDate + (90L * 24 * 60 * 60 * 1000)
                                "yearly" -> purchaseDate + (365L * 24 * 60 * 60 * 1000)
                                else -> purchaseDate + (30L * 24 * 60 * 60 * 1000) // Monthly and unexpected IDs
                            }

                            val subscriptionData = hashMapOf(
                                Pair("planName", plan.name),
                                Pair("planId", plan.id),
                                Pair("transactionId", enteredTxn),
                                Pair("paymentMethod", method.name),
                                Pair("amount", plan.price),
                                Pair("senderName", senderName),
                                Pair("purchaseDate", purchaseDate),
                                Pair("expiryDate", expiryDate),
                                Pair("status", "Pending"), // Subscription status
                                Pair("isActivated", false), // Subscription activation flag
                                Pair("createdAt", Timestamp(Date())) // Timestamp for creation
                            )

                            // For purchaseDate 1000 this gives something like "sub_1000_4821". Two
                            // saves in the same millisecond collide only if the random suffixes
                            // match, which is 1 chance in 9000.
                            val subscriptionId = "sub_${purchaseDate}_${(1000..9999).random()}"
                            // In a Firestore update, the dotted key writes one entry inside the
                            // subscriptions map and leaves the other entries in place. Update
                            // fails if the user document does not exist.
                            val updates = hashMapOf(
                                Pair("subscriptions.$subscriptionId", subscriptionData),
                                Pair("lastSubscriptionDate", purchaseDate),
                                Pair("currentSubscriptionId", subscriptionId),
                                Pair("updatedAt", Timestamp(Date()))
                            )

                            // The write is asynchronous, so success and failure are reported later
                            // through the listeners, not through this try block.
                            db.collection("Users").document(currentUser.uid).update(updates)
                                .addOnSuccessListener(FirebaseCallback({ _: Any? -> clickCallback.invoke() }, 23))
                                .addOnFailureListener(FirebaseCallback(onError, 24))
                        } catch (e: Exception) {
                            // Only exceptions thrown while building or starting the request reach
                            // here.
                            Log.e("Subscription", "Error saving subscription", e)
                            onError("Error saving subscription: ${e.message}")
                        }
                    }
                }
            }


            1 -> {
                val question = onDone as QuizQuestion
                val questions = context as State<List<*>>
                val finished = loading as MutableState<Boolean>
                val selectedAnswerState = selectedPlan as MutableState<String?>
                val currentIndex = retryCount as MutableState<Int>
                val errorMessageState = errorMessage as MutableState<List<UserAnswer>>

                // With no answer selected, nothing is recorded, but the quiz still advances.
                if (selectedAnswerState.value != null) {
                    // This is the milliseconds elapsed since the start time held in the state.
                    val timeSpent = System.currentTimeMillis() - (transactionId as State<Number>).value.toLong()
                    val isCorrect = selectedAnswerState.value == question.correctAnswer

                    val currentAnswer = UserAnswer(
                        questionIndex = currentIndex.value,
                        selectedOption = selectedAnswerState.value!!,
                        isCorrect = isCorrect,
                        timeTaken = timeSpent,
                        question = question
                    )

                    // Replace any earlier answer for this question
                    errorMessageState.value = errorMessageState.value
                        .filterNot { it.questionIndex == currentIndex.value }
                        .plus(currentAnswer)
                }

                // Move to the next question if available
                if (currentIndex.value + 1 < questions.value.size) {
                    // The index never passes the last question. On the last question, finished is
                    // set instead.
                    currentIndex.value += 1

                    // Restore the answer given earlier for the new question
                    selectedAnswerState.value = errorMessageState.value.find {
                        // This gives null when the new question has no earlier answer, which
                        // clears the selection.
                        it.questionIndex == currentIndex.value
                    }?.selectedOption
                } else {
                    // Quiz complete
                    finished.value = true
                }
            }


            2 -> {
                val request = loading as Task
                val onResult = onDone as (Task) -> Unit
                val enabled = context as State<Boolean>
                // Empty text submits nothing.
                if ((selectedPlan as MutableState<String>).value.isNotEmpty()) {
                    onResult.invoke(request.copy(
                        title = (selectedPlan as MutableState<String>).value,
                        description = (transactionId as MutableState<String>).value,
                        isCompleted = false,
                        isImportant = enabled.value,
                        completedAt = null,
                        category = (retryCount as MutableState<String>).value,
                        priority = (errorMessage as MutableState<Priority>).value
                    ))
                }
            }

            3 -> {
                val ctx = loading as Context
                val progress = onDone as s0.w0_2
                val errorText = context as MutableState<String>
                if (ObneTroUtils.isNetworkValidated(ctx)) {
                    (selectedPlan as MutableState<WebView?>).value?.also { webView ->
                        webView.clearCache(true)
                        webView.clearHistory()
                        webView.clearFormData()
                        // No-cache mode is in effect when reload() is called, and the default mode
                        // is set again right after.
                        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        webView.reload()
                        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    }
                    ObneTroUtils.setStateValue(transactionId as MutableState<Boolean>, false)
                    // Progress restarts from 0 for the new load.
                    progress.h(0)
                    ObneTroUtils.updateStateValue(retryCount as MutableState<Boolean>, true)
                    (errorMessage as MutableState<Boolean>).value = true
                } else {
                    ObneTroUtils.setStateValue(transactionId as MutableState<Boolean>, true)
                    // Offline, the error view is shown with this text and loading is turned off.
                    // The WebView is left as it is.
                    errorText.value = "No internet connection available"
                    ObneTroUtils.updateStateValue(retryCount as MutableState<Boolean>, false)
                }
            }


            else -> {
                // Case 4, and any caseIndex other than 0 to 3, lands here.
                val program = context as Context
                val progress = loading as s0.w0_2
                val url = onDone as String
                if (ObneTroUtils.isNetworkValidated(program)) {
                    ObneTroUtils.setStateValue(selectedPlan as MutableState<Boolean>, false)
                    (transactionId as MutableState<Boolean>).value = true
                    progress.h(0)
                    ObneTroUtils.updateStateValue(retryCount as MutableState<Boolean>, true)

                    (errorMessage as MutableState<WebView?>).value?.also { view ->
                        view.alpha = 0.3f
                        // The view has been dimmed to 0.3 alpha before its cache and history are
                        // cleared and the URL is loaded.
                        view.clearCache(true)
                        view.clearHistory()
                        ObneTroUtils.loadUrl(view, url, program, 1)
                    }
                } else {
                    // Offline, only a toast is shown. The error and loading states are left
                    // unchanged.
                    Toast.makeText(
                        program, "Please check your internet connection", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
