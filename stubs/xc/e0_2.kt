// Obfuscated name for Firebase Messaging's bind request (WithinAppServiceConnection.BindRequest):
// an intent for the in-app service and the task (b) finished when the service has handled it.
package xc

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class e0_2(@JvmField val a: Intent) {
    @JvmField
    val b = TaskCompletionSource<Void?>()
}
