package app.registration

import android.os.Handler
import android.support.v4.media.session.a_2
import app.textbook.RemoteSerializer
import app.ui3.BoardsCacheCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import core.ResultHandler
import delivery.DeliverResult
import dispatch.ResultDispatcher
import dispatch.TaskSupplier
import documents.DocumentKey
import documents.DocumentState
import documents.ObjectValue
import encoding.encodeAsString
import flags.hasFlag
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import mutations.MutationBatch
import mutations.MutationOverlay
import mutations.PatchMutation
import mutations.Precondition
import mutations.WriteEntry
import notifications.NotificationPayloadHelper
import protos.BatchProto
import results.TaskResult
import storage.LocalStore
import storage.LocalWriteResult
import storage.MutationQueue
import storage.SqlPersistence
import users.AppUser

/**
 * Writes a local mutation batch, delivers a first task result, or reports a data fetch
 * failure, depending on the values it was built with.
 */
class TaskResultListener(
    val owner: Any?,
    val state: Serializable?,
    val attachment: Any?,
    val listener: Any?,
    val kind: Int,
) : TaskSupplier, OnFailureListener {

    // TaskSupplier implementation
    override fun get(): Any? {
        // get expects a LocalStore, a HashSet of keys, a List of WriteEntry and an AppUser in
        // these fields.
        val component = owner as LocalStore
        val set = state as HashSet<DocumentKey>
        val inserted = attachment as List<WriteEntry>
        val user = listener as AppUser

        val docs = component.documentCache.getAll(set)

        val overlays = HashSet<DocumentKey>()
        // Keys whose document state has flag 1 are remembered. Their new view is later passed as
        // null, and their state is set to Changed.
        for ((key, doc) in docs) {
            if (doc.state.hasFlag(1)) {
                overlays.add(key)
            }
        }

        val overlayCache = component.localDocuments
        val overlaysMap = HashMap<DocumentKey, MutationOverlay>()
        // Overlays are loaded for every fetched key before the views are computed, so each view
        // includes its overlay.
        overlayCache.fillOverlays(overlaysMap, docs.keys)
        val viewsMap = overlayCache.computeViews(docs, overlaysMap, HashSet<DocumentKey>())

        val adds = ArrayList<PatchMutation>()
        for (write in inserted) {
            // Every written key must appear in the fetched set; otherwise the !! throws
            // NullPointerException.
            val doc = viewsMap[write.key]!!.document
            var baseObject: ObjectValue? = null

            // baseObject is created only when a transform yields a non-null value. A write with no
            // such value adds no PatchMutation, so adds can be shorter than inserted, or empty.
            for (fieldTransform in write.fieldWrites) {
                val path = fieldTransform.path
                val current = doc.data.getField(path)
                val applied = fieldTransform.transform.apply(current)

                if (applied != null) {
                    if (baseObject == null) {
                        baseObject = ObjectValue()
                    }
                    baseObject.set(applied, fieldTransform.path)
                }
            }

            if (baseObject != null) {
                val objVal = ObjectValue.fromMap(baseObject.getMap().toProto())
                val patchMutation = PatchMutation(
                    write.key,
                    baseObject,
                    objVal,
                    Precondition(null, true),
                )
                adds.add(patchMutation)
            }
        }

        val batchContext = component.batchContext
        // Batch ids are handed out sequentially from batchContext. If the next id is 5, this batch
        // uses 5 and leaves 6.
        val batchId = batchContext.nextBatchId
        batchContext.nextBatchId = batchId + 1

        val batch = MutationBatch(batchId, user, adds, inserted)
        val notificationPayloadHelper = batchContext.helper as NotificationPayloadHelper
        val batchProtoBuilder = BatchProto.newBuilder()
        batchProtoBuilder.e()
        BatchProto.setBatchId(batchProtoBuilder.b as BatchProto, batchId)

        val remoteSer = notificationPayloadHelper.serializer as RemoteSerializer
        val timestamp = RemoteSerializer.toTimestamp(batch.localWriteTime)
        batchProtoBuilder.e()
        BatchProto.setLocalWriteTime(batchProtoBuilder.b as BatchProto, timestamp)

        // Writes are appended before base writes, each group in batch order.
        for (write in batch.writes) {
            val protoWrite = remoteSer.toWrite(write)
            batchProtoBuilder.e()
            BatchProto.addWrites(batchProtoBuilder.b as BatchProto, protoWrite)
        }

        for (baseWrite in batch.baseWrites) {
            val remoteBase = remoteSer.toWrite(baseWrite)
            batchProtoBuilder.e()
            BatchProto.addBaseWrites(batchProtoBuilder.b as BatchProto, remoteBase)
        }

        val batchProtoRedo = batchProtoBuilder.c() as BatchProto
        val sqlPersistence = batchContext.db as SqlPersistence
        val uid = batchContext.uid as String

        // The batch row is inserted first; the per-document rows below reference the same uid and
        // batch id.
        sqlPersistence.execute(
            "INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)",
            uid,
            batchId,
            batchProtoRedo.d(),
        )

        val mutationQueue = sqlPersistence.database
        val keySet = HashSet<DocumentKey>()
        val statement = mutationQueue.compileStatement(
            "INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)",
        )

        for (entry in inserted) {
            val key = entry.key
            // Duplicate keys are skipped, so each document gets one row and one acknowledge per
            // batch even if it is written several times.
            if (!keySet.add(key)) {
                continue
            }

            val binds = arrayOf<Any?>(uid, key.path.encodeAsString(), batchId)
            // The compiled statement is reused, so earlier bindings are cleared before each row.
            statement.clearBindings()
            SqlPersistence.bind(statement, binds)
            statement.executeUpdateDelete()
            (batchContext.mutationQueue as MutationQueue).acknowledge(key.uniqueId())
        }

        val entries = HashMap<DocumentKey, WriteEntry>()
        val keysInBatch = batch.keys()
        for (keyInBatch in keysInBatch) {
            val docView = viewsMap[keyInBatch]!!
            val currentDoc = docView.document
            val applied = batch.applyToLocalView(currentDoc, docView.overlay)
            // For flagged keys, WriteEntry.from receives null as the new document. Only non-null
            // results are kept.
            val newDoc = if (overlays.contains(keyInBatch)) null else applied
            val writeEntry = WriteEntry.from(currentDoc, newDoc)
            if (writeEntry != null) {
                entries[keyInBatch] = writeEntry
            }

            // The flag is checked after the batch has been applied to the local view.
            if (currentDoc.state.hasFlag(1)) {
                currentDoc.setState(DocumentState.Changed)
            }
        }

        val delegate = component.referenceDelegate
        delegate.updateTargets(batchId, entries)

        return LocalWriteResult.from(batchId, viewsMap)
    }

    // Completes the first user task once; later results go to the dispatcher.
    fun onSuccess(result: TaskResult) {
        val self = owner as ResultHandler
        val done = state as AtomicBoolean
        val tcs = attachment as TaskCompletionSource<TaskResult>
        val dispatcher = listener as ResultDispatcher

        // compareAndSet lets exactly one caller complete the task, even under concurrent calls.
        // Every later result goes to the dispatcher.
        if (done.compareAndSet(false, true)) {
            a_2.D(!tcs.task.isComplete, "Already fulfilled first user task")
            tcs.setResult(result)
        } else {
            dispatcher.dispatch(DeliverResult(11, self, result))
        }
    }

    // OnFailureListener implementation
    override fun onFailure(exception: Exception) {
        // Both branches behave the same except for the log tag.
        when (kind) {
            2 -> {
                val self = owner as Handler
                val done = state as kotlin.jvm.internal.Ref.BooleanRef
                val path = attachment as String
                val errorCallback = listener as BoardsCacheCallback
                // This drops every pending callback and message on the handler, whether or not the
                // error is reported.
                self.removeCallbacksAndMessages(null)
                // The flag is set before the callback runs, so a later failure sharing the same
                // ref reports nothing.
                if (!done.element) {
                    done.element = true
                    android.util.Log.e("Firebase", "Error fetching data for " + path + ": " + exception.message)
                    // Matching is a case-insensitive substring test, and "network" is checked
                    // first. A null message falls through to "Server error: null".
                    val errorMessage = when {
                        exception.message?.contains("network", ignoreCase = true) == true ->
                            "Network error. Check your connection."
                        exception.message?.contains("timeout", ignoreCase = true) == true ->
                            "Connection timeout. Try again."
                        else -> "Server error: ${exception.message}"
                    }
                    errorCallback.invoke(null, errorMessage)
                }
            }
            else -> {
                val self = owner as Handler
                val done = state as kotlin.jvm.internal.Ref.BooleanRef
                val path = attachment as String
                val errorCallback = listener as BoardsCacheCallback
                self.removeCallbacksAndMessages(null)
                if (!done.element) {
                    done.element = true
                    android.util.Log.e("SlipFirebase", "Error fetching data for " + path + ": " + exception.message)
                    val errorMessage = when {
                        exception.message?.contains("network", ignoreCase = true) == true ->
                            "Network error. Check your connection."
                        exception.message?.contains("timeout", ignoreCase = true) == true ->
                            "Connection timeout. Try again."
                        else -> "Server error: ${exception.message}"
                    }
                    errorCallback.invoke(null, errorMessage)
                }
            }
        }
    }
}
