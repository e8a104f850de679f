// Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin): what
// the sign-in asks for (scopes, an ID token for a server client id). The short names are the
// obfuscated fields that Login.kt reads while it inlines Builder.build().
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import com.google.android.gms.common.api.Scope

class GoogleSignInOptions(
    version: Int,
    scopes: ArrayList<Scope>,
    internal val account: Account?,
    internal val isIdTokenRequested: Boolean,
    internal val isForceCodeForRefreshToken: Boolean,
    internal val isServerAuthCodeRequested: Boolean,
    internal val serverClientId: String?,
    internal val hostedDomain: String?,
    extensions: Map<Int, Any>,
    internal val logSessionId: String?,
) {
    internal val scopes: ArrayList<Scope> = ArrayList(scopes)
    internal val extensions: ArrayList<Any> = ArrayList(extensions.values)

    internal val isEmailRequested: Boolean get() = SCOPE_EMAIL in scopes
    internal val isProfileRequested: Boolean get() = SCOPE_PROFILE in scopes

    /** scopes */
    val b: ArrayList<Scope> get() = scopes

    /** account */
    val c: Account? get() = account

    /** forceCodeForRefreshToken */
    val e: Boolean get() = isForceCodeForRefreshToken

    /** serverAuthCodeRequested */
    val f: Boolean get() = isServerAuthCodeRequested

    /** serverClientId */
    val l: String? get() = serverClientId

    /** hostedDomain */
    val m: String? get() = hostedDomain

    /** extensions */
    val n: ArrayList<Any> get() = extensions

    /** logSessionId */
    val o: String? get() = logSessionId

    /** Starts from given options, as the real Builder does. */
    class Builder(options: GoogleSignInOptions) {
        private val scopes = HashSet(options.scopes)
        private val account = options.account
        private var idToken = options.isIdTokenRequested
        private var serverClientId = options.serverClientId

        /**
         * The library's requestIdToken rejects an empty id, or one that differs from a server
         * client id already set; this stub accepts any id and replaces the earlier one.
         */
        fun requestIdToken(serverClientId: String): Builder {
            idToken = true
            this.serverClientId = serverClientId
            return this
        }

        fun requestEmail(): Builder {
            scopes.add(SCOPE_EMAIL)
            return this
        }

        fun build(): GoogleSignInOptions {
            if (SCOPE_GAMES in scopes) scopes.remove(SCOPE_GAMES_LITE)
            if (idToken && (account == null || scopes.isNotEmpty())) scopes.add(SCOPE_OPEN_ID)
            // The library's Builder keeps the given options' forceCodeForRefreshToken,
            // serverAuthCodeRequested, hostedDomain, extensions and logSessionId; this build()
            // always sets them back to false, null or empty.
            return GoogleSignInOptions(3, ArrayList(scopes), account, idToken, false, false, serverClientId, null, emptyMap(), null)
        }
    }

    companion object {
        private val SCOPE_PROFILE = Scope("profile")
        private val SCOPE_EMAIL = Scope("email")
        private val SCOPE_OPEN_ID = Scope("openid")
        private val SCOPE_GAMES_LITE = Scope("https://www.googleapis.com/auth/games_lite")
        private val SCOPE_GAMES = Scope("https://www.googleapis.com/auth/games")

        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(
            3, arrayListOf(SCOPE_OPEN_ID, SCOPE_PROFILE), null, false, false, false, null, null, emptyMap(), null
        )

        /** DEFAULT_SIGN_IN */
        @JvmField
        val p = DEFAULT_SIGN_IN

        /** The email scope. */
        @JvmField
        val q = SCOPE_EMAIL

        /** The openid scope. */
        @JvmField
        val r = SCOPE_OPEN_ID

        /** The games-lite scope. */
        @JvmField
        val s = SCOPE_GAMES_LITE

        /** The games scope. */
        @JvmField
        val t = SCOPE_GAMES

        /** The extensions keyed by their type, as the constructor takes them. */
        @JvmStatic
        fun i(extensions: List<Any>?): HashMap<Int, Any> {
            // This stub keys each extension by its position in the list (0, 1, ...), not by the
            // extension's own type as the library does.
            val map = HashMap<Int, Any>()
            extensions?.forEachIndexed { index, extension -> map[index] = extension }
            return map
        }
    }
}
