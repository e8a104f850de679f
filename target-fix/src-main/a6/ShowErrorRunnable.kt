package a6

import android.widget.Toast
import com.renletec.notes.MainActivity

/** Shows MainActivity's billing message (kind 16) as a long toast; run on the UI thread. */
class ShowErrorRunnable(val kind: Int, val activity: MainActivity, val message: String) : Runnable {
    override fun run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
