/*
 * Draws one row of a lazy chapter list. For the given index, it takes the chapter from items and
 * passes it to ChapterItem with the shared numeric settings and the enabled flag. The click
 * handler is remembered for each row. ChapterItem thus gets a stable callback that reports this
 * chapter to onItemClick.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui3.ChapterItem
import kotlin.jvm.internal.Lambda

class TaskListItemContent(
    val items: ArrayList<ChapterItem>,
    val startValue: Long,
    val endValue: Long,
    val stepValue: Long,
    val extraValue: Long,
    val finalValue: Long,
    val enabled: Boolean,
    val onItemClick: Function1<ChapterItem, Any?>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // When the caller left the scope or index bits unset, the composer is asked whether that
        // argument changed. The answer is merged into dirty.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when both scope and index are known to be unchanged and the
        // composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val chapter = items.get(index)
            composer.startReplaceableGroup(-1492967660)
            composer.startReplaceableGroup(-1987812313)
            // A new onItemClick, or a different chapter at this index, rebuilds the handler.
            // Otherwise the remembered one is reused.
            val keysChanged = composer.changed(onItemClick) or composer.changedInstance(chapter)
            var onClick = composer.rememberedValue()
            if (keysChanged || onClick === Composer.Empty) {
                onClick = { onItemClick(chapter) }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ChapterItem(
                chapter = chapter,
                startValue = startValue,
                endValue = endValue,
                stepValue = stepValue,
                extraValue = extraValue,
                finalValue = finalValue,
                enabled = enabled,
                onClick = onClick as Function0<Any?>,
                composer = composer,
                changed = 0
            )
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
