// Stand-in for WorkManager's ConstraintsState (androidx.work.impl.constraints): whether a constraint
// is met; when it is not, the stop reason (y5.ConstraintsUnmet).
package androidx.work.impl.constraints

/**
 * Only ConstraintsMet exists here; WorkManager also has ConstraintsNotMet, which carries the stop
 * reason.
 */
abstract class ConstraintsState {
    object ConstraintsMet : ConstraintsState()
}
