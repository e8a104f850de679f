// Part of the Google Sign-In stand-in, not a library class: the ID token the sign-in stand-in
// issues and Firebase Auth's stand-in reads. Like a real one it names the Google account (sub,
// email, name, picture) in a JWT-shaped string; it carries no signature.
package com.google.android.gms.auth.api.signin

import android.util.Base64
import org.json.JSONObject

internal class GoogleIdToken(val id: String, val email: String?, val displayName: String?, val photoUrl: String?) {
    companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        fun issue(id: String, email: String?, displayName: String?, photoUrl: String?, audience: String?): String {
            val header = JSONObject().put("alg", "none").put("typ", "JWT")
            val claims = JSONObject().put("iss", "https://accounts.google.com").put("sub", id)
            email?.let { claims.put("email", it) }
            displayName?.let { claims.put("name", it) }
            photoUrl?.let { claims.put("picture", it) }
            audience?.let { claims.put("aud", it) }
            return encode(header) + "." + encode(claims) + "."
        }

        /** The account a token names; a malformed token throws IllegalArgumentException. */
        fun parse(token: String?): GoogleIdToken {
            val parts = token?.split('.')
            require(parts != null && parts.size == 3) { "Invalid Google ID token" }
            val claims = try {
                JSONObject(String(Base64.decode(parts[1], FLAGS), Charsets.UTF_8))
            } catch (e: Exception) {
                throw IllegalArgumentException("Invalid Google ID token", e)
            }
            return GoogleIdToken(
                claims.getString("sub"),
                claims.optString("email").ifEmpty { null },
                claims.optString("name").ifEmpty { null },
                claims.optString("picture").ifEmpty { null },
            )
        }

        private fun encode(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), FLAGS)
    }
}
