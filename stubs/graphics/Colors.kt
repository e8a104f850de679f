// Invented names for Compose's Color helpers (androidx.compose.ui.graphics), as the Java and
// decompiled callers read them: colours are packed Longs. Faces on Color and l1.v_2.
package graphics

import androidx.compose.ui.graphics.Color

object ColorAlphaKt {
    @JvmField val marker: Int = l1.v_2.i
    @JvmField val defaultColor: Long = l1.v_2.d
    @JvmField val defaultContentColor: Long = l1.v_2.d

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = l1.v_2.c(alpha, color)
}

object ColorDefaults {
    @JvmField val defaultMode: Int = l1.v_2.i
    @JvmField val defaultColor: Long = l1.v_2.d
}

object Colors {
    @JvmField val accentColor: Long = l1.v_2.d
    @JvmField val disabled: Long = l1.v_2.c

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = l1.v_2.c(alpha, color)
}

object ColorOps {
    @JvmField val gray: Long = l1.v_2.c

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = l1.v_2.c(alpha, color)
}

object ColorAlpha {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = l1.v_2.c(alpha, color)
}

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = l1.o0_2.d(argb)

    @JvmStatic fun fromLong(argb: Long): Long = l1.o0_2.d(argb)
}

object ColorKt {
    @JvmStatic fun Color(argb: Long): Long = l1.o0_2.d(argb)
}
