// Stand-in for Play's AppUpdateOptions (com.google.android.play.core.appupdate), under the
// invented name the code uses: how an update flow runs.
package app.util

/**
 * Unlike Play's AppUpdateOptions, this holds no update type.
 */
class UpdateOptions private constructor() {
    class Builder internal constructor() {
        fun build(): UpdateOptions = UpdateOptions()
    }

    companion object {
        @JvmStatic
        fun create(): Builder = Builder()
    }
}
