// Invented name for a Room dao's prepared update statement (androidx.room SharedSQLiteStatement
// subclass): a thin subclass of sql.SharedStatement whose update is the given block.
package store

import sql.SharedStatement

class UpdateStatement(private val block: () -> Int) : SharedStatement() {
    override fun update(): Int = block()
}
