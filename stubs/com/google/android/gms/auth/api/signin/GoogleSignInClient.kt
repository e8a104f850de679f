// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin): makes
// the intent that opens the sign-in screen (SignInHub here) and signs out.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.MainLooperTasks

open class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    /** Opens the sign-in screen with these options; its answer goes to GoogleSignIn.getSignedInAccountFromIntent. */
    val signInIntent: Intent
        get() = Intent(SignInHub.ACTION)
            .setClassName(context.packageName, SignInHub.ACTIVITY)
            .putExtra(SignInHub.EXTRA_SERVER_CLIENT_ID, if (options.isIdTokenRequested) options.serverClientId else null)
            .putExtra(SignInHub.EXTRA_EMAIL, options.isEmailRequested)
            .putExtra(SignInHub.EXTRA_PROFILE, options.isProfileRequested)

    /** No account is kept on the device here, so signing out only completes. */
    fun signOut(): Task<Void?> = MainLooperTasks.run { null }
}
