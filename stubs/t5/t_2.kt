// Obfuscated name for WorkManager's WorkerWrapper (androidx.work.impl): c is its stop reason,
// -256 (WorkInfo.STOP_REASON_NOT_STOPPED) until a stop sets it. Called members only.
package t5

import java.util.concurrent.atomic.AtomicInteger

class t_2 {
    @JvmField val c = AtomicInteger(-256)
}
