// Stand-in helpers for Material 3's decompiled call sites (androidx.compose.material3): a content
// slot there is a composable lambda taking (scope..., composer, changed); these turn it into the
// source-style slot the stand-in's composables take.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.callLambda

/**
 * Runs a decompiled composable lambda with [scope] (none, one or two values), the current composer
 * and no changed flags. A ComposableLambda is called through its own invoke of that arity (it is
 * every FunctionN at once, so a cast to one would be refused).
 */
@Suppress("UNCHECKED_CAST")
fun invokeDecompiled(content: Any, vararg scope: Any?): Any? {
    val composer = currentComposer
    return when (content) {
        is ComposableLambda -> when (scope.size) {
            0 -> content.invoke(composer, 0)
            1 -> content.invoke(scope[0], composer, 0)
            else -> content.invoke(scope[0], scope[1], composer, 0)
        }
        else -> when (scope.size) {
            0 -> (content as Function2<Any?, Any?, Any?>)(composer, 0)
            1 -> callLambda(content, scope[0], composer, 0)
            else -> callLambda(content, scope[0], scope[1], composer, 0)
        }
    }
}

/** A slot () -> Unit from a decompiled (composer, changed) lambda, or null. */
fun decompiledSlot(content: Any?): (() -> Unit)? = content?.let { c -> { invokeDecompiled(c) } }

/** A slot S.() -> Unit from a decompiled (scope, composer, changed) lambda, or null. */
fun <S> decompiledScopedSlot(content: Any?): (S.() -> Unit)? = content?.let { c -> { invokeDecompiled(c, this) } }

/** Whether bit [index] of a default mask is clear, i.e. the caller gave that parameter. */
fun given(mask: Int, index: Int): Boolean = mask and (1 shl index) == 0
