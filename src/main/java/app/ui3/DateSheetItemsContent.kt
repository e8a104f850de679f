/*
 * Builds one entry of a lazy list, picked by index from items. The string "header" gives a
 * HomeHeader wired to four ScreenAction callbacks on context. A SimpleCategory gives a
 * HomeCategory using theme, context and isSelectable, plus a 4f gap unless index is the last index
 * of itemKeys. Any other value adds nothing. First, changed is widened with bits for scope and
 * index, and the body is skipped when those bits and C() allow it.
 */
package app.ui3

import android.content.Context

/**
 * Item content for a lazy list: the header for the "header" entry, and for each [SimpleCategory]
 * entry its panel, followed by a gap unless the entry is at the last index of [itemKeys].
 */
class DateSheetItemsContent(
    val items: List<*>,
    val context: Context,
    val theme: ResponsiveDimensions,
    val isSelectable: Boolean,
    val itemKeys: List<*>
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = p2 as Int
        val composer = p3 as s0.o_2
        val changed = p4 as Int
        // Bits 6 are filled only when changed leaves them clear: 4 if f(scope) returns true, else
        // 2.
        val finalMask = if ((changed and 6) == 0) {
            changed or (if (composer.f(scope)) 4 else 2)
        } else {
            changed
        }
        // Bits 0x30 are filled the same way: 32 if d(index) is true, else 16. This test reads the
        // incoming changed, not finalMask.
        val finalMask2 = if ((changed and 0x30) == 0) {
            finalMask or (if (composer.d(index)) 32 else 16)
        } else {
            finalMask
        }
        // 0x93 is 147, so the result equals 146 only when bits 128, 16 and 2 are set and bit 1 is
        // clear. For example, changed 128 becomes 130 and then 146, and the body is skipped if C()
        // is true.
        if ((finalMask2 and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            composer.W(-1599405709)
            if (item == "header") {
                composer.W(-1599380352)
                composer.W(641145617)
                val changedContext = composer.h(context)
                var callback = composer.L()
                val marker = androidx.compose.runtime.Composer.Empty
                // Each of the four callbacks is rebuilt when h(context) returns true or L()
                // returns Composer.Empty. Their ScreenAction integers run from 0 to 3.
                if (changedContext || callback === marker) {
                    callback = ScreenAction(context, 0)
                    composer.g0(callback)
                }
                val onBackPressed = callback as Function0<Any?>
                composer.p(false)
                composer.W(641150808)
                val changedContext2 = composer.h(context)
                var callback2 = composer.L()
                if (changedContext2 || callback2 === marker) {
                    callback2 = ScreenAction(context, 1)
                    composer.g0(callback2)
                }
                val onSearchClick = callback2 as Function0<Any?>
                composer.p(false)
                composer.W(641156083)
                val changedContext3 = composer.h(context)
                var callback3 = composer.L()
                if (changedContext3 || callback3 === marker) {
                    callback3 = ScreenAction(context, 2)
                    composer.g0(callback3)
                }
                val onFilterClick = callback3 as Function0<Any?>
                composer.p(false)
                composer.W(641161089)
                val changedContext4 = composer.h(context)
                var callback4 = composer.L()
                if (changedContext4 || callback4 === marker) {
                    callback4 = ScreenAction(context, 3)
                    composer.g0(callback4)
                }
                val onMoreOptionsClick = callback4 as Function0<Any?>
                composer.p(false)
                HomeScreens.HomeHeader(onBackPressed, onSearchClick, onFilterClick, onMoreOptionsClick, theme, null, null, composer, 1572864)
                composer.p(false)
            } else if (item is SimpleCategory) {
                composer.W(-1598587372)
                val category = item
                val selectable = this.isSelectable
                HomeScreens.HomeCategory(category, theme, context, selectable, composer, 0)
                // The last index comes from itemKeys, not items. If itemKeys is empty, lastIndex
                // is -1, so every category gets the gap.
                if (index != itemKeys.lastIndex) {
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(e1.n_2.a, 4f), composer)
                }
                composer.p(false)
            } else {
                composer.W(-1598159293)
                composer.p(false)
            }
            composer.p(false)
        }
        return Unit
    }
}
