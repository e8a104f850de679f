// Stand-in for Play's in-app review manager (com.google.android.play.core.review.ReviewManager),
// under the invented name the code uses. The request gives a ReviewInfo and the flow completes
// showing nothing, as Play does when it decides not to show the dialog; both answer on the main
// looper.
package review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.MainLooperTasks
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

open class ReviewClient(context: Context) {
    fun requestReview(): Task<ReviewInfo> = MainLooperTasks.run { ReviewInfo() }

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = MainLooperTasks.run { null }
}
