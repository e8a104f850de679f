/*
 * Draws one row of a lazy list. invoke unpacks the item scope, the row index, the composer and the
 * change flags, then takes that row's slots from items and lays them out as weighted children of a
 * box spaced by spacing. Each slot is drawn by ListRenderer with the shared handler, enabled and
 * highlighted values and a remembered click action built from context and the slot. Groups and the
 * node opened on composer must close in the reverse order they were opened.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import diagnostics.Logger2
import format.FormatKt
import kotlin.Unit
import layout.Alignments
import layout.Box
import layout.RowModifiers
import layout.SpacerKt
import layout.SpacerSpacing
import logging.DownloadLogger
import node.ComposeUi
import runtime.Composer
import runtime.EmptyMarker
import runtime.Updater
import ui.Alignment
import ui.ComposedModifierFactory
import ui.Modifier

/**
 * Each entry in items is one row's slots, and the row index passed to invoke selects it.
 */
internal class ItemListContent(
    private val items: ArrayList<List<ContentSlot>>,
    private val spacing: Float,
    private val handler: ThemeColors4,
    private val enabled: Boolean,
    private val highlighted: Boolean,
    private val context: Context
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        val p1Casted = p1 as LazyItemScope
        val indexed = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        
        // Collect which inputs changed so the row can be skipped when nothing did
        var needsToTraverse = changed
        if (changed and 6 == 0) {
            val traversalFlag = if (composer.changed(p1Casted)) 4 else 2
            needsToTraverse = changed or traversalFlag
        }
        val isInserting = changed and 48 == 0
        var finalChanged = needsToTraverse
        if (isInserting) {
            val itemFlag = if (composer.changedInt(indexed)) 32 else 16
            finalChanged = finalChanged or itemFlag
        }
        // Example: changed=128 gives 128 and 6 == 0, so it asks the composer; if the scope is
        // unchanged this gives 130, then if the index is unchanged 146, and 146 and 147 == 146, so
        // the body is skipped if the composer allows it.
        if (finalChanged and 147 != 146 || !composer.isSkipping()) {
            // Throws IndexOutOfBoundsException if indexed falls outside items.
            val columnItems = items[indexed]
            composer.startReplaceGroup(-1622088509)
            
            val boxModifier = c_2.e(Modifier.INSTANCE, 1.0f)
            val arrangementStart = Alignments.START
            val start = Alignment.TOP
            // The result becomes the node's measure policy below: children spaced by spacing and
            // aligned to the top.
            val box = Box(
                SpacerSpacing(spacing),
                start,
                composer,
                0
            )
            val insertion = composer.compoundKeyHash
            val colors = composer.currentLocalMap()
            val composite = ComposedModifierFactory.materialize(boxModifier, composer)
            val fromFile = ComposeUi.CONSTRUCTOR
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(fromFile)
            } else {
                composer.useNode()
            }
            // The setters act on the node just created or reused, so they must come after that
            // step.
            Updater.set(
                box,
                composer,
                ComposeUi.SET_MEASURE_POLICY
            )
            Updater.set(
                colors,
                composer,
                ComposeUi.SET_LOCAL_MAP
            )
            val localMap = ComposeUi.SET_KEY_HASH
            // The key hash is written only on insertion or when the stored value no longer matches
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != insertion) {
                DownloadLogger.updateKeyHash(
                    insertion,
                    composer,
                    insertion,
                    localMap
                )
            }
            // Applies the row modifier, opens the items group and returns the items' iterator
            val collection = FormatKt.startItems(
                composer,
                composite,
                ComposeUi.SET_MODIFIER,
                -1299878502,
                columnItems
            )
            while (collection.hasNext()) {
                val collectionElement = collection.next() as ContentSlot
                val itemModifier = RowModifiers.weight(Modifier.INSTANCE)
                composer.startReplaceGroup(-995498510)
                val clickContext = context
                // The non-short-circuit or makes both change checks run on every pass, whatever
                // the first returns.
                val invalid = composer.changedInstance(clickContext) or composer.changed(collectionElement)
                var action = composer.rememberedValue()
                // The click action is rebuilt only when the context instance or the slot changes,
                // or when nothing is stored yet; otherwise ListRenderer gets the same onClick
                // instance.
                if (invalid || action === EmptyMarker.EMPTY) {
                    action = ContextClickAction(3, clickContext, collectionElement)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as Function0<Any?>
                // Closes the group that holds the remembered click action before rendering, so
                // that group holds only that value.
                composer.end(false)
                ListRenderer.render(
                    collectionElement,
                    handler,
                    enabled,
                    highlighted,
                    itemModifier,
                    onClick,
                    composer,
                    0
                )
                composer.startReplaceGroup(-1299847385)
                
                // A lone item gets a filler so it keeps its share of the row
                if (columnItems.size == 1) {
                    SpacerKt.spacer(RowModifiers.weight(Modifier.INSTANCE), composer)
                }
                // Closes the per-item group opened just before the filler check, so every
                // iteration opens and closes it exactly once.
                composer.end(
                    false
                )
            }
            Logger2.endGroups(
                composer,
                false,
                true,
                false
            )
        } else {
            // When skipping, the previous output for this row is kept and the body does not run.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
