/*
 * Renders the item content for lazy download lists in one of two layouts chosen by kind. Kind 0
 * draws one card per grid cell. Kind 1 draws one horizontal row of cards from a list of catalog
 * items and pads short rows with spacers. Both paths find the matching DownloadItem in the shared
 * selection state, using a key built from the current query and the item's file name, then
 * remember a click action per card and pass both to DownloadCards.DownloadCard. The query state
 * feeds the lookup, the movable-group key and the card's query text, so a query change refreshes
 * all three.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.downloads.DownloadCards
import app.events.ClickCallback
import app.layout.RowLayoutHelper
import app.util.DownloadLogger
import kotlin.jvm.internal.Lambda

/**
 * Item-content lambda taking a scope, an index, the composer and the caller's change flags, and
 * always returning Unit; the private kind value picks the branch in invoke and is set only through
 * the two public constructors.
 */
class DownloadListContent private constructor(
    val kind: Int,
    val items: List<*>,
    val dimens: ResponsiveConfig,
    val colors: ThemeSizes,
    val enabled: Boolean,
    val context: Context,
    val onClick: ClickCallback,
    val query: MutableState<String>,
    val selection: State<List<DownloadItem>>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Selects kind 0, the grid-cell layout. The two public constructors differ only in the order
     * of the ResponsiveConfig and ThemeSizes arguments, so swapping those two at a call site
     * switches the layout.
     */
    constructor(
        items: List<*>,
        dimens: ResponsiveConfig,
        colors: ThemeSizes,
        enabled: Boolean,
        context: Context,
        onClick: ClickCallback,
        query: MutableState<String>,
        selection: State<List<DownloadItem>>
    ) : this(0, items, dimens, colors, enabled, context, onClick, query, selection)

    /**
     * Selects kind 1, the row layout; here ThemeSizes comes before ResponsiveConfig.
     */
    constructor(
        items: List<*>,
        colors: ThemeSizes,
        dimens: ResponsiveConfig,
        enabled: Boolean,
        context: Context,
        onClick: ClickCallback,
        query: MutableState<String>,
        selection: State<List<DownloadItem>>
    ) : this(1, items, dimens, colors, enabled, context, onClick, query, selection)

    override fun invoke(p: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p as LazyGridItemScope
                val intValue = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Merges the caller's flags with the composer's own check: when the caller left
                // the scope bits (mask 6) unset, 4 is added if the scope changed and 2 if not; the
                // index bits (mask 0x30) get 32 or 16 the same way.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                val dirty1 = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.changed(intValue)) 32 else 16)
                } else {
                    dirty
                }
                // Skips only when bits 2, 16 and 128 are set and bit 1 is clear; 2 and 16 come
                // from the checks above, but 128 must come from the caller. Example: changed 128
                // with scope and index unchanged gives 146 and skips; if the index changed,
                // 128|2|32 is 162, masked to 130, so the cell is composed.
                if ((dirty1 and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within items or the lookup throws. An entry that is a
                    // String, or anything other than a CatalogItem, draws nothing but still opens
                    // and closes both outer replace groups.
                    val item = items[intValue]
                    composer.startReplaceGroup(-1428354017)
                    composer.startReplaceGroup(92471396)
                    if (item !is String && item is CatalogItem) {
                        val id = item.id
                        // The key is recomputed on every pass, while the remembered lookup below
                        // is redone only when the selection list, the query text or the id
                        // changes, or on first composition.
                        val key = DownloadCards.itemKey(query.value, item.fileName)
                        val selectionValue = selection.value
                        val queryValue = query.value
                        composer.startReplaceGroup(92482417)
                        val invalid = composer.changed(selectionValue) or composer.changed(queryValue) or
                            composer.changed(id)
                        var download = composer.rememberedValue()
                        if (invalid || download === Composer.Empty) {
                            // Find the download entry whose key matches this item
                            download = selection.value.firstOrNull { it.key == key }
                            composer.updateRememberedValue(download)
                        }
                        // When no selection entry matches, the remembered value is null and the
                        // card receives no download entry.
                        val entry = download as DownloadItem?
                        composer.endReplaceGroup()
                        // Movable group keyed by query and id, e.g. query "pdf" and id 42 give
                        // "pdf_42", so state inside the card follows the item rather than its
                        // position, and a new query yields a new group.
                        composer.startMovableGroup(92493923, query.value + "_" + id)
                        val currentQuery = query.value
                        composer.startReplaceGroup(92532833)
                        // The click action is rebuilt when the item instance, the found entry, the
                        // context, the key or the callback changes; otherwise the card keeps
                        // receiving the same remembered lambda.
                        val invalid1 = composer.changedInstance(item) or composer.changed(entry) or
                            composer.changedInstance(context) or composer.changed(key)
                        val onClick = onClick
                        val invalid2 = invalid1 or composer.changedInstance(onClick)
                        var action = composer.rememberedValue()
                        if (invalid2 || action === Composer.Empty) {
                            // The trailing 0 is passed through to DownloadClickAction unchanged;
                            // the row branch passes 1 instead.
                            action = DownloadClickAction(item, entry, context, onClick, key, query, 0)
                            composer.updateRememberedValue(action)
                        }
                        val onItemClick = action as Function0<*>
                        composer.endReplaceGroup()
                        // The card gets a plain Modifier and fills its grid cell, unlike the
                        // weighted modifier used in the row branch.
                        DownloadCards.DownloadCard(
                            item,
                            dimens.primaryColor,
                            dimens.secondaryColor,
                            dimens.tertiaryColor,
                            dimens.accentColor,
                            dimens.accentColor,
                            dimens.highlightColor,
                            dimens.mutedColor,
                            dimens.outlineColor,
                            colors,
                            enabled,
                            entry,
                            Modifier,
                            currentQuery,
                            onItemClick,
                            composer,
                            0,
                            384
                        )
                        // Closed before the two outer replace groups, in the reverse order of
                        // opening.
                        composer.endMovableGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // Same flag merging and skip rule as kind 0, with a LazyItemScope in place of the
                // grid scope.
                val itemScope = p as LazyItemScope
                val intValue = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                val dirty1 = if ((changed and 0x30) == 0) {
                    dirty or (if (composer.changed(intValue)) 32 else 16)
                } else {
                    dirty
                }
                if ((dirty1 and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[intValue]
                    composer.startReplaceGroup(-1420591245)
                    composer.startReplaceGroup(92721808)
                    // Here each entry must itself be a List; its elements become the cards of one
                    // row.
                    if (item !is String && item is List<*>) {
                        val modifier = Modifier
                        val q = Modifier.fillMaxWidth(1f)
                        val colors = colors
                        val spacing = colors.spacing
                        // Cards are placed left to right with colors.spacing between them and
                        // aligned to the top; this policy drives the Row node emitted by hand
                        // below.
                        val a = rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Top, composer, 0)
                        val i = composer.compoundKeyHash
                        val m = composer.currentCompositionLocalMap
                        val q1 = composer.materializeModifier(q)
                        val p0 = ComposeUiNode.Constructor
                        // Reuses the existing layout node on recomposition and creates one only
                        // while inserting; it is matched by endNode at the end of this branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(p0)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(a, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(m, ComposeUiNode.SetResolvedCompositionLocals)
                        val p0_1 = ComposeUiNode.SetCompositeKeyHash
                        // The compound key hash is written only on insertion or when the
                        // remembered value differs from the current hash.
                        if (composer.inserting || composer.rememberedValue() != i) {
                            DownloadLogger.setCompositeKeyHash(i, composer, i, p0_1)
                        }
                        // Receives the materialized fill-width modifier and the row list; the loop
                        // reads the row's cards from the iterator it returns.
                        val iterator = RowLayoutHelper.setModifierAndIterate(
                            composer,
                            q1,
                            ComposeUiNode.SetModifier,
                            676303292,
                            item
                        )
                        while (iterator.hasNext()) {
                            // Each element must be a CatalogItem; the cast throws otherwise.
                            val rowItem = iterator.next() as CatalogItem
                            val fileName = rowItem.fileName
                            val id = rowItem.id
                            val key = DownloadCards.itemKey(query.value, fileName)
                            val selectionValue = selection.value
                            val queryValue = query.value
                            composer.startReplaceGroup(-914747582)
                            val selectionChanged = composer.changed(selectionValue)
                            // Same lookup invalidation as the grid branch: selection list, query
                            // text or id.
                            val invalid = composer.changed(queryValue) or selectionChanged or composer.changed(id)
                            var download = composer.rememberedValue()
                            if (invalid || download === Composer.Empty) {
                                // Find the download entry whose key matches this item
                                download = selection.value.firstOrNull { it.key == key }
                                composer.updateRememberedValue(download)
                            }
                            val entry = download as DownloadItem?
                            composer.endReplaceGroup()
                            composer.startMovableGroup(-914734759, query.value + "_" + id)
                            val currentQuery = query.value
                            // Each card takes weight 1f with fill, so the row's width is split
                            // evenly among cards and trailing spacers.
                            val weighted = RowScopeInstance.weight(modifier, 1f, true)
                            composer.startReplaceGroup(-914690471)
                            // The row item is compared with changed, where the grid branch uses
                            // changedInstance.
                            val invalid1 = composer.changed(rowItem) or composer.changed(entry) or
                                composer.changedInstance(context) or composer.changed(key)
                            val onClick = onClick
                            val invalid2 = invalid1 or composer.changedInstance(onClick)
                            var action = composer.rememberedValue()
                            if (invalid2 || action === Composer.Empty) {
                                // Passes 1 as the last argument, where the grid branch passes 0.
                                action = DownloadClickAction(rowItem, entry, context, onClick, key, query, 1)
                                composer.updateRememberedValue(action)
                            }
                            val onItemClick = action as Function0<*>
                            composer.endReplaceGroup()
                            DownloadCards.DownloadCard(
                                rowItem,
                                dimens.primaryColor,
                                dimens.secondaryColor,
                                dimens.tertiaryColor,
                                dimens.accentColor,
                                dimens.accentColor,
                                dimens.highlightColor,
                                dimens.mutedColor,
                                dimens.outlineColor,
                                colors,
                                enabled,
                                entry,
                                weighted,
                                currentQuery,
                                onItemClick,
                                composer,
                                0,
                                0
                            )
                            composer.endMovableGroup()
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(676483371)
                        // Fill the rest of a short row with empty cells
                        val missing = colors.columns - item.size
                        // Example: columns 3 and a row of 2 items give missing 1, so one weighted
                        // Spacer keeps each card a third wide, matching full rows; when the row
                        // has at least columns items the range is empty and no spacer is added.
                        for (index in 0 until missing) {
                            Spacer(RowScopeInstance.weight(modifier, 1f, true), composer, 0)
                        }
                        composer.endReplaceGroup()
                        // Closes the Row node opened by startReusableNode.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
        }
        // Both branches end here, whether skipped or composed.
        return Unit
    }
}
