// Obfuscated name for WorkManager's WorkerStoppedException (androidx.work): the cancellation a stopped
// worker gets; a is the stop reason.
package u5

import java.util.concurrent.CancellationException

class t_2(@JvmField val a: Int) : CancellationException("worker stopped: $a")
