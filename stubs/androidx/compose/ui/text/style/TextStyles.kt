// Stand-in for Compose's text style values (androidx.compose.ui.text.style): TextAlign, TextOverflow
// and TextDecoration, each applied to a TextView.
package androidx.compose.ui.text.style

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

@JvmInline
value class TextAlign(val value: Int) {
    /** The horizontal gravity this alignment gives a TextView. */
    val gravity: Int
        get() = when (this) {
            // Justify falls to start here, with none of the justification Compose gives.
            Left -> Gravity.LEFT
            Right -> Gravity.RIGHT
            Center -> Gravity.CENTER_HORIZONTAL
            End -> Gravity.END
            else -> Gravity.START
        }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    /** Sets this overflow on [view]. */
    fun applyTo(view: TextView) {
        // Visible clips like Clip here; in Compose it lets text draw past its bounds.
        view.ellipsize = if (this == Ellipsis) TextUtils.TruncateAt.END else null
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration internal constructor(val mask: Int) {
    /** Sets this decoration's paint flags on [view]. */
    fun applyTo(view: TextView) {
        var flags = view.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
        if (mask and 1 != 0) flags = flags or Paint.UNDERLINE_TEXT_FLAG
        if (mask and 2 != 0) flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        view.paintFlags = flags
    }

    override fun toString() = when (mask) {
        0 -> "TextDecoration.None"
        1 -> "TextDecoration.Underline"
        2 -> "TextDecoration.LineThrough"
        else -> "TextDecoration($mask)"
    }

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
