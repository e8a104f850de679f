/*
 * Acts as a value key for typeface lookups. equals and hashCode cover all five fields, so two
 * requests match only when each field matches, with null matching null. toString prints the style
 * and synthesis codes as names.
 */
package ui.text.font

import androidx.compose.ui.text.font.FontFamily

/**
 * Key describing a requested typeface: its family, weight, style, synthesis and the
 * resource loader's cache key.
 */
internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        // FontWeight equality compares only the numeric weight, so two separate instances of
        // weight 700 count as equal here.
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null family or cache key adds 0, so requests with null fields can still be hashed.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Codes outside the known sets print as "Invalid". For example, style 1 and synthesis 2 print
     * "Italic" and "Weight".
     */
    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${
            when (fontStyle) {
                0 -> "Normal"
                1 -> "Italic"
                else -> "Invalid"
            }
            }, " +
            "fontSynthesis=${
            when (fontSynthesis) {
                0 -> "None"
                1 -> "All"
                2 -> "Weight"
                3 -> "Style"
                else -> "Invalid"
            }
            }, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
