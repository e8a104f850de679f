/*
 * Picks one of many unrelated actions by its kind number. Each branch casts payload and extra to
 * the types that action needs and returns either a value or Unit. The actions include building a
 * staggered-grid item provider, merging semantics from a modifier chain, placing a measured node,
 * cancelling work, and updating accessibility after a scroll. Others compute a text magnifier
 * point, react to sheet and anchored-drag changes, walk a scatter set, and remove listeners.
 * Nothing is kept between calls beyond what payload and extra reference. Any kind other than 0 to
 * 21 runs the final branch.
 */
package app.lambda

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.WorkDatabase

import app.billing.DownloadItem
import kotlinx.coroutines.launch
import app.support.SchedulerRunner
import app.support.WorkManagerHandle
import app.util.CommonUtils

import channels.Sink

import common.Utils

import compat.ListenerAdapters

import controllers.Controller
import controllers.Listener

import datastore.StoreName

import drawing.LayerNode

import focus.FocusNode
import focus.FocusStatus

import foundation.TraversableNode

import geometry.Bounds
import geometry.Point

import input.FieldValue
import input.ImeActionValue
import input.ImeConfig

import interop.HolderView

import java.io.File
import java.util.UUID

import keys.KeyIndexMap

import layout.TraversalKey

import material.A11yCompat
import material.A11yListener
import material.DraggableState

import modifier.ModifierNode

import node.Coordinator
import node.DelegatingNode
import node.Lookahead
import node.MeasureDelegate
import node.NodeUtils
import node.Owners
import node.PlaceRequest
import node.PlacedCoordinates
import node.PlacedEntry
import node.SemanticsCarrier
import node.TailNode
import node.UiNode

import platform.AccessibilityBridge
import platform.ComposeView
import platform.NodeEntry
import platform.ScrollUpdate

import runtime.ReadObserver
import runtime.ReadableValue

import scatter.ScatterSet

import kotlinx.coroutines.CoroutineScope

import selection.SelectionController

import semantics.SemanticsConfig

import shapes.BoundsFactory

import text.Ranges

import textfield.DragHandle
import textfield.FieldState

import units.IntOffsets

import values.LazyValue

import vectors.NodeVector

import workutil.CancelWork

/**
 * kind selects the branch. payload and extra must match the types that branch casts to, or the
 * call fails with ClassCastException.
 */
