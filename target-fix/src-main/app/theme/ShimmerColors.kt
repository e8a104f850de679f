package app.theme

/**
 * The premium button's shimmer gradient, packed ARGB: gold while the unlock is affordable
 * (active), grey while it is not (idle); each sweep runs edge, center, edge.
 */
object ShimmerColors {
    @JvmField val activeEdge: Long = 0xFFFFC107
    @JvmField val activeCenter: Long = 0xFFFFF59D
    @JvmField val idleEdge: Long = 0xFF9E9E9E
    @JvmField val idleCenter: Long = 0xFFE0E0E0
}
