// Stand-in for WorkManager's Logger (androidx.work), under the name the app uses: logcat output at
// WorkManager's default level (INFO), so debug lines are dropped; tags carry the "WM-" prefix.
package app.notes

import android.util.Log

open class WorkLogger(private val loggingLevel: Int) {
    fun debug(tag: String, message: String) {
        if (loggingLevel <= Log.DEBUG) Log.d(tag, message)
    }

    companion object {
        /**
         * Always INFO here; WorkManager takes the level from its Configuration.
         */
        private val logger = WorkLogger(Log.INFO)

        @JvmStatic
        fun get(): WorkLogger = logger

        /** "WM-" and the tag, cut to logcat's 23 characters. */
        @JvmStatic
        fun tagWithPrefix(tag: String): String = "WM-" + tag.take(20)
    }
}
