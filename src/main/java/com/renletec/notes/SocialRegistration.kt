package com.renletec.notes

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.edit
import androidx.core.view.WindowCompat

import app.ui3.SocialLoginContent

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class SocialRegistration : ComponentActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore
    lateinit var prefs: SharedPreferences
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
        firestore = FirebaseFirestore.getInstance()
        prefs = getSharedPreferences("user_data", MODE_PRIVATE)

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

        setContent {
            SocialLoginContent(userName, userEmail, profilePicture, this@SocialRegistration)
        }

        // Launch background task to save user -> then start navigation to Notifications
        CoroutineScope(Dispatchers.IO).launch {
            // pendingSave is true only while the Firestore write is running. The finally block
            // clears it on success or failure.
            pendingSave = true

            try {
                // set() replaces the whole document keyed by uid, so fields not in this map are
                // removed. The photo comes from the auth user, not the profile_picture extra,
                // which only feeds the UI.
                val userMap = hashMapOf<String, Any?>(
                    "id" to currentUser.uid,
                    "name" to userName,
                    "email" to userEmail,
                    "login_method" to "google",
                    "profile_picture" to (currentUser.photoUrl?.toString() ?: "")
                )

                // Use uid as document id
                firestore.collection("phaseII_users")
                    .document(currentUser.uid)
                    .set(userMap)
                    .await()
            } catch (e: Exception) {
                // Inform the user; local data is still saved below
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@SocialRegistration, "Saving profile failed: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } finally {
                pendingSave = false
            }

            // This runs whether or not the Firestore write succeeded, so the user is marked
            // registered and logged in locally either way.
            withContext(Dispatchers.Main) {
                prefs.edit {
                    putBoolean("is_registered", true)
                    putBoolean("is_logged_in", true)
                    putString("user_id", currentUser.uid)
                    putString("user_email", userEmail)
                    // Only the first two space-separated words are kept. "John Paul Smith" gives
                    // first "John" and last "Paul". An empty name stores "" for both.
                    putString("first_name", userName.split(" ").firstOrNull() ?: "")
                    putString("last_name", userName.split(" ").getOrNull(1) ?: "")
                    putString("profile_picture", currentUser.photoUrl?.toString() ?: "")
                }

                // Move to Notifications screen
                val nextIntent = Intent(this@SocialRegistration, Notifications::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(nextIntent)

                // Close this activity so user can't go back to social registration
                finish()
            }
        }
    }
}
