// Stand-in for Firestore's SQLite local store (com.google.firebase.firestore.local: LocalStore,
// RemoteDocumentCache, LocalDocumentsView, OverlayedDocument, the mutation queue, ReferenceDelegate,
// SQLitePersistence and LocalDocumentsResult), under the names TaskResultListener gives them:
// plain in-memory parts and a real SQLiteDatabase, called members only.
package storage

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import documents.DocumentKey
import documents.MutableDocument
import mutations.FieldMask
import mutations.MutationOverlay
import mutations.WriteEntry

class LocalStore(
    val documentCache: RemoteDocumentCache,
    val localDocuments: LocalDocumentsView,
    val batchContext: BatchContext,
    val referenceDelegate: ReferenceDelegate,
)

/** The documents last read from the server, by key. */
class RemoteDocumentCache(private val documents: MutableMap<DocumentKey, MutableDocument> = HashMap()) {
    /** Every key of [keys] with its cached document, or a new empty one when none is cached. */
    fun getAll(keys: Set<DocumentKey>): Map<DocumentKey, MutableDocument> = keys.associateWith { documents[it] ?: MutableDocument(it) }
}

/** A document with the fields its pending overlay changes. */
class OverlayedDocument(val document: MutableDocument, val overlay: FieldMask?)

/** The overlays of pending writes, by key. */
class LocalDocumentsView(private val overlays: MutableMap<DocumentKey, MutationOverlay> = HashMap()) {
    /** Puts into [into] the overlay of each of [keys] that has one. */
    fun fillOverlays(into: MutableMap<DocumentKey, MutationOverlay>, keys: Set<DocumentKey>) {
        for (key in keys) overlays[key]?.let { into[key] = it }
    }

    /** Each document with its overlay applied; the mask holds the fields the overlay wrote. */
    fun computeViews(
        documents: Map<DocumentKey, MutableDocument>,
        overlays: Map<DocumentKey, MutationOverlay>,
        existenceChanged: Set<DocumentKey>,
    ): Map<DocumentKey, OverlayedDocument> = documents.mapValues { (key, document) ->
        OverlayedDocument(document, overlays[key]?.mutation?.applyTo(document, null))
    }
}

/** What a local write needs: the next batch id, the serializer holder, the database, the user id and the queue. */
class BatchContext(var nextBatchId: Int, val helper: Any?, val db: Any?, val uid: Any?, val mutationQueue: Any?)

/** Told which documents a batch's targets now hold. */
interface ReferenceDelegate {
    fun updateTargets(batchId: Int, entries: Map<DocumentKey, WriteEntry>)
}

/** The document keys acknowledged into the queue, in order. */
class MutationQueue {
    val acknowledged = ArrayList<String>()

    fun acknowledge(id: String) {
        acknowledged.add(id)
    }
}

/** Runs SQL on the store's database. */
class SqlPersistence(val database: SQLiteDatabase) {
    fun execute(sql: String, vararg args: Any?) {
        database.execSQL(sql, args)
    }

    companion object {
        /** Binds [args] to [statement] by position, each by its type. */
        @JvmStatic
        fun bind(statement: SQLiteStatement, args: Array<Any?>) {
            // Any other type is bound as its toString() in this stub. Firestore's
            // SQLitePersistence fails on an argument of an unknown type.
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, arg)
                    is Int -> statement.bindLong(i + 1, arg.toLong())
                    is Long -> statement.bindLong(i + 1, arg)
                    is Double -> statement.bindDouble(i + 1, arg)
                    is ByteArray -> statement.bindBlob(i + 1, arg)
                    else -> statement.bindString(i + 1, arg.toString())
                }
            }
        }
    }
}

/** A local write's batch id and the documents it changed. */
class LocalWriteResult(val batchId: Int, val changes: Map<DocumentKey, OverlayedDocument>) {
    companion object {
        @JvmStatic
        fun from(batchId: Int, changes: Map<DocumentKey, OverlayedDocument>) = LocalWriteResult(batchId, changes)
    }
}
