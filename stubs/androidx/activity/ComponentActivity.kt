// Stand-in for AndroidX Activity's ComponentActivity (androidx.activity): a plain Activity that
// holds the composition that setContent puts in it, disposed with the activity.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity() {
    internal var composition: Composition? = null

    override fun onDestroy() {
        composition?.dispose()
        composition = null
        super.onDestroy()
    }
}
