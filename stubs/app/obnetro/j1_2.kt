// Obfuscated name for Firestore's proto Value (com.google.firestore.v1.Value) as ObneTroUtils's
// server-timestamp helpers read it: a plain stand-in holding a string, a timestamp or a map.
package app.obnetro

import com.google.protobuf.b2_2

class j1_2(
    private val stringValue: String = "",
    private val timestampValue: b2_2 = b2_2(),
    private val mapValue: MapValue = MapValue(emptyMap()),
) {
    /** getMapValue(). */
    fun M(): MapValue = mapValue

    /** getStringValue(). */
    fun O(): String = stringValue

    /** getTimestampValue(). */
    fun P(): b2_2 = timestampValue

    /** MapValue: y is getFieldsOrDefault(key, null), z getFieldsOrThrow(key). */
    class MapValue(private val fields: Map<String, j1_2>) {
        fun y(key: String): j1_2? = fields[key]

        fun z(key: String): j1_2 = fields[key] ?: throw IllegalArgumentException()
    }
}
