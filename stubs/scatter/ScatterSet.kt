// Stand-in for androidx.collection's ScatterSet under the invented name its callers use: a set laid
// out as ScatterSet lays it out, one metadata byte per slot in 64-bit words (a full slot holds the low
// 7 bits of its element's hash, an empty slot 0x80, the slot after the last 0xFF), followed by a
// copy of the first 7 bytes, so readers can scan the metadata group by group.
package scatter

class ScatterSet(items: Collection<Any?>) {
    val elements: Array<Any?>
    val metadata: LongArray

    init {
        val distinct = LinkedHashSet(items)
        var capacity = 7
        while (capacity * 7 / 8 < distinct.size) capacity = capacity * 2 + 1
        elements = arrayOfNulls(capacity)
        val bytes = ByteArray(capacity + 1 + 7) { 0x80.toByte() }
        bytes[capacity] = 0xFF.toByte()
        // Elements fill slots 0 onward in iteration order, and each byte is the raw hashCode's low
        // 7 bits. androidx ScatterSet scrambles the hash and places each element by probing from
        // the slot it picks.
        distinct.forEachIndexed { i, e ->
            elements[i] = e
            bytes[i] = ((e?.hashCode() ?: 0) and 0x7F).toByte()
        }
        for (i in 0 until 7) bytes[capacity + 1 + i] = bytes[i]
        metadata = LongArray((bytes.size + 7) / 8) { w ->
            var word = 0L
            for (b in 7 downTo 0) {
                val index = w * 8 + b
                val byte = if (index < bytes.size) bytes[index].toLong() and 0xFF else 0x80L
                word = (word shl 8) or byte
            }
            word
        }
    }
}
