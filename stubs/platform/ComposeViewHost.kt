// Invented name for Compose UI's ComposeView (androidx.compose.ui.platform.ComposeView): a face that
// also takes a decompiled composable lambda as its content.
package platform

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.asContent
import androidx.compose.ui.platform.ComposeView

class ComposeViewHost(context: Context) : ComposeView(context) {
    fun setContent(content: ComposableLambda) = setContent(content.asContent())
}
