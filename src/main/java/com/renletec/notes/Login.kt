/*
 * Runs the sign-in screen. onCreate prepares Firebase auth, Firestore and the private user_data
 * preferences, builds Google sign-in options around the web client id from resources, and sets the
 * Compose login content. It then forwards straight to MainActivity when the stored flags and the
 * Firebase user show an active session. saveUserSession writes the keys that this check reads. The
 * three progress states are public Compose state, and navigateToMain resets them before leaving.
 */
package com.renletec.notes

import android.accounts.Account
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher

import activity.EdgeToEdge
import activity.ComponentActivity

import activitycompose.ContentSetter

import auth.AuthApis

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.h0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import common.StatusMapper

import composablelambda.ComposableBlock

import app.util.CommonUtils

import contracts.ResultContract

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import runtime.Updater
import runtime.MutablePolicy
import runtime.MutableState

import signin.SignInClient

import app.ui3.LoginListener
import app.ui3.LoginScreenContent

class Login : ComponentActivity() {

    // SharedPreferences for storing user login state
    lateinit var sharedPref: SharedPreferences
    lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore
    lateinit var signInClient: SignInClient

    /**
     * Structural policy means setting the value it already holds does not notify readers; all
     * three flags start false.
     */
    val isLoading: MutableState<Boolean> = Updater.mutableStateOf(false, MutablePolicy.structural)
    val isGoogleInProgress: MutableState<Boolean> = Updater.mutableStateOf(false, MutablePolicy.structural)
    val isGuestInProgress: MutableState<Boolean> = Updater.mutableStateOf(false, MutablePolicy.structural)

    /**
     * Built in a field initializer, so the launcher already exists before onCreate runs.
     */
    val signInLauncher: ActivityResultLauncher<Any?> = j(
        LoginListener(this, 0),
        ResultContract(2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Enable edge-to-edge display
        EdgeToEdge.enable(this)
        
        // Initialize Firebase Auth and Firestore
        auth = CommonUtils.getAuth()
        firestore = FirebaseFirestore.b()
        // Read at the end of onCreate for is_logged_in and is_guest, and written by
        // saveUserSession.
        sharedPref = getSharedPreferences("user_data", MODE_PRIVATE)
        
        // Initialize Google Sign-In: default options plus ID token and email
        val defaults = GoogleSignInOptions.p
        HashSet<Scope>()
        HashMap<Any, Any>()
        h0_2.g(defaults)
        // A new set built from the default scopes, so the adds and removes below do not change the
        // defaults object.
        val scopes = HashSet<Scope>(defaults.b)
        val forceCodeForRefreshToken = defaults.e
        val serverAuthCodeRequested = defaults.f
        val existingClientId = defaults.l
        val account: Account? = defaults.c
        val hostedDomain = defaults.m
        val extensions = GoogleSignInOptions.i(defaults.n)
        val logSessionId = defaults.o
        // The condition passed two lines below is true when the defaults carry no client id, or
        // the same id as this resource.
        val clientId = getString(R.string.default_web_client_id)
        h0_2.d(clientId)
        h0_2.a("two different server client ids provided", existingClientId == null || existingClientId == clientId)
        scopes.add(GoogleSignInOptions.q)
        // When scope t is present, scope s is removed, so the final set never holds both.
        if (scopes.contains(GoogleSignInOptions.t)) {
            val liteScope = GoogleSignInOptions.s
            if (scopes.contains(liteScope)) {
                scopes.remove(liteScope)
            }
        }
        // q was added just above, so the set is never empty here and r is always added, whatever
        // account holds.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r)
        }
        // Options are rebuilt from the adjusted scopes and the copied default fields, with the
        // resource client id in place of existingClientId.
        val googleSignInOptions = GoogleSignInOptions(
            3, ArrayList(scopes), account, true, forceCodeForRefreshToken,
            serverAuthCodeRequested, clientId, hostedDomain, extensions, logSessionId
        )
        signInClient = SignInClient(this, AuthApis.signInApi, googleSignInOptions, StatusMapper(10))
        
        // Set UI content using Jetpack Compose
        ContentSetter.setContent(this, ComposableBlock(829407460, LoginScreenContent(this, 1), true))
        
        // Check if user is already logged in
        val isLoggedIn = sharedPref.getBoolean("is_logged_in", false)
        // Content is already set before this check, so it is in place even when a redirect
        // follows.
        val currentUser = auth.currentUser
        
        // A stored flag is not enough on its own, because a Firebase user must also exist. Guests
        // pass without email verification. A non-guest with an unverified email stays on this
        // screen.
        if (isLoggedIn && currentUser != null) {
            val isGuest = sharedPref.getBoolean("is_guest", false)
            if (isGuest || currentUser.isEmailVerified) {
                Log.d("Login", "User already logged in, redirecting to MainActivity")
                navigateToMain()
                return
            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * All three progress flags are cleared before leaving, whichever sign-in path set them.
     */
    fun navigateToMain() {
        // Reset loading state when navigating
        isLoading.value = false
        isGoogleInProgress.value = false
        isGuestInProgress.value = false
        
        Log.d("Login", "Redirecting to MainActivity")
        val intent = Intent(this, MainActivity::class.java)
        // Add flags to clear back stack
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish() // Close Login activity
    }

    /**
     * Passes name, email and picture as extras. Unlike navigateToMain, it leaves the progress
     * flags as they are.
     */
    fun navigateToSocialRegistration(name: String, email: String, profilePicture: String) {
        Log.d("Login", "Redirecting to SocialRegistration for new user: $email")
        val intent = Intent(this, SocialRegistration::class.java)
        intent.putExtra("user_name", name)
        intent.putExtra("user_email", email)
        intent.putExtra("profile_picture", profilePicture)
        // Add flags to clear back stack
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish() // Close Login activity
    }

    /**
     * A null name or email is stored as an empty string. apply() writes to disk in the background,
     * but reads through sharedPref see the new values at once.
     */
    fun saveUserSession(name: String?, email: String?, className: String, isGuest: Boolean) {
        sharedPref.edit().apply {
            putBoolean("is_logged_in", true)
            putBoolean("is_guest", isGuest)
            putString("user_name", name ?: "")
            putString("user_email", email ?: "")
            putString("class", className)
            apply()
        }
    }
}
