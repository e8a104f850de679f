package scopes

import com.renletec.notes.MainActivity

/** Restart block of MainActivity.StatusBarEffect (kind 4): runs it again with the same flags. */
class RecomposeBlock(val activity: MainActivity, val changed: Int, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        activity.StatusBarEffect(changed or 1, composer as runtime.Composer)
    }
}
