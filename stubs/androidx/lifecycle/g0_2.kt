// Obfuscated name for MutableLiveData (androidx.lifecycle), as WorkManager's operation state: a thin
// subclass whose short member calls postValue.
package androidx.lifecycle

open class g0_2(value: Any?) : MutableLiveData<Any?>(value) {
    /** postValue. */
    fun g(value: Any?) = postValue(value)
}
