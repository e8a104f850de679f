// Stand-in for Play services' Auth API entry (com.google.android.gms.auth.api.Auth), under the
// invented name the code uses: signInApi is Auth.GOOGLE_SIGN_IN_API.
package auth

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

object AuthApis {
    @JvmField
    val signInApi: Api<GoogleSignInOptions> = Api("Auth.GOOGLE_SIGN_IN_API")
}
