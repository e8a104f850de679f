package app.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates an asynchronous handler for the main looper.
 */
object MainHandlers {

    @JvmField
    val initialState: Int = 0

    init {
        // Any failure while creating the handler is swallowed, so initialising this object does
        // not throw because of it.
        runCatching { MainHandler(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @Volatile private var choreographer: Choreographer? = null

    /**
     * Uses Handler.createAsync on API 28 and above; otherwise the reflective
     * constructor newInstance(looper, null, true), falling back to Handler(looper)
     * when that constructor does not exist.
     */
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return m.invoke(null, looper) as Handler
        }
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
        // The true flag makes the handler's messages asynchronous, as createAsync does on API 28
        // and above.
        return ctor.newInstance(looper, null, true)
    }
}