class DispatchLambda(val kind: Int, val payload: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Reads the current interval content, maps keys to indices over the grid state's nearest
        // range, and wraps all three in an ItemProvider.
        0 -> run {
            val text = (payload as ReadableValue).value as IntervalContent
            val state = extra as LazyStaggeredGridState
            val segments = KeyIndexMap((state.scrollPosition.nearestRange as LazyValue).value as IntRange, text)
            ItemProvider(state, text, segments)
        }
        1 -> run {
            val node = payload as UiNode
            val result = extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val chain = node.chain

            // Visits every semantics node of the chain from tail to head, descending into delegates.
            if ((chain.head as ModifierNode).aggregateKindSet and 8 != 0) {
                // Starts at the tail and moves toward the head through parent, so nodes nearer the
                // tail apply to the config first.
                var mn: ModifierNode? = chain.tail as TailNode
                while (mn != null) {
                    if (mn.kindSet and 8 != 0) {
                        var cn: ModifierNode? = mn
                        var parents: NodeVector? = null
                        while (cn != null) {
                            if (cn is SemanticsCarrier) {
                                // A clearing node replaces the collected config with a fresh one,
                                // dropping everything applied by nodes walked before it.
                                if (cn.clearsDescendants()) {
                                    val config = SemanticsConfig()
                                    result.element = config
                                    config.clearing = true
                                }
                                if (cn.mergesDescendants()) {
                                    (result.element as SemanticsConfig).merging = true
                                }
                                cn.applyTo(result.element as SemanticsConfig)
                            } else if (cn.kindSet and 8 != 0 && cn is DelegatingNode) {
                                // If exactly one delegate has the bit, the walk continues straight
                                // into it without using the stack. With two or more, the first
                                // such delegate and each later one are all pushed. Example:
                                // delegates A (bit set), B (bit clear), C (bit set) give A, then
                                // push A and C.
                                var delegateNode: ModifierNode? = cn.delegate
                                var children = 0
                                while (delegateNode != null) {
                                    if (delegateNode.kindSet and 8 != 0) {
                                        if (++children == 1) {
                                            cn = delegateNode
                                        } else {
                                            if (parents == null) {
                                                // The pending-node stack is only allocated when a
                                                // node has more than one matching delegate.
                                                parents = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (cn != null) {
                                                parents.add(cn)
                                                cn = null
                                            }
                                            parents.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (children == 1) {
                                    continue
                                }
                            }
                            // Resumes with the next pending node. The inner loop ends once this
                            // yields null.
                            cn = NodeUtils.pop(parents)
                        }
                    }
                    mn = mn.parent
                }
            }
            Unit
        }
        2 -> run {
            val owner = payload as MeasureDelegate
            val providedSnapshot = owner.coordinator().lookahead
            // Places through the lookahead's placement scope when one exists, otherwise through
            // the owning ComposeView's scope.
            val contextClock = providedSnapshot?.placementScope
                ?: (Owners.requireOwner(owner.layoutNode) as ComposeView).placementScope
            val slot = extra as PlaceRequest
            val previousState = slot.layerBlock
            val deactivate = slot.position
            val compose = slot.zIndex
            // Both paths place at the requested position plus the coordinator's offsetCorrection
            // with the same zIndex. They differ only in whether the saved layer block is passed.
            if (previousState == null) {
                val toCompose = owner.coordinator()
                PlacementScope.attach(contextClock, toCompose)
                toCompose.placeAt(IntOffsets.plus(deactivate, toCompose.offsetCorrection), compose, null)
            } else {
                val toReuse = owner.coordinator()
                PlacementScope.attach(contextClock, toReuse)
                toReuse.placeAt(IntOffsets.plus(deactivate, toReuse.offsetCorrection), compose, previousState)
            }
            Unit
        }
        3 -> run {
            val owner = payload as PlacedEntry
            // Only targets that have a placed callback are notified, with coordinates built from
            // extra.
            owner.target.placedCallback()?.let { it.invoke(PlacedCoordinates(extra as Lookahead)) }
            Unit
        }
        4 -> run {
            val owner = payload as WorkManagerHandle
            val workDatabase: WorkDatabase = owner.workDatabase
            val id = extra as UUID
            // cancelById runs between c() and k(). o() is reached only if cancellation returns
            // normally, and k() runs even when it throws.
            workDatabase.c()
            try {
                CancelWork.cancelById(owner, id.toString())
                workDatabase.o()
            } finally {
                workDatabase.k()
            }
            // Schedulers run again only after the database section above has been closed.
            SchedulerRunner.schedule(owner.configuration, owner.workDatabase, owner.schedulers)
            Unit
        }
        5 -> run {
            // Returns the given bounds unchanged. When they are null, it returns bounds at the
            // origin with the coordinator's measured size, or null if its tail node is not
            // attached.
            val rect = payload as Bounds?
            rect ?: run {
                (extra as Coordinator).let { if (it.tailNode().isAttached) it else null }?.let { nc ->
                    BoundsFactory.fromOffsetAndSize(0L, Utils.toSize(nc.measuredSize))
                }
            }
        }
        6 -> ComposeView.handleKeyEvent(payload as ComposeView, extra as KeyEvent)
        7 -> run {
            val owner = payload as ComposeView
            val view = extra as HolderView
            // Removes the holder from layout, then from both maps. The layout node removed from
            // holderToLayoutNode is the key dropped from layoutNodeToHolder, so the two maps stay
            // in step.
            owner.androidViewsHandler.removeViewInLayout(view)
            val layoutNodeToHolder = owner.androidViewsHandler.layoutNodeToHolder
            val layoutNode = owner.androidViewsHandler.holderToLayoutNode.remove(view)
            kotlin.jvm.internal.TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            Unit
        }
        8 -> run {
            val env = extra as AccessibilityBridge
            val update = payload as ScrollUpdate
            // The ranges hold live scroll-value providers, and the old fields hold the last values
            // seen. For example, a saved horizontal 100 with a current 140 gives dx = 40.
            val oldScrollFromStart = update.horizontalRange
            val newScrollFromStart = update.verticalRange
            val oldScrollFromEnd = update.oldHorizontal
            val newScrollFromEnd = update.oldVertical
            var dx = 0f
            var dy = 0f
            if (oldScrollFromStart != null && oldScrollFromEnd != null) {
                // View can scroll horizontally.
                dx = ((oldScrollFromStart.current as () -> Any?).invoke() as Number).toFloat() - oldScrollFromEnd
            }
            if (newScrollFromStart != null && newScrollFromEnd != null) {
                // View can scroll vertically.
                dy = ((newScrollFromStart.current as () -> Any?).invoke() as Number).toFloat() - newScrollFromEnd
            }
            // Bounds refresh, invalidation, range bookkeeping and the subtree-change event only
            // happen when either axis actually moved.
            if (dx != 0f || dy != 0f) {
                val notification = env.toVirtualId(update.semanticsId)
                val info = env.currentNodes()
                    .get(env.focusedVirtualId) as NodeEntry?
                if (info != null) {
                    // If computing the focused node's screen bounds throws IllegalStateException,
                    // those bounds are left as they were and the rest of the update still runs.
                    try {
                        env.focusedInfo?.let {
                            val bounds = env.boundsInScreen(info)
                            it.info.setBoundsInScreen(bounds)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                env.view.invalidate()
                val info2 = env.currentNodes()
                    .get(notification) as NodeEntry?
                info2?.node?.layoutNode?.let { bounds ->
                    oldScrollFromStart?.let {
                        // Ranges are stored under the virtual id of the scrolled node, and only
                        // while that node still has a layout node.
                        env.horizontalRanges.put(notification, it)
                    }
                    newScrollFromStart?.let {
                        env.verticalRanges.put(notification, it)
                    }
                    env.sendSubtreeChange(bounds)
                }
            }
            // Save the state for next comparison.
            oldScrollFromStart?.let {
                update.oldHorizontal = (it.current as () -> Any?).invoke() as Float?
            }
            newScrollFromStart?.let {
                update.oldVertical = (it.current as () -> Any?).invoke() as Float?
            }
            Unit
        }
        9 -> run {
            val newParams = payload as FieldValue
            val state = extra as MutableState<Any?>
            // The state is written only when the selection or composition differs. A new value
            // that differs only in other fields is not stored.
            if (!Ranges.equal(newParams.selection, (state.value as FieldValue).selection) ||
                newParams.composition != (state.value as FieldValue).composition
            ) {
                state.value = newParams
            }
            Unit
        }
        10 -> run {
            // Sends the configured IME action to the field's handler and reports the event as
            // handled by returning true.
            val onOptionSelected = (payload as FieldState).actionHandler
            onOptionSelected.invoke(ImeActionValue((extra as ImeConfig).imeAction))
            true
        }
        11 -> run {
            (payload as FocusNode).onFocusChanged.invoke(extra as FocusStatus)
            Unit
        }
        // Opens private shared preferences whose file name is the extra string.
        12 -> (payload as Context).getSharedPreferences(extra as String, Context.MODE_PRIVATE)
        13 -> run {
            val io = payload as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            // Stores the layer's capture in the shared ref so the caller can read it afterwards.
            io.element = (extra as LayerNode).capture()
            Unit
        }
        14 -> run {
            val context = payload as Context
            val name = (extra as StoreName).name
            // A store named settings resolves to filesDir/datastore/settings.preferences_pb under
            // the application context.
            val fileStr = "$name.preferences_pb"
            val file = File(context.applicationContext.filesDir,
                "datastore/$fileStr")
            file
        }
        15 -> run {
            val gesture = payload as SelectionController
            // The packed magnifier size keeps its width in the upper 32 bits, which the distance
            // check below reads with shr 32.
            val origin = ((extra as MutableState<Any?>).value as IntSize).packed
            val value = gesture.dragPosition()
            // Returns the unspecified point whenever there is no drag position, the text is empty,
            // no handle is being dragged, or no layout is available.
            val packed = run l2@{
                if (value != null) {
                    val xyRange = value.packed
                    val text = gesture.fieldState?.delegate?.text
                    if (text != null && text.raw.length != 0) {
                        val mode = gesture.draggingHandle.value as DragHandle?
                        if (mode != null) {
                            // Selection packs start in the upper 32 bits and end in the lower. For
                            // start 3 and end 7, Cursor and SelectionStart give 3, and
                            // SelectionEnd gives 7.
                            val v = when (mode) {
                                DragHandle.Cursor,
                                DragHandle.SelectionStart -> gesture.currentValue().selection shr 32
                                DragHandle.SelectionEnd -> gesture.currentValue().selection and 0xffffffffL
                            }.toInt()
                            val layoutResult = gesture.fieldState?.layoutProxy()
                            val xKeyframesY = if (layoutResult != null) gesture.fieldState?.delegate?.text else null
                            if (layoutResult != null && xKeyframesY != null) {
                                val row = gesture.offsetMapping.toTransformed(v)
                                // The offset is mapped into transformed text and clamped to its
                                // length, so lineForOffset never gets an offset past the end.
                                val offset = row.coerceIn(0, xKeyframesY.raw.length)
                                val rawCursorX = Point.xOf(layoutResult.translate(xyRange))
                                val result = layoutResult.result
                                val line = result.lineForOffset(offset)
                                val paragraphs = result.paragraphs
                                val cursorLeft = result.lineLeft(line)
                                val cursorRight = result.lineRight(line)
                                // Taking min and max makes the clamp work whichever of lineLeft
                                // and lineRight is larger.
                                val coercedCursorX = rawCursorX.coerceIn(
                                    Math.min(cursorLeft, cursorRight),
                                    Math.max(cursorLeft, cursorRight)
                                )
                                // Hidden when the pointer is more than half the magnifier width away from the line.
                                if (IntSize.same(origin, 0L) ||
                                    !(Math.abs(rawCursorX - coercedCursorX) > (origin shr 32).toInt() / 2)
                                ) {
                                    // A zero magnifier size skips the distance check. Y is the
                                    // middle of the line, so a top of 20 and a bottom of 50 give
                                    // 35.
                                    val top = paragraphs.lineTop(line)
                                    return@l2 android.support.v4.media.session.a_2.k(
                                        coercedCursorX,
                                        (paragraphs.lineBottom(line) - top) / 2 + top
                                    )
                                }
                            }
                        }
                    }
                }
                // Unspecified point.
                9205357640488583168L
            }
            Point(packed)
        }
        16 -> run {
            val state = payload as SheetState
            // The collapse coroutine is launched only if the sheet accepts PartiallyExpanded. The
            // result is true either way.
            if (state.dragState.confirmChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                (extra as CoroutineScope).launch(block = DownloadItem(state, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            true
        }
        17 -> run {
            val callback = payload as A11yListener
            val accessibilityManager =
                extra as AccessibilityManager
            // The state listener is always removed, the touch-exploration listener only if
            // present, and the services listener only on API 33 and above.
            accessibilityManager.removeAccessibilityStateChangeListener(callback)
            callback.touchListener?.let {
                accessibilityManager.removeTouchExplorationStateChangeListener(it)
            }
            if (Build.VERSION.SDK_INT >= 33) {
                callback.servicesListener?.let { delegate ->
                    A11yCompat.removeServicesListener(accessibilityManager, ListenerAdapters.wrap(delegate))
                }
            }
            Unit
        }
        18 -> run {
            val layoutNode = payload as DraggableState
            val lazyListItemInfo = layoutNode.anchors
            val value = extra
            // A NaN position means value is not an anchor. In that case only the current value is
            // set, and offset, velocity and drag target are left as they were.
            val key = layoutNode.anchorPoints().positionOf(value)
            if (!key.isNaN()) {
                lazyListItemInfo.owner.let {
                    it.offsetState.update(key)
                    it.velocityState.update(0f)
                }
                layoutNode.setDragTarget(null)
            }
            layoutNode.setCurrent(value)
            Unit
        }
        19 -> run {
            // Walks the set's metadata eight bytes per long and records every element in a full
            // slot with the read observer.
            val map = payload as ScatterSet
            val vector = extra as ReadObserver
            val keys = map.elements
            val values = map.metadata
            var i = 0
            val lastIndex = values.size - 2
            if (lastIndex >= 0) {
                while (true) {
                    var slot = values[i]
                    // A whole group is skipped at once when this bit test finds no candidate slot
                    // among its eight bytes.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // 7 slots in the last group, 8 in the others.
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        var j = 0
                        while (j < bitCount) {
                            // Full slots have the high bit clear.
                            if ((slot and 0xFFL) < 128L) {
                                // Slot j of group i holds element i * 8 + j. For example, group 2,
                                // slot 3 is element 19.
                                vector.record(keys[(i shl 3) + j])
                            }
                            slot = slot shr 8
                            j++
                        }
                        // Only the last group is partial, so finishing it ends the walk.
                        if (bitCount != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            Unit
        }
        20 -> run {
            val onValueChange = payload as Sink
            val newNumber = extra
            // Forwards extra to the sink without checking its type.
            onValueChange.post(newNumber)
            Unit
        }
        21 -> run {
            val contentAwarePayload = payload as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val payloadBox = extra as TraversableNode
            // Stores the nearest ancestor carrying the traversal key in the shared ref.
            contentAwarePayload.element = NodeUtils.findAncestor(payloadBox, TraversalKey.KEY)
            Unit
        }

        else -> run {
            val adSDKifsOffer = payload as Controller
            val adSDKAdapter = extra as Listener
            val tracker = adSDKifsOffer.tracker
            // Removal and the empty check happen under the tracker's lock. Tracking stops only
            // when this call removed the last listener, and removing an absent listener changes
            // nothing.
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(adSDKAdapter) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
    }
}
