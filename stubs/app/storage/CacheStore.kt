// Stand-in for a disk cache's journal-error flag (guess: DiskLruCache.hasJournalErrors, set when a
// journal write fails).
package app.storage

class CacheStore {
    /** Set once a write to the journal has thrown an IOException. */
    @JvmField
    var hadIoError: Boolean = false
}
