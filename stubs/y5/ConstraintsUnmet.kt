// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (androidx.work.impl.constraints),
// under the name the app uses: a constraint is not met, for the given stop reason.
package y5

import androidx.work.impl.constraints.ConstraintsState

data class ConstraintsUnmet(val reason: Int) : ConstraintsState()
