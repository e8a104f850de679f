/*
 * Shared Robolectric helpers for these tests. launch() builds the activity named by the package
 * manager's launch Intent, idle() drains the main looper, and texts() flattens the visible view
 * tree into strings.
 */
package com.renletec.notes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: start activities as the launcher does and read what their screen shows. */
object Screen {
    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The non-null assertion fails if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Runs everything queued on the main looper now, so posted UI updates take effect before a
     * read.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of each visible view, in order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        // A hidden or gone group drops its whole subtree. Only TextViews, including subclasses
        // such as buttons and edit fields, contribute text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
