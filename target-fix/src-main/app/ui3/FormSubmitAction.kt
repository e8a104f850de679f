package app.ui3

import android.util.Log
import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Click handler shared by several forms; [mode] picks the form
 * (0 sign-in, 1 watch ad, 2 change email, 3 change password, other: save entry).
 */
class FormSubmitAction private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val inputState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val secondInputState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val extra: Any?
) : () -> Unit {

    /**
     * This constructor takes mode last, and extra must be a MutableState: remember-me for mode 0,
     * loading flag for mode 2, and the saved toggle for the save-entry branch.
     */
    constructor(
        subject: Any?,
        inputState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        secondInputState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        extra: MutableState<Any?>,
        mode: Int
    ) : this(mode, subject, inputState, messageState, secondInputState, statusState, extra)

    /**
     * Mode 3 is fixed here. subject carries the loading flag and extra the success message. The
     * parameter names do not match how mode 3 uses the slots.
     */
    constructor(
        inputState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        secondInputState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        extra: MutableState<Any?>,
        subject: MutableState<Any?>
    ) : this(3, subject, inputState, messageState, secondInputState, statusState, extra)

    /**
     * Mode 1 is fixed here. Its slots are reused: inputState is the error text, messageState the
     * loading flag, secondInputState the success text, and statusState is passed through to
     * watchAd.
     */
    constructor(
        subject: CoinsData,
        inputState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        secondInputState: MutableState<Any?>,
        extra: RewardedAdController,
        statusState: MutableState<Any?>
    ) : this(1, subject, inputState, messageState, secondInputState, statusState, extra)

    override fun invoke(
        
    ) {
        // Each branch casts its slots to the types it expects. A state holding a different type
        // throws ClassCastException on click.
        when (mode) {
            0 -> {
                val onSubmit = subject as (String, String, Boolean) -> Unit
                val rememberMe = extra as MutableState<Any?>
                // Email and password are both checked before returning, so both messages can show
                // at once. Email errors go to messageState and password errors to statusState.
                var hasError = false

                // Email validation
                when {
                    (inputState.value as String).isEmpty() -> {
                        messageState.value = "Please enter your email"
                        hasError = true
                    }
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(inputState.value as String).matches() -> {
                        messageState.value = "Please enter a valid email"
                        hasError = true
                    }
                }

                // Password validation
                when {
                    (secondInputState.value as String).isEmpty() -> {
                        statusState.value = "Please enter your password"
                        hasError = true
                    }
                    (secondInputState.value as String).length < 6 -> {
                        statusState.value = "Password must be at least 6 characters"
                        hasError = true
                    }
                }

                if (!hasError) {
                    onSubmit(inputState.value as String, secondInputState.value as String, rememberMe.value as Boolean)
                }
            }
            1 -> {
                val stats = subject as CoinsData
                val adController = extra as RewardedAdController
                Log.d("CoinsScreen", "\ud83c\udfac Watch ad button clicked")
                // The day is compared as a yyyy-MM-dd string in the device locale. If
                // lastAdWatchDate is any other day, the stored count does not block, so 5 watches
                // yesterday still allow one today.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val errorMessage = inputState
                if (stats.lastAdWatchDate == today && stats.adsWatchedToday >= 5) {
                    errorMessage.value = "Daily limit reached. You can watch up to 5 ads per day."
                } else {
                    val isLoading = messageState
                    // Messages are cleared and loading is set before the async call starts, so old
                    // text does not show alongside the new attempt.
                    isLoading.value = true
                    errorMessage.value = ""
                    val successMessage = secondInputState
                    successMessage.value = ""
                    // watchAd runs on the main dispatcher in a scope created for this click.
                    CoroutineScope(Dispatchers.Main).launch {
                        adController.watchAd(isLoading, statusState, successMessage, errorMessage)
                    }
                }
            }
            2 -> {
                val currentEmail = subject as String
                val isLoading = extra as MutableState<Any?>
                val newEmail = inputState
                // The order of checks is blank, format, then an exact case-sensitive match with
                // the current email. The password is checked only after the email passes all
                // three.
                if ((newEmail.value as String).isBlank()) {
                    messageState.value = "Please enter a new email address"
                } else if (!Patterns.EMAIL_ADDRESS.matcher(newEmail.value as String).matches()) {
                    messageState.value = "Please enter a valid email address"
                } else if (newEmail.value as String == currentEmail) {
                    messageState.value = "New email cannot be the same as current email"
                } else {
                    val password = secondInputState
                    if ((password.value as String).isBlank()) {
                        messageState.value = "Please enter your current password"
                    } else {
                        messageState.value = ""
                        val successMessage = statusState
                        successMessage.value = ""
                        isLoading.value = true
                        // The values are copied to locals here, so edits to the fields after this
                        // point do not change what is sent.
                        val newEmailValue = newEmail.value as String
                        val currentPassword = password.value as String
                        val onSuccess = VerificationResultAction(isLoading, newEmail, successMessage, password, 0)
                        val onError = NetworkLoadHandler(isLoading, messageState, 10)
                        try {
                            val user = FirebaseAuth.getInstance().currentUser
                            if (user == null) {
                                onError("User not authenticated")
                            } else {
                                // Re-authenticate before the email can be changed
                                val credential = EmailAuthProvider.getCredential(user.email!!, currentPassword)
                                // Reauthentication is asynchronous. Success continues in
                                // ReauthSuccessStep and failure goes to EmailChangeFailureListener, so
                                // loading is not reset here.
                                user.reauthenticate(credential)
                                    .addOnSuccessListener(
                                        FirebaseCallback(ReauthSuccessStep(user, newEmailValue, onSuccess, onError, 4), 20)
                                    )
                                    .addOnFailureListener(EmailChangeFailureListener(onError, 2))
                            }
                        } catch (e: Exception) {
                            // This catch only sees exceptions thrown synchronously, such as the
                            // `!!` on an account with no email. Task failures arrive through the
                            // listeners instead.
                            Log.e("ChangeEmail", "Error changing email", e)
                            onError("Error changing email: ${e.message}")
                        }
                    }
                }
            }
            3 -> {
                val successMessage = extra as MutableState<Any?>
                val isLoading = subject as MutableState<Any?>
                val currentPassword = inputState
                if ((currentPassword.value as String).isBlank()) {
                    messageState.value = "Please enter your current password"
                } else {
                    val newPassword = secondInputState
                    if ((newPassword.value as String).isBlank()) {
                        messageState.value = "Please enter a new password"
                    } else if ((newPassword.value as String).length < 6) {
                        messageState.value = "Password must be at least 6 characters long"
                    } else {
                        val confirmPassword = statusState
                        // Confirmation mismatch is reported before the same-as-current check, so
                        // only one message shows.
                        if (newPassword.value as String != confirmPassword.value as String) {
                            messageState.value = "New passwords do not match"
                        } else if (currentPassword.value as String == newPassword.value as String) {
                            messageState.value = "New password cannot be the same as current password"
                        } else {
                            messageState.value = ""
                            successMessage.value = ""
                            isLoading.value = true
                            val currentPasswordValue = currentPassword.value as String
                            val newPasswordValue = newPassword.value as String
                            val onSuccess = ResetFormAction(
                                isLoading, successMessage, currentPassword, newPassword, confirmPassword, 1
                            )
                            val onError = NetworkLoadHandler(isLoading, messageState, 11)
                            try {
                                val user = FirebaseAuth.getInstance().currentUser
                                if (user == null) {
                                    onError("User not authenticated")
                                } else {
                                    // Re-authenticate before the password can be changed
                                    val credential = EmailAuthProvider.getCredential(user.email!!, currentPasswordValue)
                                    user.reauthenticate(credential)
                                        .addOnSuccessListener(
                                            FirebaseCallback(ReauthSuccessStep(user, newPasswordValue, onSuccess, onError, 5), 21)
                                        )
                                        .addOnFailureListener(PasswordFailureListener(onError, 1))
                                }
                            } catch (e: Exception) {
                                Log.e("ChangePassword", "Error changing password", e)
                                onError("Error changing password: ${e.message}")
                            }
                        }
                    }
                }
            }
            else -> {
                // An entry is saved only when the first input is non-empty. Each save gets a fresh
                // random UUID and the current time in milliseconds.
                val onSave = subject as (Task) -> Unit
                val toggleState = extra as MutableState<Any?>
                if ((inputState.value as String).isNotEmpty()) {
                    onSave(
                        Task(
                            UUID.randomUUID().toString(),
                            inputState.value as String,
                            messageState.value as String,
                            false,
                            toggleState.value as Boolean,
                            System.currentTimeMillis(),
                            null,
                            secondInputState.value as String,
                            statusState.value as Priority
                        )
                    )
                }
            }
        }
    }
}
