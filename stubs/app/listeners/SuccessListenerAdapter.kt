// Stand-in for the adapter the Kotlin compiler makes when a function value is passed as a Play
// services OnSuccessListener (com.google.android.gms.tasks): onSuccess calls the function. The int
// is the decompiled merge tag; every tag does the same.
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter @JvmOverloads constructor(private val function: Any?, private val kind: Int = 0) :
    OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (function as (Any?) -> Any?).invoke(result)
    }
}
