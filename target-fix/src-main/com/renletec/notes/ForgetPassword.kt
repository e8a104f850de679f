package com.renletec.notes

import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

import app.ui3.ForgetPasswordContent

import com.google.firebase.auth.FirebaseAuth

/**
 * Forgotten password: ForgetPasswordContent asks for the email (CallbackRouter case 6 sends the
 * reset email) and counts the requests in sharedPref; its Login link goes back to Login.
 */
class ForgetPassword : ComponentActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()
        sharedPref = getSharedPreferences("password_reset", MODE_PRIVATE)
        setContent {
            ForgetPasswordContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
