// Invented names for Compose foundation's text field internals (androidx.compose.foundation.text):
// LegacyTextFieldState with its text delegate and layout result proxy, the text layout read from
// an android.text.Layout, and the selection handles.
package textfield

import android.text.Layout
import input.ImeActionValue

/** Handle: which handle is being dragged. */
enum class DragHandle { Cursor, SelectionStart, SelectionEnd }

/** AnnotatedString: its plain text. */
class TextContent(val raw: String)

/** TextDelegate: the text laid out. */
class TextDelegate(val text: TextContent)

/** MultiParagraph: the top and bottom of each line. */
class Paragraphs(private val layout: Layout) {
    fun lineTop(line: Int): Float = layout.getLineTop(line).toFloat()
    fun lineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()
}

/** TextLayoutResult over a platform layout. */
class LayoutResult(private val layout: Layout) {
    val paragraphs = Paragraphs(layout)

    fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)
    fun lineLeft(line: Int): Float = layout.getLineLeft(line)
    fun lineRight(line: Int): Float = layout.getLineRight(line)
}

/** TextLayoutResultProxy: the layout and where the inner text field sits in the decoration box. */
class LayoutProxy(val result: LayoutResult, private val innerX: Float, private val innerY: Float) {
    /** translateDecorationToInnerCoordinates, on packed Offsets. */
    fun translate(offset: Long): Long {
        // A fixed shift by innerX and innerY: a packed (10, 20) with the inner field at (4, 6)
        // gives (6, 14). Compose maps the offset through the two layout coordinates and returns it
        // unchanged when either is missing or detached.
        val x = Float.fromBits((offset shr 32).toInt()) - innerX
        val y = Float.fromBits(offset.toInt()) - innerY
        return (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
    }
}

/** LegacyTextFieldState: the IME action handler, the text and its layout once laid out. */
class FieldState(val actionHandler: (ImeActionValue) -> Unit) {
    var delegate: TextDelegate? = null
    var layout: LayoutProxy? = null

    fun layoutProxy(): LayoutProxy? = layout
}
