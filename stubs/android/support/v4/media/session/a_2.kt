// Obfuscated name for an R8-merged bag of static helpers (several libraries); here H, Coil's
// Bitmap.Config.isHardware (coil.util.Bitmaps), L, RxJavaPlugins.onError (io.reactivex), and D,
// Firestore's Assert.hardAssert (com.google.firebase.firestore.util), and k, Compose's
// Offset(x, y) (androidx.compose.ui.geometry), packed x high, y low, and K, Kotlin's listOf(element).
package android.support.v4.media.session

import android.graphics.Bitmap
import android.os.Build

object a_2 {
    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun D(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException("INTERNAL ASSERTION FAILED: $message")
    }

    /** True when [config] is HARDWARE (API 26+). */
    @JvmStatic
    fun H(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /**
     * An error that can't be delivered goes to the thread's uncaught-exception handler, as
     * RxJava's default does.
     */
    @JvmStatic
    fun L(error: Throwable) {
        // No RxJavaPlugins error handler is consulted and the error is not wrapped in
        // UndeliverableException, both of which RxJavaPlugins.onError does.
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    /** Offset(x, y): x's bits in the high 32 bits, y's in the low. */
    @JvmStatic
    fun k(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> K(element: T): List<T> = java.util.Collections.singletonList(element)

    /** Project dialog folded in here: app.dialogs.EditProfileDialog (composer and flags unused). */
    @JvmStatic
    fun d(onDismiss: Function0<*>, onSave: Function1<*, *>, dark: Boolean, background: Long, surface: Long, text: Long, composer: Any?, flags: Int) =
        app.dialogs.EditProfileDialog(onDismiss, onSave, dark, background, surface, text)
}
