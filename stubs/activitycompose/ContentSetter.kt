// Invented name for activity-compose's setContent (androidx.activity.compose): a face that takes a
// decompiled composable lambda as the content.
package activitycompose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.asContent

object ContentSetter {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: ComposableLambda) = activity.setContent(content.asContent())
}
