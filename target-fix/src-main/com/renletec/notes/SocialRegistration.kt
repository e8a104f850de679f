package com.renletec.notes

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat

import app.ui3.SocialLoginContent

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore

class SocialRegistration : ComponentActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var db: FirebaseFirestore
    lateinit var sharedPref: SharedPreferences
    var pendingSave = false // set while the profile is being saved

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Status bar styling
        window.statusBarColor = Color.TRANSPARENT
        val window = window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // false gives light status bar icons over the dark content behind the transparent bar.
        insetsController.isAppearanceLightStatusBars = false

        // Initialize Firebase
        auth = Firebase.auth
        db = FirebaseFirestore.getInstance()
        sharedPref = getSharedPreferences("user_data", MODE_PRIVATE)

        // Get intent extras
        val userName = intent.getStringExtra("user_name") ?: ""
        val userEmail = intent.getStringExtra("user_email") ?: ""
        val profilePicture = intent.getStringExtra("profile_picture") ?: ""

        // Without a signed-in user, go back to login
        val currentUser = auth.currentUser
        // With no signed-in user, this returns to Login in a fresh task and stops, so nothing
        // below runs without a uid.
        if (currentUser == null) {
            Toast.makeText(this, "Authentication error. Please try again.", Toast.LENGTH_SHORT).show()
            val loginIntent = Intent(this, Login::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(loginIntent)
            finish()
            return
        }

        // The profile form: its submit writes Users/{uid} (ResultCallback kind 5), then
        // UserSavedListener stores the session and opens MainActivity.
        setContent {
            SocialLoginContent(userName, userEmail, profilePicture, this@SocialRegistration, 1)(currentComposer, 0)
        }
    }
}
