package app.ui3

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.renletec.notes.SocialRegistration
import java.io.IOException
import java.util.concurrent.ScheduledFuture

// Play Services task callbacks sharing one class; kind selects what the target is used for.
class TaskCallbacks(val target: Any, val kind: Int) :
    OnSuccessListener<Any>,
    OnFailureListener,
    Continuation<Any, Any>,
    OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            // cancel(false) lets a running task finish; only a pending one is stopped.
            8 -> xc.c0_2.b(target as Intent)
            // trySetResult leaves an already completed task as it is instead of throwing.
            9 -> (target as xc.e0_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }

    }

    override fun onFailure(e: Exception) {
        // Every kind reaches this cast, so target must be a SocialRegistration when used as a
        // failure listener.
        with(target as SocialRegistration) {
            pendingSave = false
            Toast.makeText(this, "Failed to save data: ${e.message}", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            // Every kind forwards the result to SuccessHandler.
            0, 1 -> (target as SuccessHandler).invoke(o)
            2 -> with(target as SuccessHandler) { invoke(o) }
            4 -> (target as SuccessHandler).invoke(o)
            else -> (target as SuccessHandler).invoke(o)
        }

    }

    override fun then(task: Task<Any>): Any {
        with(target as db.p_2) {

            // A failed task rethrows its IOException here; a null Bundle is reported as
            // SERVICE_NOT_AVAILABLE.
            val result = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
            result.getString("registration_id")?.let { return it }
            result.getString("unregistered")?.let { return it }
            val error = result.getString("error")
            // "RST" maps to INSTANCE_ID_RESET; any other error text is thrown as it is.
            if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
            error?.let { throw IOException(it) }
            Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

    }
}
