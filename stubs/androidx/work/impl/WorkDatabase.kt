// Stand-in for WorkManager's WorkDatabase (androidx.work.impl, a Room database): the work specs,
// kept in memory. A transaction holds the database's lock and is undone at its end unless it was
// marked successful. The one-letter members are Room's obfuscated names.
package androidx.work.impl

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import java.util.concurrent.locks.ReentrantLock

abstract class WorkDatabase {
    internal val workSpecs = LinkedHashMap<String, WorkSpec>()
    private val lock = ReentrantLock()
    private var saved: Map<String, WorkSpec>? = null
    private var successful = false
    private val dao by lazy { WorkSpecDao(this) }

    fun workSpecDao(): WorkSpecDao = dao

    fun beginTransaction() {
        lock.lock()
        if (lock.holdCount == 1) {
            saved = workSpecs.mapValues { it.value.copy() }
            successful = false
        }
    }

    fun setTransactionSuccessful() {
        successful = true
    }

    fun endTransaction() {
        if (lock.holdCount == 1) {
            // Only the outermost end reads the one flag; Android's SQLiteDatabase rolls everything
            // back when any nested transaction ends unmarked.
            if (!successful) saved?.let { workSpecs.clear(); workSpecs.putAll(it) }
            saved = null
        }
        lock.unlock()
    }

    /** assertNotSuspendingTransaction: no transaction here is a suspending one. */
    fun b() {}
    fun c() = beginTransaction()
    fun o() = setTransactionSuccessful()
    fun k() = endTransaction()

    /** workSpecDao. */
    fun t(): WorkSpecDao = workSpecDao()
}

class WorkDatabase_Impl : WorkDatabase()
