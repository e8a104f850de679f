// Stand-in for Firestore's RemoteSerializer (com.google.firebase.firestore.remote) under the name
// TaskResultListener gives it: a write and a timestamp as plain proto-like values.
package app.textbook

import mutations.WriteEntry
import users.AppUser

/**
 * Unlike Firestore's, a write here carries no field values, preconditions or transforms.
 */
class RemoteSerializer {
    /** A write as {update: document name, fields: the dotted paths it writes}. */
    fun toWrite(write: WriteEntry): Map<String, Any?> =
        mapOf("update" to write.key.uniqueId(), "fields" to write.fieldWrites.map { it.path.segments.joinToString(".") })

    companion object {
        /** A timestamp as {seconds, nanos}. */
        @JvmStatic
        fun toTimestamp(time: AppUser): Map<String, Any> = mapOf("seconds" to time.seconds, "nanos" to time.nanoseconds)
    }
}
