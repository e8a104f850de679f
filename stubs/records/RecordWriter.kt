// Stand-in for an encoder's field writer (ResultCallback's else kind): takes one named value.
package records

interface RecordWriter {
    fun write(key: String, value: Any?): RecordWriter
}
