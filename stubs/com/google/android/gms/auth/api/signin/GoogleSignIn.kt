// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin): reads the
// answer of the sign-in screen.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

object GoogleSignIn {
    /** A finished task: the account in the answer, else ApiException with the answer's status (cancelled when there is none). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val source = TaskCompletionSource<GoogleSignInAccount>()
        val account = GoogleSignInAccount.from(data)
        if (account != null) {
            source.setResult(account)
        } else {
            val code = data?.getIntExtra(SignInHub.EXTRA_STATUS, SignInHub.SIGN_IN_CANCELLED) ?: SignInHub.SIGN_IN_CANCELLED
            source.setException(ApiException(Status(code)))
        }
        return source.task
    }
}
