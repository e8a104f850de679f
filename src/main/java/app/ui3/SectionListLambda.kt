/*
 * Lays out one lazy-list row of a grid: sections[index] is a list of GridItem, and each item
 * becomes an equally weighted GridItemCard inside a full-width Row spaced by spacing. The Row node
 * is built on the composer in a fixed order: start the node, create or reuse it, set measure
 * policy, locals, key hash and modifier, then emit children. Each item's click action is
 * remembered in its own group.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import composehelpers.applyCompositeKeyHash
import endhelpers.endGroups
import iterationhelpers.setModifierAndIterate
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.SpacedArrangement
import layout.Spacer
import layout.fillWeight
import layout.rowMeasurePolicy
import node.ComposeUiNode
import runtime.Composer
import runtime.ComposerImpl
import runtime.updateNode
import ui.Alignment
import ui.Modifier
import ui.materialize

class SectionListLambda(
    val sections: ArrayList<*>,
    val spacing: Float,
    val titleColor: Long,
    val subtitleColor: Long,
    val containerColor: Long,
    val borderColor: Long,
    val iconColor: Long,
    val isDark: Boolean,
    val isLargeScreen: Boolean,
    val context: Context
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposerImpl
        val changed = (p4 as Number).toInt()
        // Scope bits: 4 or 2 records whether the scope changed, and 32 or 16 records the same for
        // the index. Only 146 after masking with 0x93 lets the row skip, for instance changed 128
        // with both unchanged gives 128|2|16.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val row = this.sections[index] as List<*>
            composer.startReplaceGroup(-1236440454)
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1f)
            val startArrangement = Arrangement.Start
            val rowPolicy = rowMeasurePolicy(SpacedArrangement(spacing), Alignment.CenterVertically, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val materialized = materialize(rowModifier, composer)
            val constructor = ComposeUiNode.Constructor
            // The Row node is created on first insertion and reused by useNode on later
            // recompositions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            updateNode(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            updateNode(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs from the
            // current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            // setModifierAndIterate receives the materialized modifier, the SetModifier setter,
            // group key 552155035 and the row, and returns the iterator over the row's items. The
            // end(false) after the loop pairs with that keyed group.
            val iterator = setModifierAndIterate(composer, materialized, ComposeUiNode.SetModifier, 552155035, row)
            while (iterator.hasNext()) {
                val item = iterator.next() as GridItem
                val itemModifier = fillWeight(modifier)
                composer.startReplaceGroup(-555223383)
                val context = this.context
                // The ContextClickLambda is rebuilt when the context instance or the item changes,
                // so a reused slot does not keep another item's click.
                val invalid = composer.changedInstance(context) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ContextClickLambda(5, context, item)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Any?>
                composer.end(false)
                GridItemCard(item, this.titleColor, subtitleColor, containerColor, this.borderColor, iconColor, isDark,
                    isLargeScreen, itemModifier, onClick, composer, 0)
            }
            composer.end(false)
            composer.startReplaceGroup(552196346)
            // A single item still takes only half of the row.
            if (row.size == 1) {
                Spacer(fillWeight(modifier), composer)
            }
            // Three scopes are still open: the 552196346 group, the Row node and the -1236440454
            // group. The flags false, true, false passed to endGroups line up with them, with true
            // for the node.
            endGroups(composer, false, true, false)
        }
        return Unit
    }
}
