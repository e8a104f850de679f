/*
 * Holds thirteen small composable bodies behind one Function2 class: variant selects which branch
 * invoke runs, and owner is cast to the configuration type that branch expects. Variants 0, 2 and
 * 5 draw a 24-size refresh icon tinted from their owner. Variants 1, 3, 6 and 8 build the same
 * icon-plus-text banner row, differing only in owner type and, for 8, the wording. The remaining
 * branches draw titles, a guest label, a transaction-ID prompt, a sheet handle or a back icon.
 * Every branch checks the changed flags against composer.isSkipping() before drawing and returns
 * Unit.
 */
package app.ui3

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.bumptech.glide.d_2
import kotlin.Unit
import graphics.Colors
import helpers.ComposeHelpers
import icons.IconLibrary
import layout.Arrangement
import layout.Boxes
import layout.Rows
import layout.Spacers
import layout.Texts
import material.IconComposable
import material.TextComposable
import navicons.NavigationIcons
import node.UiNodes
import runtime.Composer
import runtime.NodeUpdater
import shapes.CornerShapes
import ui.text.font.FontWeight
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import units.TextUnits

/**
 * owner is stored untyped; each variant casts it to a different type, so an owner that does not
 * match its variant throws ClassCastException on the first invoke that reaches the cast.
 */
