package app.ui3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.renletec.notes.MainActivity

/**
 * Mode 0 handles the review-info request. Any other mode handles the finished review flow.
 */
class ReviewRequestListener<T>(
    val activity: MainActivity,
    val mode: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
      val name = activity
      if (mode != 0) {
         // the review flow has finished: remember when it was requested
         name.launchPreferences().edit().putLong("last_review_request_time", System.currentTimeMillis()).apply()
         return
      } else {
         // A failed request is ignored: no flow is launched and no timestamp is saved.
         if (task.isSuccessful) {
            val result = task.result as ReviewInfo
            val value = name.reviewManager.value as review.ReviewClient
            // Passing mode 1 records the timestamp once the flow completes.
            value.launchReviewFlow(name, result).addOnCompleteListener(ReviewRequestListener(name, 1))
         }
         return
      }
    }
}
