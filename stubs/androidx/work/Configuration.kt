// Stand-in for WorkManager's Configuration (androidx.work): the default settings; only the limit on
// how much work is handed to the schedulers at once is read here.
package androidx.work

class Configuration {
    /**
     * Always 20 here; WorkManager's Configuration halves its limit on Android 6 (API 23).
     */
    val maxSchedulerLimit: Int = 20
}
