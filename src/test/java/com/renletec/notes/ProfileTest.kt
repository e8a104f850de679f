/*
 * Robolectric tests of the Profile tab, using AccountUi to sign in, write Firestore documents and
 * read toasts and SharedPreferences. profile() signs in, stores a full Users document and only
 * then opens the tab, so the card loads that document. The edit, email and password helpers open a
 * dialog from the profile, fill its fields by index and press its confirm button. The tests check
 * what is shown, what is stored and which preferences are cleared on delete and logout.
 */
package com.renletec.notes

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.renletec.notes.AccountUi.account
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.document
import com.renletec.notes.AccountUi.launchToMainAsGuest
import com.renletec.notes.AccountUi.launchToMainSignedIn
import com.renletec.notes.AccountUi.next
import com.renletec.notes.AccountUi.prefs
import com.renletec.notes.AccountUi.setDocument
import com.renletec.notes.AccountUi.started
import com.renletec.notes.AccountUi.toast
import com.renletec.notes.AccountUi.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab, signed in as Ali Raza (or as a guest): card, edit, email, password, delete, logout, figures. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun clean() = AccountUi.reset()

    private fun profile(): Activity {
        // The user document is written after launch but before Profile is clicked, so the card
        // reads the stored fields.
        val main = launchToMainSignedIn("ali@ex.com", "secret1")
        setDocument(
            "Users", FirebaseAuth.getInstance().currentUser!!.uid,
            mapOf(
                "studentId" to "K7Q2M0ZB", "fullName" to "Ali Raza", "email" to "ali@ex.com", "username" to "ali",
                "class" to "Class 10th", "province" to "Punjab", "loginMethod" to "email", "emailVerified" to true
            )
        )
        click(main, "Profile")
        return main
    }

    /**
     * Shorthand for all visible text of the activity.
     */
    private fun texts(a: Activity) = Screen.texts(a)

    /** Opens Edit Profile on the profile and saves [name] as the name. */
    private fun editName(name: String): Activity {
        val main = profile()
        click(main, "Edit Profile")
        type(main, 0, name)
        click(main, "Save Changes")
        return main
    }

    /** Opens Change Email on the profile and submits [email] with the current [password]. */
    private fun changeEmail(email: String, password: String): Activity {
        val main = profile()
        click(main, "Change Email")
        type(main, 0, email)
        type(main, 1, password)
        // last = true presses the dialog's confirm button, which has the same text as the button
        // that opened it.
        click(main, "Change Email", last = true)
        return main
    }

    /** Opens Change Password on the profile and submits [current], then [new] twice. */
    private fun changePassword(current: String, new: String): Activity {
        val main = profile()
        click(main, "Change Password")
        type(main, 0, current)
        type(main, 1, new)
        type(main, 2, new)
        // As with Change Email, the last match is the dialog's submit button.
        click(main, "Change Password", last = true)
        return main
    }

    @Test
    fun cardShowsTheProfile() {
        val shown = texts(profile())
        // The student ID is shown with an "ID: " prefix; the failure message lists everything that
        // was shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ali Raza", "ID: K7Q2M0ZB", "ali@ex.com", "Class 10th", "Punjab")))
    }

    @Test
    fun guestGetsTheLoginCard() {
        val main = launchToMainAsGuest()
        click(main, "Profile")
        assertTrue(texts(main).containsAll(listOf("Hello Student", "Login Now")))
    }

    @Test
    fun editProfileSaves() {
        val main = editName("Ali Khan")
        assertEquals("Profile updated successfully!", toast())
        assertEquals("Ali Khan", document("Users", FirebaseAuth.getInstance().currentUser!!.uid)!!["fullName"])
        assertEquals(2, texts(main).count { it == "Ali Khan" }) // the header's name and the card's
    }

    @Test
    fun editProfileNeedsAName() {
        val main = editName("")
        // An empty name is refused in the dialog with a message, before anything is saved.
        assertTrue(texts(main).contains("Name cannot be empty"))
    }

    @Test
    fun changeEmailAsksForVerification() {
        val main = changeEmail("new@ex.com", "secret1")
        assertTrue(texts(main).contains("Verification email sent to new@ex.com. Please check your inbox and verify your new email."))
    }

    @Test
    fun changeEmailWithWrongPasswordFails() {
        val main = changeEmail("new@ex.com", "wrong99")
        // The current password is checked by re-authentication; a wrong one gives this message
        // instead of a change.
        assertTrue(texts(main).contains("Invalid current password"))
    }

    @Test
    fun changePassword() {
        val main = changePassword("secret1", "secret22")
        assertTrue(texts(main).contains("Password changed successfully!"))
    }

    @Test
    fun shortNewPasswordIsNamed() {
        val main = changePassword("secret1", "123")
        // Three characters fail the six-character minimum, and the message says so.
        assertTrue(texts(main).contains("Password must be at least 6 characters long"))
    }

    @Test
    fun deleteAccountRemovesTheAccountAndItsCaches() {
        val main = profile()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        click(main, "Delete Account")
        click(main, "Delete")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("Ali Raza", document("Users", uid)!!["fullName"]) // only the account goes
        // Deleting the account also empties the header_cache preferences, so no stale name or
        // class is left.
        assertTrue(prefs("header_cache").all.isEmpty())
        assertEquals(Login::class.java.name, started(main))
    }

    @Test
    fun logoutClearsTheSessionAndTheNextUserSeesTheirOwnHeader() {
        val main = profile()
        click(main, "Logout")
        assertEquals("Logged out successfully", toast())
        // Logout empties user_data.
        assertTrue(prefs("user_data").all.isEmpty())
        val login = next(main)
        // Sara's account and document exist only after Ali's logout, so nothing cached from Ali
        // can contain them.
        val uid = account("sara@ex.com", "secret2")
        setDocument("Users", uid, mapOf("studentId" to "S4R4", "fullName" to "Sara Ali", "class" to "Class 12th", "province" to "Sindh"))
        // Leaves no current user before LOGIN is pressed, so the home screen follows the login
        // typed on the screen.
        FirebaseAuth.getInstance().signOut()
        type(login, 0, "sara@ex.com")
        type(login, 1, "secret2")
        click(login, "LOGIN")
        val home = next(login)
        click(home, "Profile")
        val shown = texts(home)
        // The header must show Sara's class and province joined by a bullet, and nothing of Ali's
        // cached name.
        assertTrue(shown.toString(), "Class 12th • Sindh" in shown && "Ali Raza" !in shown)
    }

    @Test
    fun quizFiguresFromWhatWasStored() {
        // commit() writes at once; 7 correct out of 9 is 77.7%, shown as "77%", so the percentage
        // is cut down rather than rounded.
        prefs("quiz_cache").edit().putInt("total_quizzes", 3).putInt("total_correct", 7).putInt("total_questions", 9).commit()
        assertTrue(texts(profile()).contains("3 Quiz (77%)"))
    }

    @Test
    fun noQuizYet() {
        // With no quiz_cache values the count is 0 and no percentage is shown.
        assertTrue(texts(profile()).contains("0 Quiz"))
    }
}
