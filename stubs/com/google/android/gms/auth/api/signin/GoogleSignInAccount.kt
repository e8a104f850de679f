// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin): the
// Google account the sign-in screen returned.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.net.Uri

/**
 * Unlike the library's account, whose id may be null, here an answer without an id gives no
 * account, and only five fields exist.
 */
class GoogleSignInAccount internal constructor(
    val id: String,
    val idToken: String?,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
) {
    internal fun putInto(data: Intent): Intent = data
        .putExtra(EXTRA_ID, id)
        .putExtra(EXTRA_ID_TOKEN, idToken)
        .putExtra(EXTRA_EMAIL, email)
        .putExtra(EXTRA_NAME, displayName)
        .putExtra(EXTRA_PHOTO, photoUrl?.toString())

    internal companion object {
        const val EXTRA_ID = "googleSignInAccount.id"
        const val EXTRA_ID_TOKEN = "googleSignInAccount.idToken"
        const val EXTRA_EMAIL = "googleSignInAccount.email"
        const val EXTRA_NAME = "googleSignInAccount.displayName"
        const val EXTRA_PHOTO = "googleSignInAccount.photoUrl"

        fun from(data: Intent?): GoogleSignInAccount? {
            val id = data?.getStringExtra(EXTRA_ID) ?: return null
            return GoogleSignInAccount(
                id,
                data.getStringExtra(EXTRA_ID_TOKEN),
                data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME),
                data.getStringExtra(EXTRA_PHOTO)?.let(Uri::parse),
            )
        }
    }
}
