// Invented name for ComponentActivity (androidx.activity): a thin subclass of it, with the
// obfuscated members the project's activities call.
package activity

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : androidx.activity.ComponentActivity() {
    /** The lifecycle registry (getLifecycle). */
    val a_3: LifecycleRegistry get() = lifecycle as LifecycleRegistry

    /** registerForActivityResult, with its two arguments the other way round. */
    @Suppress("UNCHECKED_CAST")
    fun j(callback: ActivityResultCallback<*>, contract: ActivityResultContract<*, *>): ActivityResultLauncher<Any?> =
        registerForActivityResult(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
}
