/*
 * Exercises each way into the app from the launcher. The splash hands over to Login, which
 * forwards a stored, verified session to MainActivity. Otherwise Login offers email, guest,
 * Google, sign-up and password-reset routes. Tests seed accounts and Users documents through
 * AccountUi and sign out after seeding, so Login starts with no current user. They fill fields by
 * index, click labels, and check outcomes through started activity names, toasts, the user_data
 * and password_reset preference files, and stored documents. Google sign-in is answered by
 * SignInHub, which replies to the Intent Login starts for a result.
 */
package com.renletec.notes

import android.app.Activity
import com.google.android.gms.auth.api.signin.SignInHub
import com.renletec.notes.AccountUi.account
import com.renletec.notes.AccountUi.click
import com.renletec.notes.AccountUi.document
import com.renletec.notes.AccountUi.launchToLogin
import com.renletec.notes.AccountUi.next
import com.renletec.notes.AccountUi.pass
import com.renletec.notes.AccountUi.prefs
import com.renletec.notes.AccountUi.setDocument
import com.renletec.notes.AccountUi.started
import com.renletec.notes.AccountUi.toast
import com.renletec.notes.AccountUi.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.AuthBackend
import n4.ResetEmailLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in from the launcher: splash, stored session, login screen, email, guest, Google, registration, reset. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Resets accounts, documents and shared state before every test.
     */
    @Before
    fun clean() = AccountUi.reset()

    private fun texts(a: Activity) = Screen.texts(a)

    @Test
    fun splashHandsOnToLogin() {
        assertEquals("Login", launchToLogin().javaClass.simpleName)
    }

    @Test
    fun storedSessionGoesOnToMain() {
        account("ali@ex.com", "secret1")
        prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        // started() gives the class name of the activity Login started, or null when it started
        // none.
        assertEquals(MainActivity::class.java.name, started(launchToLogin()))
    }

    @Test
    fun unverifiedSessionStaysOnLogin() {
        // The stored flag alone is not enough: an account whose email is unverified keeps the user
        // on Login.
        account("ali@ex.com", "secret1", verified = false)
        prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        val login = launchToLogin()
        assertNull(started(login))
        assertTrue(texts(login).contains("LOGIN"))
    }

    @Test
    fun loginScreenShowsItsActions() {
        val shown = texts(launchToLogin())
        assertTrue(shown.toString(), shown.containsAll(listOf("LOGIN", "SKIP", "Continue with Google", "Forgot Password?", "Create Account")))
    }

    @Test
    fun emailSignInOpensMain() {
        val uid = account("ali@ex.com", "secret1")
        setDocument("Users", uid, mapOf("fullName" to "Ali Khan", "class" to "Class 10th"))
        // Signing out makes the LOGIN button, rather than a current user, the thing that signs in.
        FirebaseAuth.getInstance().signOut()
        val login = launchToLogin()
        type(login, 0, "ali@ex.com")
        type(login, 1, "secret1")
        click(login, "LOGIN")
        assertEquals(MainActivity::class.java.name, started(login))
        // The greeting uses fullName from the Users document, and the class from that document is
        // copied into user_data.
        assertEquals("Welcome back Ali Khan!", toast())
        assertEquals("Class 10th", prefs("user_data").getString("class", null))
    }

    @Test
    fun badEmailAndShortPasswordAreNamed() {
        val login = launchToLogin()
        type(login, 0, "a@b")
        type(login, 1, "123")
        click(login, "LOGIN")
        // Both messages show at once, so the email and the password are checked independently.
        assertTrue(texts(login).containsAll(listOf("Please enter a valid email", "Password must be at least 6 characters")))
    }

    @Test
    fun wrongPasswordFails() {
        account("ali@ex.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val login = launchToLogin()
        type(login, 0, "ali@ex.com")
        type(login, 1, "secret9")
        click(login, "LOGIN")
        // Only the prefix is fixed. The rest of the message comes from the authentication error.
        assertTrue(toast().toString(), toast()!!.startsWith("Authentication Failed"))
        assertNull(started(login))
    }

    @Test
    fun guestNeedsAClass() {
        val login = launchToLogin()
        click(login, "SKIP")
        // Continuing without picking a class is refused with a toast.
        click(login, "Continue as Guest")
        assertEquals("Please select your class", toast())
    }

    @Test
    fun guestWithAClassOpensMain() {
        val login = launchToLogin()
        click(login, "SKIP")
        // Index 2 is the first field after the two login fields, the guest's name.
        type(login, 2, "Sara")
        click(login, "Select Class *")
        click(login, "Class 9th")
        click(login, "Continue as Guest")
        assertEquals(MainActivity::class.java.name, started(login))
        assertTrue(prefs("user_data").getBoolean("is_guest", false))
        // Guest entry creates an authenticated user whose Users document holds the typed name.
        assertEquals("Sara", document("Users", FirebaseAuth.getInstance().currentUser!!.uid)!!["fullName"])
    }

    private fun googleSignIn(login: Activity) {
        click(login, "Continue with Google")
        // Login starts the Google sign-in Intent for a result. SignInHub builds the reply, and
        // receiveResult delivers it as the system would.
        val request = shadowOf(login).nextStartedActivityForResult
        val answer = SignInHub.answer(request.intent)
        shadowOf(login).receiveResult(request.intent, answer.resultCode, answer.resultData)
        Screen.idle()
    }

    /** Starts the MainActivity that [from] started: the user stays there (no Login is started, it doesn't finish). */
    private fun staysOnMain(from: Activity) {
        val main = next(from)
        assertEquals(MainActivity::class.java, main.javaClass)
        // MainActivity must not bounce the user back to Login.
        assertNotEquals(Login::class.java.name, started(main))
        assertFalse(main.isFinishing)
    }

    @Test
    fun newGoogleUserCompletesTheProfile() {
        SignInHub.chooseAccount("ali@gmail.com", "Ali Khan", null)
        val login = launchToLogin()
        googleSignIn(login)
        // A Google user with no Users document goes to SocialRegistration, carrying the account's
        // name and email as extras.
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(SocialRegistration::class.java.name, intent.component!!.className)
        assertEquals("Ali Khan", intent.getStringExtra("user_name"))
        assertEquals("ali@gmail.com", intent.getStringExtra("user_email"))
    }

    @Test
    fun knownGoogleUserOpensMain() {
        SignInHub.chooseAccount("ali@gmail.com", "Ali Khan", null)
        googleSignIn(launchToLogin())
        // The first sign-in only creates the authenticated user. The document written afterwards
        // is what makes the second sign-in a known user.
        setDocument("Users", FirebaseAuth.getInstance().currentUser!!.uid, mapOf("fullName" to "Ali Khan", "class" to "Class 12th"))
        FirebaseAuth.getInstance().signOut()
        val login = launchToLogin()
        googleSignIn(login)
        assertEquals("Welcome back Ali Khan!", toast())
        staysOnMain(login)
        // A fresh launch afterwards goes straight to MainActivity, so the Google session is kept.
        assertEquals(MainActivity::class.java.name, started(launchToLogin()))
    }

    @Test
    fun cancelledGoogleSignInFails() {
        // No account is chosen through SignInHub first, so Login reports a failed sign-in.
        val login = launchToLogin()
        googleSignIn(login)
        assertEquals("Google sign in failed", toast())
    }

    @Test
    fun socialRegistrationWritesTheUser() {
        SignInHub.chooseAccount("ali@gmail.com", "Ali Khan", null)
        val login = launchToLogin()
        googleSignIn(login)
        val form = next(login)
        type(form, 0, "alik")
        click(form, "Select Class *")
        click(form, "Class 11th")
        click(form, "Continue")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Continue stores the picked class on the user's document.
        assertEquals("Class 11th", document("Users", uid)!!["class"])
        staysOnMain(form)
    }

    /** The sign-up form from Login, filled in for [email]. */
    private fun signUpForm(email: String): Activity {
        val login = launchToLogin()
        click(login, "Create Account")
        val form = next(login)
        type(form, 0, "Ali Raza")
        type(form, 1, email)
        type(form, 2, "secret1")
        type(form, 3, "secret1")
        click(form, "Select Class *")
        click(form, "Class 10th")
        return form
    }

    @Test
    fun registrationCreatesTheAccount() {
        click(signUpForm("ali@ex.com"), "Sign Up")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Ali Raza", document("Users", uid)!!["fullName"])
        // A successful sign-up reports the new student ID in a toast.
        assertTrue(toast().toString(), toast()!!.startsWith("Student ID: "))
    }

    @Test
    fun secondSignUpTapWhileTheFirstRunsSendsNothing() {
        // A second tap while the first request is still in flight must send nothing. Otherwise the
        // email-in-use failure toast would appear.
        click(signUpForm("ali@ex.com"), "Sign Up", times = 2)
        assertFalse(ShadowToast.showedToast("Registration failed: The email address is already in use by another account."))
        assertTrue(toast().toString(), toast()!!.startsWith("Student ID: "))
    }

    @Test
    fun failedSignUpCanBeSentAgain() {
        account("ali@ex.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val form = signUpForm("ali@ex.com")
        click(form, "Sign Up")
        // The first attempt fails because the email already has an account.
        assertEquals("Registration failed: The email address is already in use by another account.", toast())
        type(form, 1, "sara@ex.com")
        // After a failure the button works again, and a fresh email then succeeds.
        click(form, "Sign Up")
        assertTrue(toast().toString(), toast()!!.startsWith("Student ID: "))
    }

    @Test
    fun mismatchedPasswordsAreNamed() {
        val login = launchToLogin()
        click(login, "Create Account")
        val form = next(login)
        type(form, 0, "Ali Raza")
        type(form, 1, "ali@ex.com")
        type(form, 2, "abc123")
        type(form, 3, "abc124")
        click(form, "Sign Up")
        assertEquals("Passwords don't match", toast())
    }

    /** The forgotten-password screen, opened from Login. */
    private fun openReset(): Activity {
        val login = launchToLogin()
        click(login, "Forgot Password?")
        return next(login)
    }

    @Test
    fun forgottenPasswordSendsTheReset() {
        account("ali@ex.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val reset = openReset()
        type(reset, 0, "ali@ex.com")
        click(reset, "Reset Password", last = true)
        // reset_email_count records how many reset emails have been sent.
        assertEquals(1, prefs("password_reset").getInt("reset_email_count", 0))
        assertEquals("Password reset email sent to ali@ex.com", toast())
        click(reset, "Login")
        // The Login link returns to the Login screen.
        assertEquals(Login::class.java.name, started(reset))
    }

    /** Three resets, each after the last one's 3 s; the fourth is refused until the wait has passed since the last. */
    @Test
    fun resetLimitLiftsAfterTheWait() {
        account("ali@ex.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val reset = openReset()
        repeat(3) {
            type(reset, 0, "ali@ex.com")
            click(reset, "Reset Password", last = true)
            // pass(3000) advances the clock 3 s between sends. After the third send the screen
            // shows the rate-limit message.
            pass(3000)
        }
        assertTrue(texts(reset).contains("Rate limit exceeded. Please wait."))
        // Backdates last_reset_time by the given milliseconds, which stands for that much time
        // having passed since the last send.
        val waited = { millis: Long -> prefs("password_reset").edit().putLong("last_reset_time", System.currentTimeMillis() - millis).commit() }
        // One minute short of WAIT_MILLIS, a newly opened screen is still refused. One minute past
        // it, the fourth reset goes through.
        waited(ResetEmailLimiter.WAIT_MILLIS - 60_000)
        assertTrue(texts(openReset()).contains("Rate limit exceeded. Please wait."))
        waited(ResetEmailLimiter.WAIT_MILLIS + 60_000)
        val again = openReset()
        type(again, 0, "ali@ex.com")
        click(again, "Reset Password", last = true)
        assertEquals(4, AuthBackend.sentMails.count { it.kind == "PASSWORD_RESET" })
        // Four reset mails went out in all, and the stored count starts again at 1 after the wait.
        assertEquals(1, prefs("password_reset").getInt("reset_email_count", 0))
    }

    @Test
    fun resetNeedsAValidEmail() {
        val reset = openReset()
        type(reset, 0, "bad")
        click(reset, "Reset Password", last = true)
        assertTrue(texts(reset).contains("Please enter a valid email"))
        // An invalid email sends nothing and leaves the count at zero.
        assertEquals(0, prefs("password_reset").getInt("reset_email_count", 0))
    }
}
