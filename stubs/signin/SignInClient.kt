// Invented name for Google Sign-In's GoogleSignInClient: a face on
// com.google.android.gms.auth.api.signin.GoogleSignInClient with the constructor the decompiled
// code calls (activity, the sign-in Api, the options, the status mapper).
package signin

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api
import common.StatusMapper

class SignInClient(activity: Activity, api: Api<GoogleSignInOptions>, options: GoogleSignInOptions, mapper: StatusMapper) :
    GoogleSignInClient(activity, options)
