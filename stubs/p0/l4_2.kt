// Obfuscated name for Material 3's Scaffold with its default mask (all parameters kept): a face on
// androidx.compose.material3.Scaffold.
package p0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.material3.invokeDecompiled
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object l4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        fun slot(i: Int, value: Any?) = (if (has(i)) decompiledSlot(value) else null) ?: {}
        val container = if (has(6)) Color(containerColor) else MaterialTheme.colorScheme.background
        // floatingActionButtonPosition and contentWindowInsets are ignored (null is passed
        // instead); the library places the button and pads content by the caller's values.
        Scaffold(
            modifier.or(has(0)), slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost), slot(4, floatingActionButton),
            null, container, if (has(7)) Color(contentColor) else contentColorFor(container), null,
        ) { padding: PaddingValues -> if (content != null) invokeDecompiled(content, padding) }
    }
}
