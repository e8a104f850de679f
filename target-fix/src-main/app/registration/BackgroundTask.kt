package app.registration

import android.content.Context
import android.content.Intent
import android.os.Trace
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.g0_2
import app.notes.NoteFailure
import app.notes.NoteTask
import auth.AuthUserAccount
import callbacks.RequestCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.renletec.notes.MainActivity
import com.renletec.notes.SocialRegistration
import common.ResultCallback
import core.ResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import db.AuthUserAccountImpl
import events.ClickEvent
import payload.RequestPayload
import results.TaskResult
import kotlinx.coroutines.Dispatchers
import tracing.isTraceEnabled
import tracing.nullIfUnknown
import java.util.concurrent.ExecutionException

/**
 * Each kind reads the five untyped fields as different types. A field of the wrong type throws
 * ClassCastException when run executes.
 */
class BackgroundTask(
    val target: Any?,
    val input: Any?,
    val context: Any?,
    val data: Any?,
    val label: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        val callback = this
        when (callback.kind) {
            0 -> {
                val handler = callback.target as ResultHandler
                val task = callback.input as TaskCompletionSource<Any?>
                val context = callback.context as Context
                val requestPayload = callback.data as RequestPayload
                val requestCallback = callback.label as RequestCallback
                try {
                    // Tasks.await blocks until the task completes and throws IllegalStateException
                    // on the main thread, so this kind has to run off the main thread.
                    val tryGetResult = Tasks.await(task.task)
                    handler.handle(context, tryGetResult as TaskResult, requestPayload, requestCallback)
                } catch (e: InterruptedException) {
                    // Both checked failures are rethrown unchecked, so they escape run instead of
                    // reaching the handler.
                    throw RuntimeException(e)
                } catch (execution: ExecutionException) {
                    throw RuntimeException(execution)
                }
            }
            1 -> {
                val task = callback.target as NoteTask
                val fromDb = callback.input as String
                val other = callback.context as Function0<*>
                val no = callback.data as g0_2
                val resultCallback = callback.label as ResultCallback
                // The trace state is read once, so beginSection and endSection stay paired even if
                // tracing changes during the run.
                val isTraceEnabled = isTraceEnabled()
                try {
                    if (isTraceEnabled) {
                        Trace.beginSection(nullIfUnknown(fromDb))
                    }
                    try {
                        // If invoke throws, the success calls are skipped and any Throwable goes
                        // to the failure path instead.
                        other.invoke()
                        NoteTask.Empty.also(no::g)
                        val onSuccess = NoteTask.Empty
                        resultCallback.onSuccess(onSuccess)
                    } catch (e2: Throwable) {
                        NoteFailure(e2).also(no::g)
                        resultCallback.onFailure(e2)
                    }
                } finally {
                    if (isTraceEnabled) {
                        Trace.endSection()
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here.
                val clickEvent = callback.target as ClickEvent?
                val socialRegistration = callback.input as SocialRegistration
                val userAccount = callback.context as AuthUserAccount
                val fullName = callback.data as String?
                val email = callback.label as String?
                if (clickEvent != null && clickEvent.isValid() && !socialRegistration.pendingSave) {
                    val map = clickEvent.data()
                    socialRegistration.pendingSave = true
                    val edit = socialRegistration.sharedPref.edit()
                    edit.putBoolean("is_logged_in", true)
                    edit.putBoolean("registration_completed", true)
                    // Each value is taken from the event map only when it is a String. Otherwise
                    // class falls back to "Class 9th", student id to an empty string, and name and
                    // email to the passed values.
                    edit.putString("class", (if (map != null && map["class"] as? String != null) map["class"] as String? else null) ?: "Class 9th")
                    edit.putString("student_id", (if (map != null && map["studentId"] as? String != null) map["studentId"] as String? else null) ?: "")
                    edit.putString("user_name", (if (map != null && map["fullName"] as? String != null) map["fullName"] as String? else null) ?: fullName)
                    edit.putString("user_email", (if (map != null && map["email"] as? String != null) map["email"] as String? else null) ?: email)
                    // apply updates the in-memory preferences at once and writes them to disk
                    // later.
                    edit.apply()
                    val uid = (userAccount as AuthUserAccountImpl).info.uid
                    // (guess) The background block (R8's r_2, selector 11, with the activity and the
                    // uid) is not in the checkout: it stamps the returning user's lastLoginAt.
                    kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
                        try {
                            socialRegistration.db.collection("Users").document(uid)
                                .update(mapOf<String, Any>("lastLoginAt" to System.currentTimeMillis()))
                                .await()
                        } catch (e: Exception) {
                            Log.e("SocialRegistration", "Failed to update last login", e)
                        }
                    }
                    Toast.makeText(socialRegistration, "Welcome back, ${(if (map == null) null else map["fullName"]) ?: fullName}!", 0).show()
                    // Navigation is skipped if the activity is already finishing.
                    if (!socialRegistration.isFinishing()) {
                        val intent2 = Intent(socialRegistration, MainActivity::class.java)
                        intent2.setFlags(0x10008000)
                        socialRegistration.startActivity(intent2)
                        socialRegistration.finish()
                    }
                }
            }
        }
    }
}
