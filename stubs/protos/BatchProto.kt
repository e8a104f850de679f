// Stand-in for Firestore's WriteBatch proto (com.google.firebase.firestore.proto.WriteBatch) and its
// builder as R8 left them: e copies on write, b is the message built, c builds, d serializes.
package protos

class BatchProto {
    var batchId = 0
        private set
    var localWriteTime: Any? = null
        private set
    val writes = ArrayList<Any?>()
    val baseWrites = ArrayList<Any?>()

    /** The message's bytes: its fields as text. */
    fun d(): ByteArray = "batch_id=$batchId local_write_time=$localWriteTime writes=$writes base_writes=$baseWrites".toByteArray()

    class Builder {
        @JvmField var b: Any = BatchProto()

        // Does nothing, while protobuf's copyOnWrite copies a message that is already built before
        // the builder edits it.
        fun e() {}

        fun c(): Any = b
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun setBatchId(proto: BatchProto, id: Int) { proto.batchId = id }
        @JvmStatic fun setLocalWriteTime(proto: BatchProto, time: Any?) { proto.localWriteTime = time }
        @JvmStatic fun addWrites(proto: BatchProto, write: Any?) { proto.writes.add(write) }
        @JvmStatic fun addBaseWrites(proto: BatchProto, write: Any?) { proto.baseWrites.add(write) }
    }
}
