// Stand-in for the Play services sign-in screen that the sign-in intent opens (not a library
// class). It answers with the Google account that a test's own call chose, else with a cancelled
// status. A test delivers the answer to the activity, e.g. with Robolectric:
//   SignInHub.chooseAccount("ann@example.com", "Ann", null)
//   val started = shadowOf(activity).nextStartedActivityForResult
//   val answer = SignInHub.answer(started.intent)
//   shadowOf(activity).receiveResult(started.intent, answer.resultCode, answer.resultData)
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.net.Uri

object SignInHub {
    internal const val ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    internal const val ACTIVITY = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity"
    internal const val EXTRA_SERVER_CLIENT_ID = "serverClientId"
    internal const val EXTRA_EMAIL = "requestEmail"
    internal const val EXTRA_PROFILE = "requestProfile"
    internal const val EXTRA_STATUS = "googleSignInStatus"

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    internal const val SIGN_IN_CANCELLED = 12501

    private class Choice(val email: String, val displayName: String?, val photoUrl: String?)

    @Volatile
    private var choice: Choice? = null

    /** A test's own call: the Google account the user picks on the next sign-ins. */
    @JvmStatic
    fun chooseAccount(email: String, displayName: String?, photoUrl: String?) {
        choice = Choice(email, displayName, photoUrl)
    }

    /** A test's own call: no account is picked any more, so sign-ins end cancelled. */
    @JvmStatic
    fun clear() {
        choice = null
    }

    /**
     * What the screen returns for [request] (a sign-in intent): RESULT_OK with the chosen account
     * (its email when asked for, an ID token for the server client id when asked for), else
     * RESULT_CANCELED with the cancelled status.
     */
    @JvmStatic
    fun answer(request: Intent): Instrumentation.ActivityResult {
        val picked = choice
            ?: return Instrumentation.ActivityResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, SIGN_IN_CANCELLED))
        val id = accountId(picked.email)
        val withEmail = request.getBooleanExtra(EXTRA_EMAIL, false)
        val withProfile = request.getBooleanExtra(EXTRA_PROFILE, false)
        val email = if (withEmail) picked.email else null
        val name = if (withProfile) picked.displayName else null
        val photo = if (withProfile) picked.photoUrl else null
        val idToken = request.getStringExtra(EXTRA_SERVER_CLIENT_ID)?.let { GoogleIdToken.issue(id, email, name, photo, it) }
        val account = GoogleSignInAccount(id, idToken, email, name, photo?.let(Uri::parse))
        return Instrumentation.ActivityResult(Activity.RESULT_OK, account.putInto(Intent().putExtra(EXTRA_STATUS, 0)))
    }

    /** A stable numeric account id per email, shaped like Google's. */
    private fun accountId(email: String): String {
        val hash = email.trim().lowercase().hashCode().toLong() and 0xffffffffL
        return "1" + hash.toString().padStart(20, '0')
    }
}
