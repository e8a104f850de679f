// Invented name for Room's SharedSQLiteStatement (androidx.room): a prepared statement that callers
// acquire, execute and release; one compiled copy is shared while free, others are made as needed.
package sql

import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatement {
    /** The compiled statement (SupportSQLiteStatement). */
    inner class Compiled {
        fun executeUpdate(): Int = update()
    }

    private val inUse = AtomicBoolean(false)
    private val shared by lazy { Compiled() }

    protected abstract fun update(): Int

    /**
     * This stub has no main-thread check. Room's acquire asserts it is off the main thread unless
     * main-thread queries are allowed.
     */
    fun acquire(): Compiled = if (inUse.compareAndSet(false, true)) shared else Compiled()

    fun release(statement: Compiled) {
        if (statement === shared) inUse.set(false)
    }
}
