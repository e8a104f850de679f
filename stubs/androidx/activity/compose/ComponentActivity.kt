// Stand-in for AndroidX Activity's Compose bridge (androidx.activity.compose): setContent puts a
// FrameLayout in the activity and composes the content into it.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition

/**
 * Unlike the library, this never reuses an existing ComposeView.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    composition?.dispose()
    val root = FrameLayout(this)
    setContentView(root)
    composition = Composition(root, content)
}
