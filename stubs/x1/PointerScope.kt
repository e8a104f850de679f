// Stand-in for Compose UI's PointerInputScope (androidx.compose.ui.input.pointer), under the name the
// app uses: a density and the scope that pointer events are awaited in. Nothing in the stand-in
// delivers pointer input, so no implementation exists; awaits run only where a caller supplies one.
package x1

import androidx.compose.ui.unit.Density

interface PointerScope : Density {
    suspend fun <R> awaitPointerEventScope(block: suspend y_2.() -> R): R
}
