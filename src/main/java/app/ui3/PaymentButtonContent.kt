/*
 * Draws the inside of a payment button in one of two states. While isLoading is true it shows a
 * progress indicator. Otherwise it shows a centred box holding a vector icon, a spacer and the
 * "Proceed Payment" label. isActive picks ActionButton.ACTIVE or ActionButton.INACTIVE for the
 * indicator, the icon tint and the text colour alike. Each state sits in a replace group with its
 * own key, so when isLoading flips, the content is swapped rather than updated in place.
 */
package app.ui3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.c_2
import com.renletec.notes.R
import kotlin.Unit
import layout.Alignments
import layout.Box
import layout.SpacerKt
import logging.DownloadLogger
import app.billing.IconKt
import app.billing.ProgressIndicatorKt
import app.billing.Text
import node.ComposeUi
import app.testpapers.TestPaperUtils
import runtime.Composer
import runtime.Updater
import ui.text.font.FontWeight
import theme.ActionButton
import ui.Alignment
import ui.ComposedModifierFactory
import ui.Modifier
import app.pairing.PairingUtils

/**
 * Both flags are fixed at construction, so showing a different state needs a new instance.
 */
internal class PaymentButtonContent(
    private val isLoading: Boolean,
    private val isActive: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val boxScope = p1 as BoxScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        val changedValue = changed
        // Skip only when nothing changed and the composer allows it
        if (changedValue and 17 != 16 || !composer.isSkipping()) {
            if (isLoading) {
                composer.startReplaceGroup(
                    2016960244
                )
                val modifier = c_2.m(Modifier.INSTANCE, 24)
                // The indicator colour follows isActive, the same rule used for the icon and the
                // label.
                val color = if (isActive) ActionButton.ACTIVE else ActionButton.INACTIVE
                ProgressIndicatorKt.progressIndicator(
                    modifier,
                    color,
                    2,
                    0L,
                    0,
                    composer,
                    390,
                    24
                )
                composer.end(
                    false
                )
            } else {
                composer.startReplaceGroup(
                    2017301709
                )
                val arrangement = Alignment.CENTER_VERTICALLY
                val horizontalArrangement = Alignments.CENTER
                // Both alignments are centred, and the result becomes the box node's measure
                // policy.
                val box = Box(horizontalArrangement, arrangement, composer, 54)
                val insertion = composer.compoundKeyHash
                val compositeHash = composer.currentLocalMap()
                val pipeline =
                    ComposedModifierFactory.materialize(Modifier.INSTANCE, composer)
                val dynamicLocals =
                    ComposeUi.CONSTRUCTOR
                composer.startReusableNode()
                // The node is created on first insertion and reused afterwards, and the setters
                // below act on it.
                if (composer.inserting) {
                    composer.createNode(dynamicLocals)
                } else {
                    composer.useNode()
                }
                Updater.set(
                    box,
                    composer,
                    ComposeUi.SET_MEASURE_POLICY
                )
                Updater.set(
                    compositeHash,
                    composer,
                    ComposeUi.SET_LOCAL_MAP
                )
                val localMap = ComposeUi.SET_KEY_HASH
                // The key hash is rewritten only when inserting or when the remembered value
                // differs from compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != insertion) {
                    DownloadLogger.updateKeyHash(
                        insertion,
                        composer,
                        insertion,
                        localMap
                    )
                }
                val onEvaluate = ComposeUi.SET_MODIFIER
                // The materialized modifier is applied to the node last, after the measure policy,
                // local map and key hash.
                Updater.set(
                    pipeline,
                    composer,
                    onEvaluate
                )
                val resourceID = R.drawable.playf
                // The drawable is loaded through the composer on each pass that runs this branch.
                val uri = TestPaperUtils.loadVectorResource(
                    resourceID,
                    composer
                )
                val tint = if (isActive) ActionButton.ACTIVE else ActionButton.INACTIVE
                val zero = 0
                IconKt.icon(
                    uri,
                    null,
                    c_2.m(Modifier.INSTANCE, 20),
                    tint,
                    composer,
                    432,
                    zero
                )
                SpacerKt.spacer(c_2.q(Modifier.INSTANCE, 8), composer)
                val fontSize = PairingUtils.intToColorLong(16)
                // The label text is fixed; only its colour changes, following isActive.
                Text.text(
                    "Proceed Payment",
                    null,
                    if (isActive) ActionButton.ACTIVE else ActionButton.INACTIVE,
                    fontSize,
                    FontWeight.SEMI_BOLD,
                    0L,
                    null,
                    null,
                    0L,
                    zero,
                    false,
                    0,
                    zero,
                    null,
                    composer,
                    199686,
                    0,
                    131026
                )
                // end(true) closes the node opened by startReusableNode, and the next end(false)
                // closes the replace group; reversing them would leave the groups unbalanced.
                composer.end(
                    true
                )
                composer.end(
                    false
                )
            }
        } else {
            // The previous content is kept unchanged when the body is skipped.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
