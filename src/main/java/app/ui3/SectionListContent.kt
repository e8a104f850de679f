/*
 * Draws one lazy-list entry, chosen by index from sections. An entry that is a List becomes a
 * full-width row of SubjectCard composables spaced by itemWidth, each with the same weighted
 * modifier and its own click action. The row then adds one weighted spacer for each place by which
 * maxItems exceeds the list's size. Any other entry draws nothing. Every SubjectClickAction
 * receives the same five state holders, so all cards in the list pass their clicks to the same
 * selected, expanded, checked, visible and error states.
 */
package app.ui3

import nodes.NodeOutlines
import outlines.SharedOutlines
import subjects.SubjectCards

/** Lazy-list item: one row of subject cards, padded with spacers up to [maxItems]. */
class SectionListContent(
    @JvmField val sections: List<*>,
    @JvmField val itemWidth: Float,
    @JvmField val maxItems: Int,
    @JvmField val palette: ThemeColors2,
    @JvmField val clickable: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val selectedState: s0.s0_2,
    @JvmField val expandedState: s0.s0_2,
    @JvmField val checkedState: s0.s0_2,
    @JvmField val visibleState: s0.s0_2,
    @JvmField val errorState: s0.s0_2,
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as androidx.compose.foundation.lazy.LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as s0.o_2
        val changed = (o3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index check follows the same pattern as the scope check. If bits 4 and 5 (0x30) of
        // changed are clear, d(index) adds 32 or 16, and the value masked with 0x93 must then
        // equal 146 to reach Q(). For example, changed 0 with both checks false gives 18, not 146,
        // so the row is drawn.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            // index must lie within sections; a larger index throws from List.get.
            val item = this.sections[index]
            composer.W(-913172940)
            composer.W(-1414930513)
            // Any List already fails the String test, so only the List test decides. Strings and
            // other entries draw nothing.
            if (item !is String && item is List<*>) {
                val list = item
                val modifier = e1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val spacing = itemWidth
                val rowPolicy = a0.u0_2.a(a0.f_2(spacing), e1.b_2.o, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = e1.a_2.c(fullWidth, composer)
                val constructor = d2.i.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                s0.d_2.U(rowPolicy, composer, d2.i.e)
                s0.d_2.U(rowLocals, composer, d2.i.d)
                val setKeyHash = d2.i.f
                if (composer.O || composer.L() != rowKeyHash) {
                    NodeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val iterator = SharedOutlines.applyModifierAndIterate(composer, rowModifier, d2.i.c, 2082676472, list)
                while (iterator.hasNext()) {
                    val subject = iterator.next() as SubjectData
                    val palette = this.palette
                    val primaryColor = palette.primaryColor
                    val secondaryColor = palette.secondaryColor
                    val weighted = a0.u_2.K(modifier)
                    composer.W(586945074)
                    val subjectChanged = composer.f(subject)
                    val selectedState = this.selectedState
                    val selectedChanged = subjectChanged or composer.f(selectedState)
                    val expandedState = this.expandedState
                    // checkedState takes part in this check, but visibleState and errorState do
                    // not. A new visibleState or errorState on its own keeps the stored action.
                    val invalid = selectedChanged or composer.f(expandedState) or composer.f(checkedState)
                    var action = composer.L()
                    if (invalid || action === androidx.compose.runtime.Composer.Empty) {
                        val checkedState = checkedState
                        val errorState = errorState
                        val visibleState = this.visibleState
                        val clickAction = SubjectClickAction(subject, visibleState, selectedState, expandedState, checkedState, errorState)
                        composer.g0(clickAction)
                        action = clickAction
                    }
                    val onClick = action as Function0<Any?>
                    composer.p(false)
                    SubjectCards.SubjectCard(subject, primaryColor, secondaryColor, this.clickable, this.compact, weighted, onClick, composer, 0)
                }
                composer.p(false)
                composer.W(2082707648)
                // For example, maxItems 3 with two subjects gives one spacer. With maxItems or
                // more entries, the count is 0 or negative and the loop does not run.
                val emptySlots = this.maxItems - list.size
                for (slot in 0 until emptySlots) {
                    // Each spacer uses the same a0.u_2.K modifier as the cards.
                    a0.c_2.a(a0.u_2.K(modifier), composer)
                }
                composer.p(false)
                composer.p(true)
            }
            // These two p(false) calls pair with the two W calls made before the type test. They
            // run for every entry, including ones that drew nothing.
            composer.p(false)
            composer.p(false)
        }
        return Unit
    }
}
