// Stand-in for AndroidX Activity's ActivityResultContract (androidx.activity.result.contract): how
// an input becomes an intent, and a returned result an output.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** An output known without starting anything (a permission already granted), else null. */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}
