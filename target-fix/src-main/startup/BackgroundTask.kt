package startup

import com.renletec.notes.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's start-up work, run on the background pool (kind 2): the in-app update check and
 * the launch count with its review prompt. These two companion functions have no other callers.
 */
class BackgroundTask(
    val activity: MainActivity,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.checkForAppUpdate(activity)
        MainActivity.trackLaunchAndRequestReview(activity)
    }
}
