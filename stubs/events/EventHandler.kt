// Stand-in for an encoder's value handler (ResultCallback's else kind): processes a value with the
// writer the value was written to under KEY.
package events

import records.RecordWriter

interface EventHandler {
    fun process(writer: RecordWriter, value: String)

    companion object {
        /** The field name the value is written under. */
        const val KEY = "value"
    }
}
