// Invented names for WorkManager's WorkManagerImpl and Schedulers (androidx.work.impl): faces on the
// stand-ins work.WorkManagerCore and work.WorkSchedulers.
package app.support

typealias WorkManagerHandle = work.WorkManagerCore

typealias SchedulerRunner = work.WorkSchedulers
