package app.parse

import com.google.firebase.auth.FirebaseAuth
import com.renletec.notes.Login
import app.ui3.LoginListener

/**
 * The login screen's email and password sign-in, called with (email, password, rememberMe) once
 * FormSubmitAction mode 0 has checked both fields. A signed-in user whose email is verified goes
 * on as after Google sign-in (LoginListener code 3: Users/{uid}, session, MainActivity); an
 * unverified one is signed out again.
 */
class SocialLoginHandler(val login: Login, val kind: Int) : (String, String, Boolean) -> Unit {
    override fun invoke(email: String, password: String, rememberMe: Boolean) {
        val auth: FirebaseAuth = login.auth
        login.isLoading.value = true
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(login) { task ->
            val user = auth.currentUser
            if (task.isSuccessful && user != null && !user.isEmailVerified) {
                auth.signOut()
                login.isLoading.value = false
                login.showToast("Please verify your email before logging in")
            } else {
                @Suppress("UNCHECKED_CAST")
                LoginListener(login, 3).onComplete(task as com.google.android.gms.tasks.Task<Any?>)
            }
        }
    }
}
