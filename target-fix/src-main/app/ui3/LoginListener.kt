package app.ui3

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.renletec.notes.Login
import app.callbacks.ResultCallback

/**
 * One class serves three roles. requestCode picks the branch in onComplete and onFailure, so the
 * same callback behaves differently depending on the code it was built with.
 */
class LoginListener(val login: Login, val requestCode: Int) :
    ActivityResultCallback<ActivityResult>, OnFailureListener, OnCompleteListener<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when Google sign-in did not produce an account. The
            // catch clears the loading flag so the screen does not stay busy.
            val account = task.getResult(ApiException::class.java)
            // A null ID token throws NullPointerException here, which the ApiException catch does
            // not handle.
            val credential = GoogleAuthProvider.getCredential(account.idToken!!, null)
            // The Firebase result goes to a new listener with code 3, so it reaches the else
            // branch of onComplete.
            @Suppress("UNCHECKED_CAST")
            login.auth.signInWithCredential(credential)
                .addOnCompleteListener(login, LoginListener(login, 3) as OnCompleteListener<AuthResult>)
        } catch (e: ApiException) {
            login.isLoading.value = false
            login.showToast("Google sign in failed")
            Log.e("GoogleAuth", "signInResult:failed code=${e.statusCode}")
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (requestCode) {
            // Code 2 launches the Google sign-in intent whenever the earlier task completes,
            // without checking whether it succeeded.
            2 -> {
                login.signInLauncher.launch(login.signInClient.signInIntent)
            }
            else -> {
                if (task.isSuccessful) {
                    val user = login.auth.currentUser
                    if (user != null) {
                        login.firestore.collection("Users").document(user.uid)
                            .get()
                            .addOnSuccessListener(FirebaseCallback(ResultCallback(1, login, user), 5))
                            .addOnFailureListener(LoginListener(login, 1))
                    }
                    // Loading is cleared as soon as the user-document read starts, not when it
                    // ends. It is also cleared when there is no current user.
                    login.isLoading.value = false
                } else {
                    login.isLoading.value = false
                    login.showToast("Authentication Failed: ${task.exception?.message}")
                    Log.e("GoogleAuth", "Authentication failed", task.exception)
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when (requestCode) {
            // A failed user-document read still saves a session with default class "Class 9th" and
            // then navigates to main.
            1 -> {
                Log.e("Firestore", "Error fetching user data", exception)
                val user = login.auth.currentUser

                login.saveUserSession(
                    user?.displayName,
                    user?.email,
                    "Class 9th",
                    false
                )
                login.navigateToMain()
            }
            else -> {
                login.isGuestInProgress.value = false
                login.showToast("Failed to save guest data: ${exception.message}")
                Log.e("Firestore", "Error saving guest data", exception)
            }
        }
    }
}
