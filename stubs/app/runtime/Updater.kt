// Invented name for Compose's updateChangedFlags (androidx.compose.runtime): a face on the stand-in's.
package app.runtime

object Updater {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
