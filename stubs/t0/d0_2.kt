// Obfuscated name for Compose's change-list Operations (androidx.compose.runtime.changelist): the
// argument stacks of queued operations. k/l are the int arguments and their count, m/n the object
// arguments and theirs, o/p the masks of arguments pushed for the top operation, R() that operation.
package t0

class d0_2 {
    @JvmField var k: IntArray = IntArray(16)
    @JvmField var l: Int = 0
    @JvmField var m: Array<Any?> = arrayOfNulls(16)
    @JvmField var n: Int = 0
    @JvmField var o: Int = 0
    @JvmField var p: Int = 0

    private val operations = ArrayList<Operation>()

    /** peekOperation(): the operation pushed last. */
    fun R(): Operation = operations[operations.size - 1]

    /** Operation: a is its int argument count, b its object argument count; b(i)/c(i) name an argument. */
    open class Operation(@JvmField val a: Int = 0, @JvmField val b: Int = 0) {
        open fun b(index: Int): String = "IntParameter($index)"

        open fun c(index: Int): String = "ObjectParameter($index)"
    }
}
