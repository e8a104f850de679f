// Stand-in for CallbackToFutureAdapter.Completer (androidx.concurrent), under the name the app uses:
// completes an operation's future with a value or a failure.
package common

interface ResultCallback {
    fun onSuccess(value: Any?): Boolean

    fun onFailure(throwable: Throwable): Boolean
}
