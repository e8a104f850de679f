// Obfuscated name for WorkManager's ConstraintsState (androidx.work.impl.constraints): a face on the
// stand-in (Kotlin callers only).
package y5

typealias c_2 = androidx.work.impl.constraints.ConstraintsState
