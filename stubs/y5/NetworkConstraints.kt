// Invented name for WorkManager's NetworkRequestConstraintController (androidx.work.impl.constraints):
// only its log tag is used.
package y5

import app.notes.WorkLogger

object NetworkConstraints {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("NetworkRequestConstraintController")
}
