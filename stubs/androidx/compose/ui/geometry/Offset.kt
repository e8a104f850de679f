// Stand-in for Compose UI's Offset (androidx.compose.ui.geometry): x and y packed as two floats in
// a Long, x high, y low; the stand-in's pointer events carry no positions, so its gestures report
// Unspecified positions and Zero movement.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    companion object {
        val Zero = Offset(0L)

        /** Both halves NaN, as the library packs it. */
        val Unspecified = Offset(0x7fc000007fc00000L)
    }
}
