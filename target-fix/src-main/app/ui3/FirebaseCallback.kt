package app.ui3

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.renletec.notes.Registration

/**
 * One object serves as both success and failure listener. For success, target must be a
 * one-argument function. For failure, it must be a (String) -> Unit for kinds 15, 17 and 24, and a
 * Registration for any other kind.
 */
internal class FirebaseCallback(
    private val target: Any?,
    private val kind: Int
) :
    OnSuccessListener<Any?>,
    OnFailureListener {

    /**
     * Every kind, including those not listed, passes the raw result through unchanged. result can
     * be null, so the target must accept null.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(result)
            1 -> (target as (Any?) -> Unit)(result)
            2 -> (target as (Any?) -> Unit)(result)
            3 -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
            4 -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
            5 -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
            6 -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
            7 -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
            8 -> (target as (Any?) -> Unit)(result)
            9 -> (target as (Any?) -> Unit)(result)
            10 -> (target as (Any?) -> Unit)(result)
            11 -> (target as (Any?) -> Unit)(result)
            12 -> (target as (Any?) -> Unit)(result)
            13 -> (target as (Any?) -> Unit)(result)
            14 -> (target as (Any?) -> Unit)(result)
            16 -> (target as (Any?) -> Unit)(result)
            18 -> (target as (Any?) -> Unit)(result)
            19 -> (target as (Any?) -> Unit)(result)
            20 -> (target as (Any?) -> Unit)(result)
            21 -> (target as (Any?) -> Unit)(result)
            22 -> (target as (Any?) -> Unit)(result)
            23 -> (target as (Any?) -> Unit)(result)
            25 -> (target as (Any?) -> Unit)(result)
            26 -> (target as (Any?) -> Unit)(result)
            27 -> (target as (Any?) -> Unit)(result)
            else -> {
                val cb = target as (Any?) -> Unit
                val value = result
                cb(value)
            }
        }
    }

    /**
     * e.message may be null, and the template then writes the text "null" into the message.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            15 -> {
                val callback = target as (String) -> Unit
                val e = exception
                Log.e("ProfileEdit", "Failed to update profile in Firebase", e)
                callback("Failed to update profile: ${e.message}")
            }
            17 -> {
                val callback = target as (String) -> Unit
                val e = exception
                Log.e("ProfileEdit", "Failed to update profile", e)
                callback("Failed to update profile: ${e.message}")
            }
            24 -> {
                val callback = target as (String) -> Unit
                val e = exception
                Log.e("Subscription", "Failed to save subscription", e)
                callback("Failed to save subscription: ${e.message}")
            }
            else -> {
                // A kind whose target is a function lands here on failure, and the cast throws
                // ClassCastException.
                val registration = target as Registration
                val e = exception
                registration.showToast("Data save failed: ${e.message}")
            }
        }
    }
}
