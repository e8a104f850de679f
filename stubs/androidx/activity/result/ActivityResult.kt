// Stand-in for AndroidX Activity's result types (androidx.activity.result): the result an activity
// returns, the callback that takes a result, and the launcher that starts a contract.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    /**
     * Prints the raw number, where the library prints RESULT_OK or RESULT_CANCELED.
     */
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
