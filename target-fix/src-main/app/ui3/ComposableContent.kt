package app.ui3

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import graphics.ColorAlphaKt
import layout.BoxComponent
import layout.BoxKt2
import layout.ColumnPolicies
import layout.Spacer
import node.ComposeUi
import runtime.Updater
import shape.ShapeDefaults
import ui.ComposedModifierFactory
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.IconKt
import app.billing.Text
import app.layout.LayoutNodeUpdates
import app.pairing.PairingUtils
import app.skeleton.SkeletonLayout
import app.text.FontWeights
import app.textbook.TextBookHelpers
import app.ui2.AppHelpers

/**
 * Composable slot content; [screen] selects which slot is drawn and [contentColor]
 * is the long value (mostly a color) captured by that slot.
 */
class ComposableContent(
    val screen: Int,
    val contentColor: Long
) : Function2<Any, Any, Any?> {

    /**
     * Every branch returns Unit, so the Any? result is always Unit. This throws ClassCastException
     * when _composer is not a Composer or _changed is not a Number. toInt truncates a fractional
     * number, e.g. 2.9 becomes 2.
     */
    override fun invoke(_composer: Any, _changed: Any): Any? {
        val composer = _composer as Composer
        val changed = (_changed as Number).toInt()
        when (screen) {
            0 -> {
                // Draw unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 6 (binary 110) has low bits 2, so a skipping
                // composer skips. changed = 7 has low bits 3 and always draws. Every branch below
                // repeats this same test.
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = com.bumptech.glide.c_2.D(),
                        contentDescription = "Share PDF",
                        modifier = c_2.m(Modifier, 18f),
                        tint = contentColor,
                        composer = composer,
                        changed_ = 432,
                        0
                    )
                } else {
                    // Skipping keeps the content this group produced on the previous composition
                    // instead of emitting it again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = PairingUtils.deleteIcon(),
                        contentDescription = "Delete",
                        modifier = c_2.m(Modifier, 18f),
                        tint = contentColor,
                        composer = composer,
                        changed_ = 432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Policy, locals, key hash and modifier are all computed before startNode. The
                    // Updater calls inside the node only apply them.
                    val container = b_2.i(Modifier, 8f)
                    val boxMeasurePolicy = BoxKt2.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val currentLocalsMap = composer.currentCompositionLocalMap
                    val finalModifier = ComposedModifierFactory.materialize(container, composer)
                    // Emit the row's layout node and apply its policy, locals, key hash and modifier.
                    composer.startNode()
                    // A node is created only on first insertion, and recomposition reuses the
                    // existing one. So the Updater calls that follow must re-apply every property
                    // that can change.
                    if (composer.inserting) {
                        composer.createNode(ComposeUi.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(getCurrent = boxMeasurePolicy, composer = composer, block = ComposeUi.setMeasurePolicy)
                    Updater.set(getCurrent = currentLocalsMap, composer = composer, block = ComposeUi.setLocals)
                    // The key hash is written on first insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUi.setCompositeKeyHash)
                    }
                    Updater.set(getCurrent = finalModifier, composer = composer, block = ComposeUi.setModifier)
                    // Icon and text here use the success green, not contentColor. In this
                    // slot contentColor only reaches Text as its fourth argument.
                    IconKt.Icon(
                        imageVector = com.bumptech.glide.d_2.O(),
                        contentDescription = null,
                        modifier = c_2.m(Modifier, 16f),
                        tint = ColorPalette.successColorValue,
                        composer = composer,
                        changed_ = 432,
                        0
                    )
                    // The spacer sits between icon and text, and moving it changes their gap only.
                    Spacer(
                        modifier = c_2.q(Modifier, 6f),
                        composer = composer
                    )
                    // Here the captured value is passed as the font size.
                    Text.Text(
                        "Paper Available", null, ColorPalette.successColorValue, contentColor, FontWeights.titleWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131026
                    )
                    // This closes the node opened by startNode, and each startNode in this class
                    // has exactly one endNode on the same path. A child call moved below this line
                    // would be emitted outside the row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This draws the same close icon as screens 5, 6 and 8, with the same arguments.
            3 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = AppHelpers.getCloseIcon(),
                        contentDescription = "Close",
                        modifier = null,
                        tint = contentColor,
                        composer = composer,
                        changed_ = 48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // This column holds an 80f square clipped to avatarShape, then three
                    // placeholder blocks with arguments 16f/0.6f/20f, 8f/0.4f/14f and
                    // 12f/0.8f/14f. All four are drawn in contentColor.
                    val container = b_2.i(c_2.e(Modifier, 1.0f), 20f)
                    val centerVertically = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val compositeKeyHash2 = composer.compoundKeyHash
                    val currentLocalsMap2 = composer.currentCompositionLocalMap
                    val finalModifier2 = ComposedModifierFactory.materialize(container, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUi.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(getCurrent = centerVertically, composer = composer, block = ComposeUi.setMeasurePolicy)
                    Updater.set(getCurrent = currentLocalsMap2, composer = composer, block = ComposeUi.setLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                        LayoutNodeUpdates.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, ComposeUi.setCompositeKeyHash)
                    }
                    Updater.set(getCurrent = finalModifier2, composer = composer, block = ComposeUi.setModifier)
                    // Loading placeholder: a clipped square followed by three lines of different widths.
                    val avatar = c_2.m(Modifier, 80f).clip(ShapeDefaults.avatarShape)
                    // The clipped square comes first, so it is placed above the three lines.
                    TextBookHelpers.placeholderBlock(avatar, false, contentColor, composer, 0)
                    TextBookHelpers.placeholderBlock(
                        c_2.g(SkeletonLayout.spaceThenFillWidth(Modifier, 16f, composer, Modifier, 0.6f), 20f),
                        false, contentColor, composer, 6
                    )
                    val lineModifier = SkeletonLayout.spaceThenFillWidth(Modifier, 8f, composer, Modifier, 0.4f)
                    TextBookHelpers.placeholderBlock(c_2.g(lineModifier, 14f), false, contentColor, composer, 6)
                    TextBookHelpers.placeholderBlock(
                        c_2.g(SkeletonLayout.spaceThenFillWidth(Modifier, 12f, composer, Modifier, 0.8f), 14f),
                        false, contentColor, composer, 6
                    )
                    // endNode closes the column, so all four placeholder blocks must stay above it
                    // to remain its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // These three screens share the close icon of screen 3. Changing it here leaves screen
            // 3 unchanged.
            5, 6, 8 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = AppHelpers.getCloseIcon(),
                        contentDescription = "Close",
                        modifier = null,
                        tint = contentColor,
                        composer = composer,
                        changed_ = 48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = TextBookHelpers.getArrowBackIcon(),
                        contentDescription = "Back",
                        modifier = null,
                        tint = contentColor,
                        composer = composer,
                        changed_ = 48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Titles (screens 9, 16 and 22) pass FontWeights.titleWeight with 196614.
                    // Plain labels pass null with 6. Copy the matching pair when adding a text
                    // slot.
                    Text.Text(
                        "Create New Task", null, contentColor, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131034
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Priority", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Task Title*", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Enter task title...", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Description", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Enter description...", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Category", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Edit Task", null, contentColor, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131034
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Screens 17 to 20 repeat the labels of 11, 13, 15 and 10 as separate literals, so
            // editing one does not change the other.
            17 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Task Title*", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Description", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Category", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Priority", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Unlike screen 4, this column modifier has no b_2.i wrap with 20f.
                    val container = c_2.e(Modifier, 1.0f)
                    val centerVertically = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val compositeKeyHash3 = composer.compoundKeyHash
                    val currentLocalsMap3 = composer.currentCompositionLocalMap
                    val finalModifier3 = ComposedModifierFactory.materialize(container, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUi.nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(getCurrent = centerVertically, composer = composer, block = ComposeUi.setMeasurePolicy)
                    Updater.set(getCurrent = currentLocalsMap3, composer = composer, block = ComposeUi.setLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash3) {
                        LayoutNodeUpdates.applyCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, ComposeUi.setCompositeKeyHash)
                    }
                    Updater.set(getCurrent = finalModifier3, composer = composer, block = ComposeUi.setModifier)
                    // The bar uses contentColor at alpha 0.4 with roundedCornerShape(2) and the
                    // 32f and 4f sizes. Screens 27 and 28 draw a similar bar with 40f and alpha
                    // 0.3 and no column around it.
                    BoxComponent.box(
                        modifier = a_2.b(
                            c_2.g(c_2.q(b_2.k(Modifier, 0.0f, 12f, 1), 32f), 4f),
                            ColorAlphaKt.withAlpha(0.4f, contentColor),
                            ShapeDefaults.roundedCornerShape(2)
                        ),
                        composer = composer,
                        flags = 0
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Logout", null, contentColor, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131034
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Are you sure you want to logout from your account?", null, contentColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Select Class *", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    IconKt.Icon(
                        imageVector = PairingUtils.schoolIcon(),
                        contentDescription = "Class",
                        modifier = null,
                        tint = contentColor,
                        composer = composer,
                        changed_ = 48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Error", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This has the same shape as the screen 21 bar but uses 40f and alpha 0.3. It is
            // emitted directly, without opening a layout node.
            27, 28 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    BoxComponent.box(
                        modifier = a_2.b(
                            c_2.g(c_2.q(Modifier, 40f), 4f),
                            ColorAlphaKt.withAlpha(0.3f, contentColor),
                            ShapeDefaults.roundedCornerShape(2)
                        ),
                        composer = composer,
                        flags = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any screen below 0 or above 28 falls back to the same "Error" text as screen 26
                // instead of throwing.
                if ((changed and 3) != 2 || !composer.skipping) {
                    Text.Text(
                        "Error", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
