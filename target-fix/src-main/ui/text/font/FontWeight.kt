package ui.text.font

/**
 * Describes a weight of the font.
 */
class FontWeight(
    /**
     * The font weight numeric value. This value must be bigger than 0 and smaller than 1001.
     */
    val weight: Int
) : Comparable<FontWeight> {
    /**
     * Ordering uses only the numeric weight, so FontWeight(400) sorts before FontWeight(700).
     */
    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FontWeight) return false

        return weight == other.weight
    }

    /**
     * The hash is the weight itself, e.g. 700 for Bold. Equality, hashing and ordering all depend
     * on weight alone, so they stay consistent.
     */
    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        /**
         * Thin, the least thick
         */
        private val Thin = FontWeight(100)

        /**
         * Extra Light (Ultra Light)
         */
        private val ExtraLight = FontWeight(200)

        /**
         * Light
         */
        private val Light = FontWeight(300)

        /**
         * Normal / regular / plain
         */
        val Normal = FontWeight(400)

        /**
         * Medium
         */
        val Medium = FontWeight(500)

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold = FontWeight(600)

        /**
         * Default is the same instance as SemiBold (600), so it equals SemiBold, and AllWeights
         * still holds one entry per hundred.
         */
        val Default = SemiBold

        /**
         * Bold
         */
        val Bold = FontWeight(700)

        /**
         * Extra Bold (Ultra Bold)
         */
        val ExtraBold = FontWeight(800)

        /**
         * Black (Heavy)
         */
        private val Black = FontWeight(900)
        /**
         * A list of all available [FontWeight]s from 100 thru 900.
         */
        val AllWeights = listOf(
            Thin,
            ExtraLight,
            Light,
            Normal,
            Medium,
            Default,
            Bold,
            ExtraBold,
            Black
        )
    }

    init {
        // The accepted range is 1 to 1000 inclusive. A weight of 0 or 1001 throws
        // IllegalArgumentException, including for the companion constants.
        require(1 <= weight && weight < 1001) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }
}
