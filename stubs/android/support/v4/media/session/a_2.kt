// Obfuscated name for an R8-merged class; L is RxJavaPlugins.onError (io.reactivex): an error that
// can't be delivered goes to the thread's uncaught-exception handler, as RxJava's default does.
package android.support.v4.media.session

object a_2 {
    @JvmStatic
    fun L(error: Throwable) {
        error.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
