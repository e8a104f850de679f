// Stand-in helpers for Material 3's decompiled call sites (androidx.compose.material3): a content
// slot there is a composable lambda taking (scope..., composer, changed); these turn it into the
// source-style slot the stand-in's composables take.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer

/** A slot () -> Unit from a decompiled (composer, changed) lambda, or null. */
@Suppress("UNCHECKED_CAST")
fun decompiledSlot(content: Any?): (() -> Unit)? =
    content?.let { c -> { (c as Function2<Any?, Any?, Any?>)(currentComposer, 0) } }

/** A slot S.() -> Unit from a decompiled (scope, composer, changed) lambda, or null. */
@Suppress("UNCHECKED_CAST")
fun <S> decompiledScopedSlot(content: Any?): (S.() -> Unit)? =
    content?.let { c -> { (c as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0) } }

/** Whether bit [index] of a default mask is clear, i.e. the caller gave that parameter. */
fun given(mask: Int, index: Int): Boolean = mask and (1 shl index) == 0
