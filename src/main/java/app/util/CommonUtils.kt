package app.util

import com.google.firebase.auth.FirebaseAuth

/** Small helpers shared by the activities. */
object CommonUtils {
    /** The app's Firebase Auth instance. */
    @JvmStatic
    fun getAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
