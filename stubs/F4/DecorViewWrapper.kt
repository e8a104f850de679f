// Invented name for the decor-view holder that edge-to-edge set-up is given (androidx.activity /
// androidx.core.view): it only holds the view.
package F4

import android.view.View

class DecorViewWrapper(@JvmField val view: View)
