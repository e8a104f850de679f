package app.ui3

import android.content.Intent

import com.renletec.notes.ForgetPassword
import com.renletec.notes.Login
import com.renletec.notes.Registration

/**
 * Runs one of three login-screen actions chosen by `action`; any value other than 0 or 1 opens
 * registration.
 */
class LoginClickHandler(
    val login: Login,
    val action: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        if (action == 0) {
            // The loading flag is raised before sign-out starts; listener code 2 handles the
            // completion.
            login.isLoading.value = true
            login.signInClient.signOut().addOnCompleteListener(LoginListener(login, 2))
        } else if (action == 1) {
            login.startActivity(Intent(login, ForgetPassword::class.java))
        } else {
            login.startActivity(Intent(login, Registration::class.java))
        }
    }
}
