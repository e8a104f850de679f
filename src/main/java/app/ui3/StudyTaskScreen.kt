/*
 * Any kind but 0 draws the theme around a new kind-0 instance, so the planner always appears
 * inside the theme.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.dispatch.ActionDispatcher
import app.tasks.ui.TaskScreenHelpers
import app.theme.ActionButton
import com.renletec.notes.StudyTaskActivity

/**
 * Composable content of StudyTaskActivity; kind 0 draws the task planner with a back action that
 * finishes the activity (ActionDispatcher 23), other kinds wrap it in the theme.
 */
class StudyTaskScreen(@JvmField val activity: StudyTaskActivity, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be the Composer; anything else throws here.
        val composer = p1 as Composer
        when (kind) {
            // The dispatcher carries the activity, so the back action can reach it.
            0 -> TaskScreenHelpers.showTaskScreen(ActionDispatcher(activity, 23), composer, 0)
            else -> ActionButton.AppTheme(false, false, StudyTaskScreen(activity, 0), composer, 384)
        }
        return Unit
    }
}