class ContentLambda4(
    @JvmField val owner: Any?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * composerObj must be a Composer and changed a Number; both are cast unchecked. The return
     * value is Unit in every branch, so callers only rely on the composition side effects.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerObj as Composer
                // nothing changed since the last composition: skip this group
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon gets a content description, "Refresh", unlike the banner icons
                    // below, which pass null.
                    val icon = IconLibrary.refresh()
                    val tint = (owner as RefreshIconColors).iconTint
                    IconComposable.icon(icon, "Refresh", c_2.m(EmptyModifier.INSTANCE, 24f), tint, composer, 432, 0)
                }
                Unit
            }
            1 -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                val config = owner as GazetteLayoutConfig
                // Worked flags: changed = 2 gives 2 and 3 = 2, so the group is skipped when the
                // composer is skipping; changed = 0, 1 or 3 runs the body.
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillMaxWidth = c_2.e(modifier, 1.0f)
                    val tablet = config.isTablet
                    // The padding value is 12 on tablets and 8 otherwise, applied on top of the
                    // full-width modifier.
                    val padded = b_2.i(fillMaxWidth, if (tablet) 12f else 8f)
                    // Children are laid out from the start edge and centered vertically.
                    val measurePolicy = Rows.measurePolicy(Arrangement.start, Alignments.centerVertically, composer, 54)
                    // The key hash, the current composition locals and the materialized modifier
                    // are captured from the composer here, then written into the node by the
                    // updates after it is started.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = UiNodes.nodeFactory
                    // row layout node: create it on first composition, reuse it afterwards
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; on later
                    // compositions the existing node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each update writes one value into the current node through its setter:
                    // measure policy, then locals, then key hash, then modifier.
                    NodeUpdater.update(measurePolicy, composer, UiNodes.setMeasurePolicy)
                    NodeUpdater.update(localMap, composer, UiNodes.setCompositionLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    // The key hash is written on insertion or when it differs from the remembered
                    // value; a recomposition with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(materialized, composer, UiNodes.setModifier)
                    val wifiOffIcon = d_2.W()
                    val color = Colors.accentColor
                    // Icon size is 20 on tablets and 16 on phones, with no content description, in
                    // the same accent color as the text.
                    IconComposable.icon(wifiOffIcon, null, c_2.m(modifier, if (tablet) 20f else 16f), color, composer,
                        3120, 0)
                    // Fixed gap of 8 between icon and text, regardless of device type.
                    Spacers.spacer(c_2.q(modifier, 8f), composer)
                    val fontWeight = FontWeight.W500
                    // Text is 16 sp on tablets and 14 sp on phones.
                    TextComposable.text("You are viewing offline content", null, color, TextUnits.sp(if (tablet) 16 else 14),
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                    // end(true) closes the node started by startReusableNode, which also closes
                    // the row; its children above are emitted inside it.
                    composer.end(true)
                }
                Unit
            }
            2 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = IconLibrary.refresh()
                    val tint = (owner as ReloadIconColors).iconTint
                    IconComposable.icon(icon, "Refresh", c_2.m(EmptyModifier.INSTANCE, 24f), tint, composer, 432, 0)
                }
                Unit
            }
            3 -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                // Same banner as variant 1 with an OfflineLayoutConfig owner; a change to the
                // banner must be repeated in variants 1, 3, 6 and 8 to keep them alike.
                val config = owner as OfflineLayoutConfig
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillMaxWidth = c_2.e(modifier, 1.0f)
                    val tablet = config.isTablet
                    val padded = b_2.i(fillMaxWidth, if (tablet) 12f else 8f)
                    val measurePolicy = Rows.measurePolicy(Arrangement.start, Alignments.centerVertically, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = UiNodes.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(measurePolicy, composer, UiNodes.setMeasurePolicy)
                    NodeUpdater.update(localMap, composer, UiNodes.setCompositionLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(materialized, composer, UiNodes.setModifier)
                    // Color is the shared accent color, not a value from the owner; only isTablet
                    // is read from config.
                    val wifiOffIcon = d_2.W()
                    val color = Colors.accentColor
                    IconComposable.icon(wifiOffIcon, null, c_2.m(modifier, if (tablet) 20f else 16f), color, composer,
                        3120, 0)
                    Spacers.spacer(c_2.q(modifier, 8f), composer)
                    val fontWeight = FontWeight.W500
                    TextComposable.text("You are viewing offline content", null, color, TextUnits.sp(if (tablet) 16 else 14),
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                    composer.end(true)
                }
                Unit
            }
            4 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontWeight = FontWeight.W700
                    // Only the color comes from the owner here; the label is bold W700.
                    TextComposable.text("Continue as Guest", null, (owner as GuestButtonColors).textColor, 0L, fontWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034)
                }
                Unit
            }
            5 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = IconLibrary.refresh()
                    // Identical to variants 0 and 2 apart from the owner type it casts to.
                    val tint = (owner as RetryIconColors).iconTint
                    IconComposable.icon(icon, "Refresh", c_2.m(EmptyModifier.INSTANCE, 24f), tint, composer, 432, 0)
                }
                Unit
            }
            6 -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                // Third copy of the offline banner, this time reading isTablet from an
                // OfflineScreenConfig owner.
                val config = owner as OfflineScreenConfig
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillMaxWidth = c_2.e(modifier, 1.0f)
                    val tablet = config.isTablet
                    val padded = b_2.i(fillMaxWidth, if (tablet) 12f else 8f)
                    val measurePolicy = Rows.measurePolicy(Arrangement.start, Alignments.centerVertically, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = UiNodes.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(measurePolicy, composer, UiNodes.setMeasurePolicy)
                    NodeUpdater.update(localMap, composer, UiNodes.setCompositionLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(materialized, composer, UiNodes.setModifier)
                    val wifiOffIcon = d_2.W()
                    val color = Colors.accentColor
                    IconComposable.icon(wifiOffIcon, null, c_2.m(modifier, if (tablet) 20f else 16f), color, composer,
                        3120, 0)
                    Spacers.spacer(c_2.q(modifier, 8f), composer)
                    val fontWeight = FontWeight.W500
                    TextComposable.text("You are viewing offline content", null, color, TextUnits.sp(if (tablet) 16 else 14),
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                    composer.end(true)
                }
                Unit
            }
            7 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The prompt is built from digitCount and the two fixed text pieces; no color,
                    // size or weight is set, so every other argument stays at the value shared
                    // with the plain calls.
                    TextComposable.text(Texts.join((owner as TransactionIdConfig).digitCount, "Enter ", " digit transaction ID"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                Unit
            }
            8 -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                // Same banner row as variants 1, 3 and 6, but reading a CachedContentConfig owner.
                val config = owner as CachedContentConfig
                if ((flags and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillMaxWidth = c_2.e(modifier, 1.0f)
                    val tablet = config.isTablet
                    val padded = b_2.i(fillMaxWidth, if (tablet) 12f else 8f)
                    val measurePolicy = Rows.measurePolicy(Arrangement.start, Alignments.centerVertically, composer, 54)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = UiNodes.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(measurePolicy, composer, UiNodes.setMeasurePolicy)
                    NodeUpdater.update(localMap, composer, UiNodes.setCompositionLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(materialized, composer, UiNodes.setModifier)
                    val wifiOffIcon = d_2.W()
                    val color = Colors.accentColor
                    IconComposable.icon(wifiOffIcon, null, c_2.m(modifier, if (tablet) 20f else 16f), color, composer,
                        3120, 0)
                    Spacers.spacer(c_2.q(modifier, 8f), composer)
                    val fontWeight = FontWeight.W500
                    // The only textual difference from the offline banners is "cached" in place of
                    // "offline".
                    TextComposable.text("You are viewing cached content", null, color, TextUnits.sp(if (tablet) 16 else 14),
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                    composer.end(true)
                }
                Unit
            }
            9 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar color is the owner's baseColor at alpha 0.3; the corner value 2 is
                    // half the height 4.
                    val handleWidth = 40f
                    // small rounded bar, 40 x 4, in the translucent base color
                    Boxes.box(a_2.b(c_2.g(c_2.q(EmptyModifier.INSTANCE, handleWidth), 4f),
                        Colors.withAlpha(0.3f, (owner as SheetHandleColors).baseColor), CornerShapes.rounded(2)),
                        composer, 0)
                }
                Unit
            }
            10 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // No modifier is passed (null), so the icon keeps its default size; only the
                    // tint comes from the owner.
                    IconComposable.icon(NavigationIcons.back(), "Back", null, (owner as BackButtonColors).iconTint,
                        composer, 48, 4)
                }
                Unit
            }
            11 -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontWeight = FontWeight.W700
                    // Title size comes from the owner, while the color is always the shared accent
                    // color.
                    val fontSize = (owner as TestPapersStyle).titleFontSize
                    TextComposable.text("Test Papers", null, Colors.accentColor, fontSize, fontWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                }
                Unit
            }
            else -> {
                // Any variant not matched above, including negative or larger values, falls
                // through to this "Text Books" title and casts owner to TextBooksStyle.
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontWeight = FontWeight.W700
                    val fontSize = (owner as TextBooksStyle).titleFontSize
                    TextComposable.text("Text Books", null, Colors.accentColor, fontSize, fontWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 196998, 0, 131026)
                }
                Unit
            }
        }
    }
}
