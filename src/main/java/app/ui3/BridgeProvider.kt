/*
 * Lazily creates one shared PdfDownloader with double-checked locking: once PdfDownloader.instance
 * is set, callers return it without locking, and only the first callers contend on the lock.
 */
package app.ui3

import android.content.Context

class BridgeProvider {

    fun getInstance(context: Context): PdfDownloader {
        // Fast path: If already initialized, return immediately
        val currentInstance = PdfDownloader.instance
        if (currentInstance == null) {
            // Slow path: Synchronize and check again
            synchronized(this) {
                var doubleCheckInstance = PdfDownloader.instance
                if (doubleCheckInstance == null) {
                    // Only the application context is handed over, keeping a short-lived caller
                    // context out of the shared instance.
                    val applicationContext = context.applicationContext
                    doubleCheckInstance = PdfDownloader(applicationContext)
                    PdfDownloader.instance = doubleCheckInstance
                }
                return doubleCheckInstance
            }
        }
        return currentInstance
    }
}
