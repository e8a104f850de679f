/*
 * Fills the slot content of two controls from a value, a tint and a state. Kind 0 lays out a
 * centered row for a download button whose icon and label follow a status string in the state: a
 * spinner with "Downloading...", a retry icon with "Retry", a completed icon with "Open", or a
 * download icon with "Download" for any other string. Kind 1 lays out a full-width dropdown header
 * that shows the chosen text or a gray placeholder, next to an arrow whose rotation follows a
 * boolean state. Both emit a Row layout node directly through the composer.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.downloads.DownloadCards
import app.graphics.DownloadIcons
import app.icons.RetryIcons
import app.util.DownloadLogger
import com.bumptech.glide.DropdownIcons

/**
 * What value and state must hold depends on kind: kind 0 needs a ButtonStyle and a state holding a
 * String, while kind 1 needs a String and a MutableState holding a Boolean; a wrong type fails at
 * the casts in invoke.
 */
class SlotContent(
    val value: Any?,
    val tint: Long,
    val state: State<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                scope as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The caller's flags masked with 0x11 must equal 16 to skip, e.g. 16 skips while
                // the composer is skipping, and 17 forces composition; the scope is only
                // type-checked by the cast above and never compared.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val q = Modifier.fillMaxSize(1f)
                    val value = value as ButtonStyle
                    // Children are centered both horizontally and vertically inside the fill-size
                    // node, so icon, gap and label sit in the middle of the button.
                    val a = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val i = composer.compoundKeyHash
                    val m = composer.currentCompositionLocalMap
                    val q1 = composer.materializeModifier(q)
                    val p0 = ComposeUiNode.Constructor
                    // Reuses the existing node on recomposition and creates one only while
                    // inserting; it is matched by the endNode after the status cases.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(p0)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(a, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(m, ComposeUiNode.SetResolvedCompositionLocals)
                    val p0_1 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i) {
                        DownloadLogger.setCompositeKeyHash(i, composer, i, p0_1)
                    }
                    Updater<ComposeUiNode>(composer).set(q1, ComposeUiNode.SetModifier)
                    // The status string selects the content, and each case opens its own
                    // replace-group key, so moving between statuses replaces the children instead
                    // of updating them in place.
                    when (state.value as String) {
                        "downloading" -> {
                            composer.startReplaceGroup(-493388943)
                            // The 12 dp spinner is drawn in tint with a 2 dp stroke, the same size
                            // as the 12 dp icons in the other cases.
                            CircularProgressIndicator(Modifier.size(12.dp), tint, 2.dp, 0L, 0, composer, 390, 24)
                            Spacer(Modifier.width(4.dp), composer, 0)
                            // Every label uses the ButtonStyle font size, medium weight and
                            // centered alignment.
                            Text(
                                "Downloading...", null, 0L, value.fontSize, FontWeight.Medium, 0L, null,
                                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 196614, 0, 130518
                            )
                            composer.endReplaceGroup()
                        }

                        "failed" -> {
                            composer.startReplaceGroup(-492720986)
                            Icon(RetryIcons.retryIcon(), null, Modifier.size(12.dp), 0L, composer, 432, 8)
                            Spacer(Modifier.width(4.dp), composer, 0)
                            Text(
                                "Retry", null, 0L, value.fontSize, FontWeight.Medium, 0L, null,
                                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 196614, 0, 130518
                            )
                            composer.endReplaceGroup()
                        }

                        "completed" -> {
                            composer.startReplaceGroup(-494042330)
                            Icon(DownloadCards.completedIcon(), null, Modifier.size(12.dp), 0L, composer, 432, 8)
                            Spacer(Modifier.width(4.dp), composer, 0)
                            Text(
                                "Open", null, 0L, value.fontSize, FontWeight.Medium, 0L, null,
                                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 196614, 0, 130518
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(-492077054)
                            Icon(DownloadIcons.downloadIcon(), null, Modifier.size(12.dp), 0L, composer, 432, 8)
                            Spacer(Modifier.width(4.dp), composer, 0)
                            Text(
                                "Download", null, 0L, value.fontSize, FontWeight.Medium, 0L, null,
                                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 196614, 0, 130518
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the node for every status path.
                    composer.endNode()
                }
            }

            else -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full width with 16 dp padding on all sides; SpaceBetween then pushes the
                    // text to the start and the arrow to the end.
                    val q = Modifier.fillMaxWidth(1f).padding(16.dp)
                    val value = value as String
                    val state = state as MutableState<*>
                    val a = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val i = composer.compoundKeyHash
                    val m = composer.currentCompositionLocalMap
                    val q1 = composer.materializeModifier(q)
                    val p0 = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(p0)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(a, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(m, ComposeUiNode.SetResolvedCompositionLocals)
                    val p0_1 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i) {
                        DownloadLogger.setCompositeKeyHash(i, composer, i, p0_1)
                    }
                    Updater<ComposeUiNode>(composer).set(q1, ComposeUiNode.SetModifier)
                    // An empty value shows the placeholder in gray; e.g. "" gives "Select Class"
                    // in gray, while "Math" is shown in tint.
                    val text = if (value.length > 0) value else "Select Class"
                    val length = value.length
                    val tInt = tint
                    Text(
                        text, null, if (length > 0) tInt else Color.Gray, 16.sp, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // The arrow always uses tint, even beside the gray placeholder. The state must
                    // hold a Boolean: true turns the arrow 180 degrees, false leaves it at 0.
                    Icon(
                        DropdownIcons.dropdownArrowIcon(),
                        "Dropdown arrow",
                        Modifier.rotate(if (state.value as Boolean) 180f else 0f),
                        tInt,
                        composer,
                        48,
                        0
                    )
                    // Closes the Row node opened above.
                    composer.endNode()
                }
            }
        }
        // Both kinds return Unit whether they skipped or composed.
        return Unit
    }
}
