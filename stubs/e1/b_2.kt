// Obfuscated names for Alignment's constants: faces on androidx.compose.ui.Alignment.
package e1

import androidx.compose.ui.Alignment as A

object b_2 {
    @JvmField val a: A = A.TopStart
    @JvmField val e: A = A.Center
    @JvmField val f: A = A.CenterEnd

    /** Guesses from use: a banner at the foot of a box, a badge at its corner. */
    @JvmField val m: A = A.BottomCenter
    @JvmField val n: A = A.TopEnd
    @JvmField val o: A.Vertical = A.Top
    @JvmField val p: A.Vertical = A.CenterVertically
    @JvmField val q: A.Vertical = A.Bottom
    @JvmField val r: A.Horizontal = A.Start
    @JvmField val s: A.Horizontal = A.CenterHorizontally
    @JvmField val t: A.Horizontal = A.End
}

object Alignment {
    @JvmField val CenterVertically: A.Vertical = A.CenterVertically
    @JvmField val Center: A = A.Center
    @JvmField val Start: A.Horizontal = A.Start
}
