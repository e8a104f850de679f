package app.util

import com.google.firebase.auth.FirebaseAuth

/** App-wide helpers called from the activities and the ui3 classes. */
object CommonUtils {
    /** The app's Firebase Auth instance. */
    @JvmStatic
    fun getAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
