/*
 * Renders one lazy-list row for a given index. It reads the composer's change flags to decide
 * whether to skip. Otherwise it casts entries[index] to ListEntry, finds the matching result in
 * state.results and draws an EntryCard.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import entryui.EntryCard
import kotlin.jvm.internal.Lambda
import runtime.ComposerImpl

class ListItemLambda(
    val entries: List<*>,
    val state: EntryState,
    val callbacks: EntryCallbacks,
    val style: EntryStyle
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposerImpl
        val changed = (p4 as Number).toInt()
        // When changed masked with 6 is zero, the caller does not know whether the scope changed,
        // so the composer is asked: 4 means changed and 2 means unchanged. For example, changed
        // 128 with scope and index unchanged gives 128|2|16 = 146, which skips while skipping.
        // Changed 0 gives 18, which recomposes.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Recomposes unless neither the scope nor the index changed and skipping is allowed.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) != 146 ||
            !composer.skipping
        ) {
            val entry = entries[index] as ListEntry
            composer.startReplaceGroup(-1239078576)
            // firstOrNull yields null when no result carries this index, and EntryCard receives
            // that null. The card is numbered from 1, so index 0 shows as 1.
            val result = state.results.firstOrNull { it.index == index }
            val style = this.style
            EntryCard(index + 1, entry, result, callbacks, style, composer, 0)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
