/*
 * Handles two chained Play services task results during sign-up, chosen by type. Type 0, on
 * success, asks the current user to send a verification email and attaches a type-1 listener to
 * that request. Type 1 writes the profile to the Users collection under the account's uid,
 * schedules a runnable on the activity's handler and shows an inbox reminder. A failed result
 * clears submitting before its error toast.
 */
package app.ui3

import actions.RegistrationRunnable
import android.widget.Toast
import app.callbacks.ResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renletec.notes.Registration
import kotlin.random.Random

class RegistrationCompleteListener<T>(
    val activity: Registration,
    val registrationData: UserRegistrationData,
    val type: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        // A failed step ends Sign Up's request; a successful one goes on, and Login opens at the end.
        if (!task.isSuccessful) activity.submitting.value = false
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    val user = activity.auth.currentUser
                    // With no signed-in user the chain stops here: no email is sent, no toast is
                    // shown and submitting is left unchanged.
                    if (user != null) {
                        user.sendEmailVerification().addOnCompleteListener(
                            RegistrationCompleteListener(activity, registrationData, 1)
                        )
                    }
                } else {
                    activity.showToast("Registration failed: ${task.exception?.message}")
                }
            }
            else -> {
                if (task.isSuccessful) {
                    val user = activity.auth.currentUser
                    if (user != null) {
                        // Builds an 8-character ID with each character drawn uniformly from the 36
                        // uppercase letters and digits, giving 36^8, about 2.8 trillion, possible
                        // values.
                        val studentId = (1..8).map {
                            "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[Random.nextInt(36)]
                        }.joinToString("")
                        val userData = hashMapOf(
                            "studentId" to studentId,
                            "fullName" to registrationData.fullName,
                            "email" to registrationData.email,
                            "username" to registrationData.email.substringBefore("@"),
                            "class" to registrationData.selectedClass,
                            "hearAboutUs" to "",
                            "emailVerified" to false,
                            "createdAt" to System.currentTimeMillis()
                        )
                        val onUserSaved = ResultCallback(4, activity, studentId)
                        activity.db.collection("Users")
                            .document(user.uid)
                            .set(userData)
                            .addOnSuccessListener(FirebaseCallback(onUserSaved, 28))
                            .addOnFailureListener(FirebaseCallback(activity, 29))
                    } else {
                        activity.showToast("User not created successfully")
                    }
                    // This runs after the user check either way: the runnable is kept in
                    // verificationRunnable and posted to run 3000 ms later.
                    val runnable = RegistrationRunnable(22, activity, registrationData.selectedClass, false)
                    activity.verificationRunnable = runnable
                    activity.handler.postDelayed(runnable, 3000)
                    Toast.makeText(activity, "Verification email sent! Please check your inbox.", Toast.LENGTH_LONG).show()
                } else {
                    activity.showToast("Failed to send verification: ${task.exception?.message}")
                }
            }
        }
    }
}
