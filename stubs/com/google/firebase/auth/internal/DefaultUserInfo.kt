// Stand-in for Firebase Auth's own profile entry of a user (com.google.firebase.auth.internal):
// what the decompiled code reads as user.info, user.userInfo, user.details and user.b. It reads
// the account live, so a change shows at once.
package com.google.firebase.auth.internal

import android.net.Uri

class DefaultUserInfo internal constructor(private val account: AuthBackend.Account) {
    val uid: String get() = account.uid
    val displayName: String? get() = account.displayName
    val email: String? get() = account.email
    val isEmailVerified: Boolean get() = account.emailVerified

    /** Decompiled name of isEmailVerified. */
    val emailVerified: Boolean get() = isEmailVerified

    /** Decompiled name of the photo URL as stored. */
    val photoUrlString: String? get() = account.photoUrl

    /** Decompiled name of the parsed photo URL, kept once parsed. */
    var photoUri: Uri? = null

    /** Obfuscated name of uid. */
    val a: String get() = uid
}
