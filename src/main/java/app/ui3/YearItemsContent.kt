/*
 * Each item takes its own list from `years` by index and lays out a container spaced by
 * sizes.spacing. It emits one c6.f_2.o call per number in that list, and every call receives the
 * same expanded flag, millisecond range and color index. A list with exactly one number also gets
 * a filler after that call.
 */
package app.ui3

// Lazy list item content: one row of calendars per entry of `years`.
class YearItemsContent(
    val years: ArrayList<Any?>,
    val sizes: Dimensions,
    val expanded: Boolean,
    val startMillis: Long,
    val endMillis: Long,
    val colorIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val itemIndex = (p2 as Number).toInt()
        val composer = p3 as s0.o_2
        val changed = (p4 as Number).toInt()
        // The item is skipped when the combined flags masked with 0x93 equal 146. For example,
        // `changed` = 0x80 with both inputs unchanged gives 0x80|2|16 = 0x92.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip when neither the scope nor the index changed
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(itemIndex)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
            composer.Q()
        } else {
            // Each entry of `years` must be a List, otherwise a ClassCastException is thrown, and
            // an index past the end throws as well.
            val monthList = years[itemIndex] as List<*>
            composer.W(-1526682151)
            val modifier = e1.n_2.a
            val rowContent = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spacing = sizes.spacing
            val rowProperties = a0.u0_2.a(a0.f_2(spacing), e1.b_2.o, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = e1.a_2.c(rowContent, composer)
            val factory = d2.i.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.j0()
            }
            s0.d_2.U(rowProperties, composer, d2.i.e)
            s0.d_2.U(localMap, composer, d2.i.d)
            val setCompositeKeyHash = d2.i.f
            if (composer.O || composer.L() != compositeKeyHash) {
                od.b_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val iterator = ub.j_2.s(composer, materialized, d2.i.c, 845018349, monthList)
            while (iterator.hasNext()) {
                // Each element must be a Number, and its int value goes only to composer.U, so the
                // calendars differ from one another by nothing but that number.
                composer.U(1815350771, (iterator.next() as Number).toInt())
                val itemModifier = a0.u_2.K(modifier)
                c6.f_2.o(expanded, startMillis, endMillis, colorIndex, itemModifier, composer, 0)
                composer.p(false)
            }
            composer.p(false)
            composer.W(845037555)
            // A single calendar gets a filler next to it
            if (monthList.size == 1) {
                a0.c_2.a(a0.u_2.K(modifier), composer)
            }
            d3.a_2.B(composer, false, true, false)
        }
        return Unit
    }
}
