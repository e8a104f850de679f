// Obfuscated name for Firebase Messaging's WakeLockHolder: b(intent) ends the wake lock held for a
// delivered intent. The messaging stand-in takes no wake locks, so there is none to end.
package xc

import android.content.Intent

object c0_2 {
    /**
     * The body is empty, so no wake lock is released, while Firebase's WakeLockHolder releases the
     * wake lock held for the intent.
     */
    @JvmStatic
    fun b(intent: Intent) {}
}
