/*
 * Draws one row of a lazy list of settings sections. The section at the given index goes to
 * SupportScreens.SettingsSectionItem together with four colors, the expanded flag, four Boolean
 * states with one handler each, and an editor callback. The handlers are cached objects: a
 * SwipePinBehavior bound to one state with ids 0 to 3, and a CardActionHandler bound to the
 * context and five nullable states. A cached handler is rebuilt only when an object it captures is
 * reported changed or nothing is stored yet, so the row keeps the same callbacks between passes.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.support.SupportScreens

// Renders one settings section row with its four toggle states and the editor callback.
class RowContent(
    val items: List<SettingsSection>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val accentColor: Long,
    val borderColor: Long,
    val expanded: Boolean,
    val selectedState: MutableState<Boolean>,
    val pinnedState: MutableState<Boolean>,
    val mutedState: MutableState<Boolean>,
    val hiddenState: MutableState<Boolean>,
    val context: Context,
    val labelState: MutableState<String?>,
    val valueState: MutableState<String?>,
    val countState: MutableState<Int?>,
    val titleState: MutableState<String?>,
    val detailState: MutableState<String?>
) : Lambda<Unit>(4),
    Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, s0.o_2, Int, Unit> {
    override fun invoke(rowScope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: s0.o_2, flags: Int) {
        var mask = flags
        // Bits 6 and 48 of flags are filled from composer checks when the caller left them clear.
        // For example, with flags 0 and both checks false, mask becomes 2 or 16 = 18, and 18 and
        // 147 = 18, not 146, so the row is drawn.
        if ((flags and 6) == 0) {
            mask = mask or if (composer.f(rowScope)) 4 else 2
        }
        if ((flags and 48) == 0) {
            mask = mask or if (composer.d(index)) 32 else 16
        }
        if ((mask and 147) != 146 || !composer.C()) {
            // index must lie within items; an index outside the list throws
            // IndexOutOfBoundsException.
            val targetConfig = items[index]
            composer.W(34430975)
            
            val pinChecked = selectedState.value
            composer.W(-553068603)
            val pinState = selectedState
            val pinTracker = composer.f(pinState)
            var pinHandler = composer.L()
            val pinPlaceholder = androidx.compose.runtime.Composer.Empty
            // pinPlaceholder holds Composer.Empty and is reused as the empty marker for all five
            // cached handlers below; each handler is rebuilt when its own state object is reported
            // changed.
            if (pinTracker || pinHandler === pinPlaceholder) {
                // The second argument is the id: 0 goes with selectedState, 1 with pinnedState, 2
                // with mutedState and 3 with hiddenState.
                pinHandler = SwipePinBehavior(pinState, 0)
                composer.g0(pinHandler)
            }
            val pinInitiator = pinHandler as Function1<Boolean, Unit>
            composer.p(false)
            
            val lockChecked = pinnedState.value
            composer.W(-553064676)
            val lockState = pinnedState
            val lockTracker = composer.f(lockState)
            var lockHandler = composer.L()
            if (lockTracker || lockHandler === pinPlaceholder) {
                lockHandler = SwipePinBehavior(lockState, 1)
                composer.g0(lockHandler)
            }
            val lockInitiator = lockHandler as Function1<Boolean, Unit>
            composer.p(false)
            
            val mutedChecked = mutedState.value
            composer.W(-553060510)
            val muteState = mutedState
            val muteTracker = composer.f(muteState)
            var muteHandler = composer.L()
            if (muteTracker || muteHandler === pinPlaceholder) {
                muteHandler = SwipePinBehavior(muteState, 2)
                composer.g0(muteHandler)
            }
            val muteInitiator = muteHandler as Function1<Boolean, Unit>
            composer.p(false)
            
            val archivedChecked = hiddenState.value
            composer.W(-553055382)
            val archiveState = hiddenState
            val archiveTracker = composer.f(archiveState)
            var archiveHandler = composer.L()
            if (archiveTracker || archiveHandler === pinPlaceholder) {
                archiveHandler = SwipePinBehavior(archiveState, 3)
                composer.g0(archiveHandler)
            }
            val archiveInitiator = archiveHandler as Function1<Boolean, Unit>
            composer.p(false)
            
            composer.W(-553050030)
            val contextTarget = context
            val tracker1 = composer.h(contextTarget)
            val tracker2 = composer.f(labelState)
            // The checks are combined with Boolean or, which does not short-circuit, so all six
            // calls run on every pass even after one reports a change. context is checked with
            // composer.h and the five states with composer.f.
            val trackerUnion1 = tracker1 or tracker2
            val tracker3 = composer.f(valueState)
            val trackerUnion2 = trackerUnion1 or tracker3
            val tracker4 = composer.f(countState)
            val trackerUnion3 = trackerUnion2 or tracker4
            val tracker5 = composer.f(titleState)
            val trackerUnion4 = trackerUnion3 or tracker5
            val tracker6 = composer.f(detailState)
            var editorTrigger = composer.L()
            val trackerTotal = trackerUnion4 or tracker6
            
            if (trackerTotal || editorTrigger === pinPlaceholder) {
                val tStateRef = titleState
                val dStateRef = detailState
                val ctxRef = contextTarget
                val lStateRef = labelState
                val vStateRef = valueState
                val cStateRef = countState
                editorTrigger = CardActionHandler(ctxRef, lStateRef, vStateRef, cStateRef, tStateRef, dStateRef)
                composer.g0(editorTrigger)
            }
            val editorLambda = editorTrigger as Function1<String, Unit>
            composer.p(false)
            
            val activePrimary = primaryColor
            val activeSecondary = secondaryColor
            val activeAccent = accentColor
            val activeBorder = borderColor
            val expandFlag = expanded
            // Checked values and their handlers are passed in pairs in the order selected, pinned,
            // muted, hidden, with the editor callback last and 0 as the flags argument.
            SupportScreens.SettingsSectionItem(
                targetConfig,
                activePrimary,
                activeSecondary,
                activeAccent,
                activeBorder,
                expandFlag,
                pinChecked,
                pinInitiator,
                lockChecked,
                lockInitiator,
                mutedChecked,
                muteInitiator,
                archivedChecked,
                archiveInitiator,
                editorLambda,
                composer,
                0
            )
            composer.p(false)
        } else {
            // This path runs only when the masked bits equal 146 and composer.C() is true; no
            // state is read and no handler is built.
            composer.Q()
        }
    }
}
