// Obfuscated name for an R8-merged class of outlined calls; h is
// AwaitPointerEventScope.awaitPointerEvent() with its default pass.
package ub

object j_2 {
    @JvmStatic
    suspend fun h(scope: x1.y_2): x1.h_2 = scope.awaitPointerEvent()
}
