// Obfuscated name for Compose UI's ViewConfiguration (androidx.compose.ui.platform): a() is
// maximumFlingVelocity in px per second.
package e2

interface u2_2 {
    /**
     * This stub has one member; Compose's ViewConfiguration also has touch slop and timeouts.
     */
    fun a(): Float
}
