/*
 * Holds a width and a height with value equality; Unspecified puts the unspecified dimension on
 * both sides.
 */
package ui.size

import sizing.Dimension as a_2

class Size2(val width: a_2, val height: a_2) {
    companion object {
        val Unspecified = Size2(UnspecifiedDimension, UnspecifiedDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Each side gets a different weight in the hash, so a size and its swapped size usually
        // hash differently.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
