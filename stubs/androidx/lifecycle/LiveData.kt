// Stand-in for AndroidX Lifecycle's LiveData and MutableLiveData (androidx.lifecycle,
// lifecycle-livedata-core): a value holder; postValue hands the value to the main thread.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

open class LiveData<T>(value: T) {
    @Volatile
    private var data: T = value

    open val value: T get() = data

    protected open fun setValue(value: T) {
        data = value
    }

    protected open fun postValue(value: T) {
        // Every post is delivered here; LiveData keeps only the latest value posted before its
        // pending dispatch runs.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }
}

open class MutableLiveData<T>(value: T) : LiveData<T>(value) {
    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
