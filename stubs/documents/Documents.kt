// Stand-in for Firestore's local document model (com.google.firebase.firestore.model: DocumentKey,
// ResourcePath, FieldPath, ObjectValue, MutableDocument and its DocumentState), under the names
// TaskResultListener gives them: plain in-memory values, called members only.
package documents

/** A path of segments, as "collection/doc/...". */
data class ResourcePath(val segments: List<String>)

/** The key of one document: its path. */
data class DocumentKey(val path: ResourcePath) {
    /** The path joined with "/", as Firestore's DocumentKey.toString gives it. */
    fun uniqueId(): String = path.segments.joinToString("/")
}

/** A dotted field path inside a document. */
data class FieldPath(val segments: List<String>)

/** Whether a document carries local or committed writes; flags hold the state's bits. */
enum class DocumentState(val flags: Int) {
    Synced(0),
    Committed(1),
    Changed(2),
}

/** A document's fields as nested maps. */
class ObjectValue(private val fields: MutableMap<String, Any?> = LinkedHashMap()) {
    /** The value at [path], or null when any segment is missing. */
    fun getField(path: FieldPath): Any? {
        var current: Any? = fields
        for (segment in path.segments) current = (current as? Map<*, *>)?.get(segment) ?: return null
        return current
    }

    /** Puts [value] at [path], making the maps on the way. */
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?, path: FieldPath) {
        var map = fields
        for (segment in path.segments.dropLast(1)) {
            // A segment along the path that holds something other than a map fails this cast and
            // throws, whereas Firestore's ObjectValue.set replaces that value with a new map.
            map = map.getOrPut(segment) { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
        }
        map[path.segments.last()] = value
    }

    fun getMap(): MapValue = MapValue(fields)

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any?>): ObjectValue = ObjectValue(LinkedHashMap(map))
    }
}

/** ObjectValue's map as a proto value. */
class MapValue(private val fields: Map<String, Any?>) {
    fun toProto(): Map<String, Any?> = LinkedHashMap(fields)
}

/** A document as the local store keeps it. */
class MutableDocument(val key: DocumentKey, val data: ObjectValue = ObjectValue(), state: DocumentState = DocumentState.Synced) {
    private var current = state
    val state: DocumentState get() = current

    fun setState(state: DocumentState) {
        current = state
    }
}
