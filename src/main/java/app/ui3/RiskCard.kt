/*
 * Draws one task card inside a column scope. A leading row holds a checkbox bound to
 * item.isCompleted and a column with the title, an optional description and a row of priority
 * marker, priority label and creation time; a trailing row holds two 32f icon buttons. Each of the
 * four nested layouts is set up by the same sequence: policy, composer.P, composer.m(), modifiers,
 * a0(), node creation or j0(), then the policy, locals, key-hash and modifier setters. Completion
 * drives the title colors and style, onClick is cached as the checkbox handler, and the two action
 * callbacks go straight to the buttons.
 */
package app.ui3

import app.list.CallbackRouter
import formatting.TimeFormatter
import nodes.NodeHelpers

// Card content: checkbox, title/description column with priority row, then two action buttons.
class RiskCard(
    val item: Task,
    val onClick: () -> Unit,
    val glowColor: Long,
    val textColor: Long,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
) : Function3<androidx.compose.foundation.layout.ColumnScope, s0.o_2, Int, Unit> {
    override fun invoke(cardScope: androidx.compose.foundation.layout.ColumnScope, composer: s0.o_2, flags: Int) {
        // The body is skipped only when composer.C() is true and flags has bit 16 set with bit 1
        // clear: flags 16 can skip, while flags 17 or 0 always draw.
        if ((flags and 17) == 16 && composer.C()) {
            composer.Q()
        } else {
            val fill = e1.n_2.a
            // uniformPadding combines the 1.0f-fraction fill modifier with 16f, and it is the
            // modifier the outer row node receives through combinedMods.
            val uniformPadding = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.e(fill, 1.0f),
                16f
            )
            val rowAlignment = e1.b_2.p
            val startArrangement = a0.i.a
            val centerPolicy = a0.u0_2.a(
                startArrangement,
                rowAlignment,
                composer,
                48
            )
            // Key, storage and modifiers are read before a0() here and in each of the other three
            // blocks; the key is compared again after node setup to decide whether the hash setter
            // runs.
            val currentKey = composer.P
            val storage = composer.m()
            val combinedMods = e1.a_2.c(uniformPadding, composer)
            val nodeCreator = d2.i.b
            composer.a0()
            // When composer.O is true the node is built with nodeCreator; otherwise j0() is called
            // instead. The four setters below run either way.
            if (composer.O) {
                composer.l(nodeCreator)
            } else {
                composer.j0()
            }
            val policySetter = d2.i.e
            s0.d_2.U(centerPolicy, composer, policySetter)
            val localsSetter = d2.i.d
            s0.d_2.U(storage, composer, localsSetter)
            val keySetter = d2.i.f
            // The key hash is written only when composer.O is true or the value from composer.L()
            // differs from currentKey.
            if (composer.O || composer.L() != currentKey) {
                NodeHelpers.setCompositeKeyHash(currentKey, composer, currentKey, keySetter)
            }
            val modSetter = d2.i.c
            s0.d_2.U(combinedMods, composer, modSetter)
            val isDone = item.isCompleted
            composer.W(-643211073)
            val clickState = onClick
            // The CallbackRouter is rebuilt only when composer.f reports a change for onClick or
            // the stored value is Composer.Empty; otherwise the stored object is reused, so the
            // checkbox keeps the same handler across passes.
            val stateChanged = composer.f(clickState)
            var capturedHandler = composer.L()
            val emptyToken = androidx.compose.runtime.Composer.Empty
            
            if (stateChanged || capturedHandler === emptyToken) {
                // CallbackRouter wraps onClick with caseId 16 and is cast below to (Boolean) ->
                // Unit, the type the checkbox call takes.
                capturedHandler = CallbackRouter(captured = clickState, caseId = 16)
                composer.g0(capturedHandler)
            }
            val handlerLambda = capturedHandler as (Boolean) -> Unit
            composer.p(false)
            // checkedColor is passed with glowColor into p0.o2_2.k to build the checkbox colors;
            // the same value also tints the Low priority marker and label.
            val checkedColor = l1.o0_2.d(4279286145L)
            val effectiveGlow = glowColor
            p0.n0.a(
                isDone,
                handlerLambda,
                null,
                false,
                p0.o2_2.k(checkedColor, effectiveGlow, 0L, composer, 60),
                composer,
                0,
                44
            )
            a0.c_2.a(androidx.compose.foundation.layout.c_2.q(fill, 12f), composer)
            val columnMods = a0.u_2.K(fill)
            // colPolicy is built from a0.f_2(4f) and e1.b_2.r and is the policy the column node
            // receives below.
            val colPolicy = a0.r_2.a(a0.f_2(4f), e1.b_2.r, composer, 6)
            val colKey = composer.P
            val colStorage = composer.m()
            val finalColMods = e1.a_2.c(columnMods, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeCreator)
            } else {
                composer.j0()
            }
            s0.d_2.U(colPolicy, composer, policySetter)
            s0.d_2.U(colStorage, composer, localsSetter)
            if (composer.O || composer.L() != colKey) {
                NodeHelpers.setCompositeKeyHash(colKey, composer, colKey, keySetter)
            }
            s0.d_2.U(finalColMods, composer, modSetter)
            
            val displayCaption = item.title
            val titleSize = v1.c_2.E(16)
            val titleWeight = r2.j_2.d
            val completed = item.isCompleted
            // Completion switches two arguments together: isCompleted true draws the title in
            // effectiveGlow with x2.j_2.d, and false draws it in textColor with x2.j_2.b.
            p0.y5_2.b(
                displayCaption,
                null,
                if (completed) effectiveGlow else textColor,
                titleSize,
                titleWeight,
                0L,
                if (completed) x2.j_2.d else x2.j_2.b,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                composer,
                199680,
                3120,
                120530
            )
            composer.W(-1041620160)
            // The description is drawn only when it has at least one character, but the W/p(false)
            // pair around it runs in both cases.
            if (item.description.length > 0) {
                p0.y5_2.b(
                    item.description,
                    null,
                    effectiveGlow,
                    v1.c_2.E(14),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    3072,
                    3120,
                    120818
                )
            }
            composer.p(false)
            
            val smallSize = 8f
            // rowPolicy uses the 8f smallSize value, and the same value sets the size of each
            // priority marker.
            val rowPolicy = a0.u0_2.a(a0.f_2(smallSize), rowAlignment, composer, 54)
            val rowKey = composer.P
            val rowStorage = composer.m()
            val rowMods = e1.a_2.c(fill, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeCreator)
            } else {
                composer.j0()
            }
            s0.d_2.U(rowPolicy, composer, policySetter)
            s0.d_2.U(rowStorage, composer, localsSetter)
            if (composer.O || composer.L() != rowKey) {
                NodeHelpers.setCompositeKeyHash(rowKey, composer, rowKey, keySetter)
            }
            s0.d_2.U(rowMods, composer, modSetter)
            
            // The label is picked by enum ordinal, not by constant: 0 shows High, 1 shows Medium
            // and 2 shows Low, and each marker shares one color value with its label. Reordering
            // the enum constants therefore changes the label shown.
            when (item.priority.ordinal) {
                0 -> {
                    composer.W(1462555537)
                    val capsuleMod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(fill, smallSize),
                        l1.o0_2.d(4293870660L),
                        g0.e.a
                    )
                    a0.n_2.a(capsuleMod, composer, 0)
                    val tinyText = v1.c_2.E(10)
                    p0.y5_2.b("High", null, l1.o0_2.d(4293870660L), tinyText, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.p(false)
                }
                1 -> {
                    composer.W(1463140879)
                    val capsuleMod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(fill, smallSize),
                        l1.o0_2.d(4294286859L),
                        g0.e.a
                    )
                    a0.n_2.a(capsuleMod, composer, 0)
                    val tinyText = v1.c_2.E(10)
                    p0.y5_2.b("Medium", null, l1.o0_2.d(4294286859L), tinyText, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.p(false)
                }
                2 -> {
                    composer.W(1463725074)
                    val capsuleMod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(fill, smallSize),
                        l1.o0_2.d(4279286145L),
                        g0.e.a
                    )
                    a0.n_2.a(capsuleMod, composer, 0)
                    val tinyText = v1.c_2.E(10)
                    p0.y5_2.b("Low", null, l1.o0_2.d(4279286145L), tinyText, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.p(false)
                }
                else -> {
                    composer.W(-1892484223)
                    composer.p(false)
                    // Any other ordinal closes its group with p(false) and then throws
                    // NoWhenBranchMatchedException, which propagates out of invoke.
                    throw NoWhenBranchMatchedException()
                }
            }
            
            a0.c_2.a(a0.u_2.K(fill), composer)
            // TimeFormatter.format turns item.createdAt into the last text in the priority row,
            // drawn in effectiveGlow at size 10.
            val timeLabel = TimeFormatter.format(item.createdAt)
            val xsText = v1.c_2.E(10)
            p0.y5_2.b(
                timeLabel,
                null,
                effectiveGlow,
                xsText,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3072,
                0,
                131058
            )
            // The method makes four a0() calls and four p(true) calls. These two come before the
            // trailing row's a0(), and the last two come at the end, so the trailing row is set up
            // after the column and the priority row.
            composer.p(true)
            composer.p(true)
            
            // trailingPolicy uses e1.b_2.o in place of the rowAlignment shared by the outer row
            // and the priority row.
            val trailingPolicy = a0.u0_2.a(
                startArrangement,
                e1.b_2.o,
                composer,
                0
            )
            val trailingKey = composer.P
            val trailingStorage = composer.m()
            val trailingMods = e1.a_2.c(fill, composer)
            composer.a0()
            if (composer.O) composer.l(nodeCreator) else composer.j0()
            s0.d_2.U(trailingPolicy, composer, policySetter)
            s0.d_2.U(trailingStorage, composer, localsSetter)
            if (composer.O || composer.L() != trailingKey) {
                NodeHelpers.setCompositeKeyHash(trailingKey, composer, trailingKey, keySetter)
            }
            s0.d_2.U(trailingMods, composer, modSetter)
            
            val buttonSize = 32f
            val primaryModifier = androidx.compose.foundation.layout.c_2.m(fill, buttonSize)
            // The primary button (the importance star) is built per item with effectiveGlow. The
            // secondary button shows the delete icon.
            val primaryContent = a1.i.b(372167930, NoteCardContent(item, 2, effectiveGlow), composer)
            // Both buttons get the same 32f size modifier and take their callbacks unchanged;
            // onPrimaryAction and onSecondaryAction are not wrapped or cached the way onClick is.
            p0.o2_2.e(
                onPrimaryAction,
                primaryModifier,
                false,
                null,
                primaryContent,
                composer,
                196656,
                28
            )
            val secondaryModifier = androidx.compose.foundation.layout.c_2.m(fill, buttonSize)
            // The delete content lambda ignores both of its arguments and only calls
            // deleteTaskIcon().
            p0.o2_2.e(
                onSecondaryAction,
                secondaryModifier,
                false,
                null,
                a1.i.b(1830162254, { _: Any?, _: Any? -> deleteTaskIcon() }, composer),
                composer,
                196656,
                28
            )
            composer.p(true)
            composer.p(true)
        }
    }
}
