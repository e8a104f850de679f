package com.renletec.notes

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.document
import com.renletec.notes.AccountUi.launchToMainAsGuest
import com.renletec.notes.AccountUi.launchToMainSignedIn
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

    private fun texts(a: Activity) = Screen.texts(a)

    @Test
    fun cardShowsTheProfile() {
        val shown = texts(profile())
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
        val main = profile()
        click(main, "Edit Profile")
        type(main, 0, "Ali Khan")
        click(main, "Save Changes")
        assertEquals("Profile updated successfully!", toast())
        assertEquals("Ali Khan", document("Users", FirebaseAuth.getInstance().currentUser!!.uid)!!["fullName"])
    }

    @Test
    fun editProfileNeedsAName() {
        val main = profile()
        click(main, "Edit Profile")
        type(main, 0, "")
        click(main, "Save Changes")
        assertTrue(texts(main).contains("Name cannot be empty"))
    }

    @Test
    fun changeEmailAsksForVerification() {
        val main = profile()
        click(main, "Change Email")
        type(main, 0, "new@ex.com")
        type(main, 1, "secret1")
        click(main, "Change Email", last = true)
        assertTrue(texts(main).contains("Verification email sent to new@ex.com. Please check your inbox and verify your new email."))
    }

    @Test
    fun changeEmailWithWrongPasswordFails() {
        val main = profile()
        click(main, "Change Email")
        type(main, 0, "new@ex.com")
        type(main, 1, "wrong99")
        click(main, "Change Email", last = true)
        assertTrue(texts(main).contains("Invalid current password"))
    }

    @Test
    fun changePassword() {
        val main = profile()
        click(main, "Change Password")
        type(main, 0, "secret1")
        type(main, 1, "secret22")
        type(main, 2, "secret22")
        click(main, "Change Password", last = true)
        assertTrue(texts(main).contains("Password changed successfully!"))
    }

    @Test
    fun shortNewPasswordIsNamed() {
        val main = profile()
        click(main, "Change Password")
        type(main, 0, "secret1")
        type(main, 1, "123")
        type(main, 2, "123")
        click(main, "Change Password", last = true)
        assertTrue(texts(main).contains("Password must be at least 6 characters long"))
    }

    @Test
    fun deleteAccountRemovesUserAndDocument() {
        val main = profile()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        click(main, "Delete Account")
        click(main, "Delete")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(document("Users", uid))
        assertEquals(Login::class.java.name, started(main))
    }

    @Test
    fun logoutClearsTheSession() {
        val main = profile()
        click(main, "Logout")
        assertEquals("Logged out successfully", toast())
        assertTrue(prefs("user_data").all.isEmpty())
        assertEquals(Login::class.java.name, started(main))
    }

    @Test
    fun quizFiguresFromWhatWasStored() {
        prefs("quiz_cache").edit().putInt("total_quizzes", 3).putInt("total_correct", 7).putInt("total_questions", 9).commit()
        assertTrue(texts(profile()).contains("3 Quiz (77%)"))
    }

    @Test
    fun noQuizYet() {
        assertTrue(texts(profile()).contains("0 Quiz"))
    }
}
