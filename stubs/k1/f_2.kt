// Obfuscated name for Compose's Size (androidx.compose.ui.geometry.Size) as R8 left it: the boxed
// size (a_3 its packed value), d its width and b its height read from the packed value. A face on Size.
package k1

import androidx.compose.ui.geometry.Size

@JvmInline
value class f_2(val a_3: Long) {
    companion object {
        @JvmStatic fun d(size: Long): Float = Size(size).width

        @JvmStatic fun b(size: Long): Float = Size(size).height
    }
}
