// Stand-in for Firestore's local mutations (com.google.firebase.firestore.model.mutation: Mutation,
// PatchMutation, Precondition, FieldTransform, FieldMask, Overlay, MutationBatch), under the names
// TaskResultListener gives them: plain in-memory values, called members only.
package mutations

import documents.DocumentKey
import documents.FieldPath
import documents.MutableDocument
import documents.ObjectValue
import users.AppUser

/** Works out a field's new value from its current one. */
fun interface TransformOperation {
    fun apply(current: Any?): Any?
}

class FieldTransform(val path: FieldPath, val transform: TransformOperation)

/** The fields a write touched. */
class FieldMask(val fields: Set<FieldPath>)

/** A write to one document (Firestore's Mutation): its field transforms in order. */
open class WriteEntry(val key: DocumentKey, val fieldWrites: List<FieldTransform>) {
    /** Applies the transforms to [document] and returns the fields touched, added to [previous]. */
    fun applyTo(document: MutableDocument, previous: FieldMask?): FieldMask {
        // Each transform overwrites its field with what it returns. Unlike a Firestore mutation,
        // this does not mark the document as having local mutations.
        for (write in fieldWrites) document.data.set(write.transform.apply(document.data.getField(write.path)), write.path)
        return FieldMask((previous?.fields ?: emptySet()) + fieldWrites.map { it.path })
    }

    companion object {
        /** The overlay write that sets the [mask] fields of [document] to their values there; null without a mask. */
        @JvmStatic
        fun from(document: MutableDocument, mask: FieldMask?): WriteEntry? = mask?.let {
            WriteEntry(document.key, it.fields.map { path -> val value = document.data.getField(path); FieldTransform(path) { value } })
        }
    }
}

/**
 * Precondition is only held here. No write checks updateTime or exists, whereas Firestore's
 * mutations check their precondition before they apply.
 */
class Precondition(val updateTime: Any?, val exists: Boolean?)

/** A write of [value]'s fields, made against [baseValue]. */
class PatchMutation(key: DocumentKey, val value: ObjectValue, val baseValue: ObjectValue, val precondition: Precondition) :
    WriteEntry(key, value.getMap().toProto().map { (name, v) -> FieldTransform(FieldPath(listOf(name))) { v } })

/** A write already queued for a document, with the batch it came in. */
class MutationOverlay(val batchId: Int, val mutation: WriteEntry)

/** The writes of one local batch. */
class MutationBatch(val batchId: Int, val localWriteTime: AppUser, val baseWrites: List<WriteEntry>, val writes: List<WriteEntry>) {
    fun keys(): Set<DocumentKey> = writes.mapTo(LinkedHashSet()) { it.key }

    /** Applies the base writes, then the writes, of [document]'s key; returns the fields touched. */
    fun applyToLocalView(document: MutableDocument, mask: FieldMask?): FieldMask? {
        var result = mask
        for (write in baseWrites) if (write.key == document.key) result = write.applyTo(document, result)
        for (write in writes) if (write.key == document.key) result = write.applyTo(document, result)
        return result
    }
}
