/*
 * Callback function object that runs one of seven handlers chosen by kind, casting the captured
 * target and argument, and for most kinds the invoke parameter, to the types that handler expects.
 * Handlers cancel a queued runnable, route a signed-in user after a profile lookup, turn a subject
 * document into quiz chapter state, filter a typed question count, show a student ID, save a
 * social-signup profile, or write an event record. A kind whose casts do not match the passed
 * values throws ClassCastException. Kinds 0 to 5 return Unit; any other kind returns null.
 */
package app.callbacks

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.renletec.notes.Login
import com.renletec.notes.Registration
import com.renletec.notes.SocialRegistration
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import events.EventHandler
import records.RecordWriter
import store.StoredDocument
import app.ui3.QuizBottomSheetState
import app.ui3.QuizChapter
import app.ui3.SocialUserData
import app.ui3.SortComparator
import app.ui3.TaskCallbacks
import app.ui3.UserSavedListener
import kotlin.random.Random

/**
 * Single callback class that runs one of several handlers, selected by [kind],
 * with the captured [target] and [argument].
 */
class ResultCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * The unchecked casts cover the generic MutableState and function types, whose type arguments
     * are erased at runtime and cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = when (kind) {

        0 -> {
            // On cancellation the pending runnable is removed from the handler.
            (target as MainHandler).handler.removeCallbacks(argument as Runnable)
            Unit
        }

        1 -> {
            // Kind 1: the stored profile wins over the FirebaseUser fields, each field falling
            // back separately.
            val login = target as Login
            val user = argument as FirebaseUser
            val document = result as DocumentSnapshot
            if (document.exists()) {
                val fullName = document.getString("fullName") ?: user.displayName
                val email = document.getString("email") ?: user.email
                val studentClass = document.getString("class") ?: "Class 9th"
                // A missing isGuest field yields null, which is saved as false.
                val isGuest = document.getBoolean("isGuest")
                login.saveUserSession(fullName, email, studentClass, isGuest ?: false)
                login.showToast(
                    "Welcome back " + (document.getString("fullName")
                        ?: user.displayName) + "!"
                )
                login.navigateToMain()
            } else {
                // With no stored profile, null account fields become empty strings before social
                // registration opens.
                val name = user.displayName ?: ""
                val email = user.email ?: ""
                val photo = user.photoUrl?.toString() ?: ""
                login.navigateToSocialRegistration(name, email, photo)
            }
            Unit
        }

        // Kind 2 rebuilds the chapter list from top-level fields of the subject document.
        2 -> {
            val subject = target as String
            val state = argument as androidx.compose.runtime.MutableState<QuizBottomSheetState>
            val document = result as com.google.firebase.firestore.DocumentSnapshot
            if (document.exists()) {
                val chapters = ArrayList<QuizChapter>()
                val data = document.getData()
                if (data != null) {
                    // Only fields whose name starts with Chapter and whose value is a map are
                    // examined; other fields are ignored.
                    for ((key, value) in data) {
                        if (key.startsWith("Chapter") && value is Map<*, *>) {
                            // Counts entries that are questions by key or by their fields.
                            var count = 0
                            for ((questionKey, questionValue) in value) {
                                // For example, an entry keyed Question1 counts whatever its value,
                                // while an entry keyed q7 counts only if it is a map holding
                                // Question, question, optionA or OptionA.
                                if (!(questionKey as String).contains("Question", ignoreCase = true)) {
                                    if (questionValue !is Map<*, *>) {
                                        continue
                                    }
                                    if (!questionValue.containsKey("Question") && !questionValue.containsKey("question")
                                        && !questionValue.containsKey("optionA") && !questionValue.containsKey("OptionA")
                                    ) {
                                        continue
                                    }
                                }
                                count++
                            }
                            Log.d("Quiz", "Chapter $key: $count questions found")
                            if (count > 0) {
                                // A chapter with zero matching entries is dropped; Chapter No. 3
                                // keeps its full key and is displayed as Chapter 3.
                                chapters.add(QuizChapter(count, key, key.replace("Chapter No. ", "Chapter ")))
                            }
                        }
                    }
                }
                val sorted = chapters.sortedWith(SortComparator(12))
                Log.d("Quiz", "Loaded ${sorted.size} chapters for $subject")
                // Assigning a copied state publishes the new chapter list and clears the loading
                // flag while keeping the other fields.
                state.value = state.value.copy(chapters = sorted, isLoadingChapters = false)
            } else {
                Log.w("Quiz", "Document not found for subject: $subject")
                // The loading flag is cleared even when the document is missing, leaving earlier
                // chapters untouched.
                state.value = state.value.copy(isLoadingChapters = false)
            }
            Unit
        }

        3 -> {
            // Accepts only an empty text or a non-negative integer.
            val onStateChange = target as (QuizBottomSheetState) -> Unit
            val current = argument as QuizBottomSheetState
            val text = result as String
            // For example, 12 and the empty string are passed on, while -3 and abc are dropped
            // without any state change.
            if (text.isEmpty() || text.toIntOrNull() != null && text.toInt() >= 0) {
                onStateChange(current.copy(customQuestionCount = text))
            }
            Unit
        }

        4 -> {
            val registration = target as Registration
            val studentId = argument as String
            Toast.makeText(registration, "Student ID: $studentId", Toast.LENGTH_LONG).show()
            Unit
        }

        5 -> {
            val registration = target as SocialRegistration
            val profilePicture = argument as String
            val additionalData = result as SocialUserData
            // The pendingSave flag makes later invocations skip the save entirely.
            if (!registration.pendingSave) {
                registration.pendingSave = true
                val user = registration.auth.currentUser
                if (user != null) {
                    // Each of the 8 characters is drawn independently from 26 uppercase letters
                    // and 10 digits.
                    val studentId = (1..8)
                        .map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[Random.nextInt(36)] }
                        .joinToString("")
                    val userData = hashMapOf(
                        "studentId" to studentId,
                        "fullName" to (user.displayName ?: ""),
                        "email" to (user.email ?: ""),
                        "username" to additionalData.username,
                        "class" to additionalData.selectedClass,
                        "province" to additionalData.selectedProvince,
                        "hearAboutUs" to additionalData.hearAboutUs,
                        "profilePicture" to profilePicture,
                        "loginMethod" to "google",
                        "emailVerified" to true,
                        "registrationCompleted" to true,
                        "createdAt" to System.currentTimeMillis(),
                        "lastLoginAt" to System.currentTimeMillis(),
                    )
                    // The document is keyed by the user's uid, so set replaces any existing
                    // profile for that account.
                    val task = registration.db.collection("Users").document(user.uid).set(userData)
                    val listener = UserSavedListener(registration, studentId, additionalData, user)
                    // Success is routed to UserSavedListener, which receives the generated ID and
                    // form data; failure goes to the registration screen.
                    task.addOnSuccessListener(TaskCallbacks(listener, 2))
                        .addOnFailureListener(TaskCallbacks(registration, 3))
                } else {
                    Toast.makeText(registration, "Authentication error. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }

        else -> {
            val handler = target as EventHandler
            val value = argument as String
            val writer = result as RecordWriter
            // The value is written under EventHandler.KEY before the same writer and value are
            // handed to the handler.
            writer.write(EventHandler.KEY, value)
            handler.process(writer, value)
            null
        }
    }
}
