/*
 * Activity holding the shared pieces that RegistrationContent and its callbacks use: the Firebase
 * Auth and Firestore handles, a main-thread Handler, the pending verification runnable and the
 * submitting flag. onCreate fills both handles before setting the content, so they are ready
 * before the form can submit. onDestroy removes any pending verificationRunnable from the handler,
 * so it cannot run after the activity is gone.
 */
package com.renletec.notes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer

import app.ui3.RegistrationContent

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Create an account with email and password. The form is RegistrationContent; its submit
 * (CallbackRouter case 15) creates the user, RegistrationCompleteListener writes Users/{uid} and
 * asks for the verification email, and verificationRunnable later hands on to Login.
 */
class Registration : ComponentActivity() {

    /**
     * Reading auth or db before onCreate assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth
    lateinit var db: FirebaseFirestore
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var verificationRunnable: Runnable? = null

    /** Sign Up's request runs: set by CallbackRouter case 15, cleared when it fails; Sign Up is off meanwhile. */
    val submitting = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()
        db = FirebaseFirestore.getInstance()
        setContent {
            RegistrationContent(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        verificationRunnable?.let(handler::removeCallbacks)
        super.onDestroy()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
