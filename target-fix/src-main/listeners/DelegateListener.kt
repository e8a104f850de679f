package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.renletec.notes.Login
import app.ui3.LoginListener

/**
 * Anonymous sign-in of "Continue as guest": the guest is saved under Users/{uid} with the name
 * (or "Guest") and class, the session is kept as a guest's and MainActivity opens. A failed write
 * goes to LoginListener's guest-failure branch.
 */
class DelegateListener(
    val login: Login,
    val name: String,
    val className: String,
    val kind: Int
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        val user = login.auth.currentUser
        if (!task.isSuccessful || user == null) {
            login.isGuestInProgress.value = false
            login.showToast("Guest sign in failed: ${task.exception?.message}")
            return
        }
        val fullName = name.ifEmpty { "Guest" }
        val guest = hashMapOf(
            "fullName" to fullName,
            "class" to className,
            "isGuest" to true
        )
        login.firestore.collection("Users").document(user.uid).set(guest)
            .addOnSuccessListener {
                login.saveUserSession(fullName, "", className, true)
                login.navigateToMain()
            }
            .addOnFailureListener(LoginListener(login, 4))
    }
}
