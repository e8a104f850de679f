// Invented name for Compose UI's AndroidViewHolder (androidx.compose.ui.viewinterop): the view
// group that holds an AndroidView's view.
package interop

import android.content.Context
import android.widget.FrameLayout

open class HolderView(context: Context) : FrameLayout(context)
