/*
 * Drives Robolectric activity tests through what the screen shows. reset clears the fake auth,
 * Firestore and Google sign-in backends and named preference files. The launch helpers seed a
 * session, then walk from the splash to Login to the next activity. click, clickIcon and type find
 * views among those shown, and every action that posts work ends in Screen.idle or a looper pass,
 * so callers can read results right after each call.
 */
package com.renletec.notes

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.SignInHub
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.AuthBackend
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.internal.FirestoreBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test helpers of the sign-in, search, settings and profile tests: taps, typing, the next screen, seeded data. */
object AccountUi {
    /**
     * A getter rather than a stored value, so it always returns the application Robolectric made
     * for the current test.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Forgets the accounts, documents, Google choice and kept preferences of an earlier test. */
    fun reset() {
        AuthBackend.reset()
        FirestoreBackend.reset()
        SignInHub.clear()
        for (name in listOf("user_data", "profile_cache", "edit_profile_cache", "header_cache", "password_reset", "notifications_prefs", "fcm_prefs", "quiz_cache")) {
            // commit writes synchronously, so the cleared files are empty before the test's first
            // read.
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    /** Lets [millis] pass on the main looper, running what falls due. */
    fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The launcher's splash, then the Login it hands on to. */
    fun launchToLogin(): Activity {
        val splash = Screen.launch()
        // The splash's hand-off must fall due within 1600 ms of looper time, or next finds nothing
        // started and throws.
        pass(1600)
        return next(splash)
    }

    /** Starts the activity that [from] started last, as the system would. */
    fun next(from: Activity): Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so each start is
        // consumed once, unlike started, which only peeks.
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start, post-create, resume and visible. The idle
        // then runs what those steps posted.
        return Robolectric.buildActivity(type, intent).setup().get().also { Screen.idle() }
    }

    /** The class name of the activity [from] started last, or null (and it stays queued only in Robolectric's list). */
    fun started(from: Activity): String? = shadowOf(from).peekNextStartedActivity()?.component?.className

    /**
     * Depth first, parent before children, so results follow tree order. A ViewGroup is listed as
     * well as its children.
     */
    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    /**
     * isShown needs the view and every ancestor to be visible, so views on hidden tabs or panels
     * are left out.
     */
    private fun visible(activity: Activity) = all(activity.window.decorView).filter { it.isShown }

    /**
     * Matches the whole text exactly and returns the first match in tree order, or null. Edit
     * fields are excluded so typed input is never taken for a label.
     */
    fun text(activity: Activity, text: String): TextView? =
        visible(activity).filterIsInstance<TextView>().firstOrNull { it !is EditText && it.text.toString() == text }

    /** Taps the view showing [text] (its clickable holder; the last one with [last]) [times] times, then lets the main looper run. */
    fun click(activity: Activity, text: String, last: Boolean = false, times: Int = 1) {
        val shown = visible(activity).filterIsInstance<TextView>().filter { it !is EditText && it.text.toString() == text }
        // When a label shows twice, for example a tab and a button both reading "Support", last
        // picks the later one in tree order.
        var view: View = (if (last) shown.lastOrNull() else shown.firstOrNull())
            ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${Screen.texts(activity)}")
        // The text often sits inside a clickable row or button, so the loop climbs parents to the
        // first clickable one. Reaching the root without one throws.
        while (!view.isClickable) view = view.parent as? View ?: error("\"$text\" is not clickable")
        // All taps go to the same view before the looper runs, so repeated taps land before any
        // screen change.
        repeat(times) { view.performClick() }
        Screen.idle()
    }

    /** Taps the view described as [description] (an icon or image) and lets the main looper run. */
    fun clickIcon(activity: Activity, description: String) {
        // Matches contentDescription exactly on any view type, taking the first match in tree
        // order.
        var view: View = visible(activity).firstOrNull { it.contentDescription?.toString() == description }
            ?: error("no \"$description\" on ${activity.javaClass.simpleName}")
        while (!view.isClickable) view = view.parent as? View ?: error("\"$description\" is not clickable")
        view.performClick()
        Screen.idle()
    }

    /** A guest session, as "Continue as guest" leaves it, then the launcher: MainActivity. */
    fun launchToMainAsGuest(): Activity {
        // Idling lets the anonymous sign-in finish before the session flags are written.
        FirebaseAuth.getInstance().signInAnonymously()
        Screen.idle()
        // The saved class decides which class the home screen shows, for example "Class 9th Study
        // Material".
        prefs("user_data").edit().putBoolean("is_logged_in", true).putBoolean("is_guest", true)
            .putString("class", "Class 9th").commit()
        // Two hops: launchToLogin reaches Login, and next starts whatever Login starts for a
        // logged-in session.
        return next(launchToLogin())
    }

    /** A verified account's session, then the launcher: MainActivity. */
    fun launchToMainSignedIn(email: String, password: String): Activity {
        account(email, password)
        // Unlike the guest path, is_guest and class are left unset here.
        prefs("user_data").edit().putBoolean("is_logged_in", true).commit()
        return next(launchToLogin())
    }

    /** The text fields, in screen order. */
    fun fields(activity: Activity): List<EditText> = visible(activity).filterIsInstance<EditText>()

    /** Types [value] into the [index]th text field. */
    fun type(activity: Activity, index: Int, value: String) {
        // index counts the visible EditTexts in tree order, so an index past the last field throws
        // IndexOutOfBoundsException.
        fields(activity)[index].setText(value)
        Screen.idle()
    }

    /**
     * Returns null when no toast has been shown during the test.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A signed-in email account; [verified] plays the user following the verification link. */
    fun account(email: String, password: String, verified: Boolean = true): String {
        val auth = FirebaseAuth.getInstance()
        // Creating an email user also signs it in, so currentUser below is the new account once
        // the idle has run.
        auth.createUserWithEmailAndPassword(email, password)
        Screen.idle()
        if (verified) AuthBackend.markEmailVerified(email)
        // The !! throws if no user is signed in after the idle.
        return auth.currentUser!!.uid
    }

    fun setDocument(collection: String, id: String, data: Map<String, Any?>) {
        // set replaces the whole document, and the idle lets the write finish before the test goes
        // on.
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data)
        Screen.idle()
    }

    fun document(collection: String, id: String): Map<String, Any?>? {
        var data: Map<String, Any?>? = null
        // The listener fills data only on success during the idle. A missing document gives null
        // data, and a failed read also returns null.
        FirebaseFirestore.getInstance().collection(collection).document(id).get().addOnSuccessListener { data = it.data }
        Screen.idle()
        return data
    }

    fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
