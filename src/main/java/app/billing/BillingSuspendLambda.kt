/*
 * Runs one of several suspend bodies chosen by the integer case: emitting interactions into an
 * interaction source, running pointer gesture loops, collecting flows into state, querying a
 * billing product, reading a Firestore user document, and feeding constraint state into a producer
 * channel. The constructor values button and completion are cast to whatever type the chosen case
 * needs. The scope argument is read only by the gesture and channel cases. The billing case does
 * its query in the calling context and hands each outcome to a UI lambda on the main dispatcher.
 */
package app.billing

import a6.StateTrackers
import android.support.v4.media.session.GestureLoops
import android.util.Log
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.lifecycle.PurchaseUiLambda
import b2.DragLambda
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.firebase.auth.FirebaseUser
import com.renletec.notes.SocialRegistration
import app.lambda.ProductState
import app.lambda.CloseCallback
import fg.InteractionCollector
import app.effects.TapGestureLoop
import h0.GestureLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import l0.GestureHandler
import l0.TapListener
import s0.ValueCollector
import app.notes.WorkLogger
import td.SharedRef
import app.ui3.ProductLoader as BillingUiLambda
import app.ui3.DispatchLambda
import app.ui3.DragGestureLoop
import w.GestureTarget
import w.PressHandler
import w.PressLambda
import x.PointerState
import x1.PointerScope
import y.DragCallback
import y.DragState
import y.GestureDetection
import y.PressGestureState
import y5.ConstraintsUnmet
import y5.NetworkConstraints
import z5.ConstraintController
import z5.ConstraintListener

/**
 * Suspend bodies selected by [case]; [scope] is the receiver of the gesture and channel cases.
 */
class BillingSuspendLambda(
    private val case: Int,
    private val button: Any?,
    private val completion: Any?
) {

    /**
     * Most cases return Unit; case 4 returns the awaited document snapshot. A value of the wrong
     * type for a case fails with ClassCastException at its cast.
     */
    suspend fun run(scope: Any?): Any? = when (case) {
        0 -> {
            (button as MutableInteractionSource).emit(completion as Interaction)
            Unit
        }
        1 -> {
            GestureDetection.detectTaps(scope as PointerScope, TapListener(completion as Function0<*>, 2))
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (button as Flow<Any?>).collect(ValueCollector(completion as MutableState<Any?>, 1))
            Unit
        }
        3 -> {
            // Case 3 asks for the single in-app product "support_donation" and routes to one of
            // three main-thread outcomes: not found, found, or error.
            val manager = completion as ProductState
            try {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("support_donation")
                        .setProductType("inapp")
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                Log.d("BillingManager", "Querying product details...")

                // No client means no result, which is reported like a missing product
                val result = manager.billingClient?.queryProductDetails(params)
                val productDetailsList = result?.productDetailsList
                // A null list and an empty list are handled alike, by variant 0 of the UI lambda.
                if (productDetailsList == null || productDetailsList.isEmpty()) {
                    Log.e("BillingManager", "\u2717 Product not found during purchase: support_donation")
                    withContext(Dispatchers.Main, BillingUiLambda(manager, null, 0) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Only the first product is used. With a non-empty list, the variant 1 branch
                    // below is reached only if that first entry is null.
                    val productDetails = result?.productDetailsList?.get(0)
                    Log.d("BillingManager", "\u2713 Product details found: " + productDetails?.productId)
                    if (productDetails != null) {
                        withContext(Dispatchers.Main, PurchaseUiLambda(productDetails, manager, null, 8))
                    } else {
                        withContext(Dispatchers.Main, BillingUiLambda(manager, null, 1) as suspend CoroutineScope.() -> Unit)
                    }
                }
            } catch (e: Exception) {
                // Every exception from building the query or from the query itself lands here. The
                // UI is notified on the main dispatcher before the error is logged.
                withContext(Dispatchers.Main, PurchaseUiLambda(manager, e, null, 9))
                Log.e("BillingManager", "Error launching purchase", e)
            }
            Unit
        }
        4 -> {
            // Here the registration comes from button, not completion. The call suspends until the
            // Users/{uid} lookup finishes, and a failed task is rethrown by await.
            val registration = this.button as SocialRegistration
            val firebaseUser = completion as FirebaseUser
            registration.db
                .collection("Users")
                .document(firebaseUser.uid)
                .get()
                .await()
        }
        5 -> {
            (button as MutableInteractionSource).emit(completion as DragInteraction.Start)
            Unit
        }
        6 -> {
            (button as MutableInteractionSource).emit(completion as DragInteraction.Stop)
            Unit
        }
        7 -> {
            val pointerScope = scope as PointerScope
            val handler = completion as PressHandler
            val onPress = PressLambda(handler, null)
            // The press lambda and the tap callback share one handler, so press and tap events
            // reach the same target.
            val onTap = GestureCallback(handler, 10)
            val pressState = PressGestureState(pointerScope)
            coroutineScope(TapGestureLoop(pointerScope, onPress, onTap, pressState, null))
            Unit
        }
        8 -> {
            GestureLoops.awaitGestures(scope as PointerScope, GestureHandler(completion as GestureTarget, null, 2))
            Unit
        }
        9 -> {
            val callback = GestureCallback(completion as PointerState, 12)
            GestureLoops.awaitGestures(scope as PointerScope, GestureHandler(callback, null, 3))
            Unit
        }
        10 -> {
            val pointerScope = scope as PointerScope
            // One shared reference is passed to the start, dispatch and move handlers so they read
            // and write the same value during a drag.
            val ref = SharedRef(1)
            val dragState = completion as DragState
            val startHandler = GestureLambda(5, dragState, ref)
            val dispatchHandler = DispatchLambda(9, ref, dragState)
            val stopHandler = DragCallback(dragState, 0)
            val cancelHandler = DragCallback(dragState, 1)
            val moveHandler = DragLambda(14, ref, dragState)
            coroutineScope(
                DragGestureLoop(
                    dragState,
                    pointerScope,
                    startHandler,
                    dispatchHandler,
                    stopHandler,
                    cancelHandler,
                    moveHandler,
                    null
                )
            )
            Unit
        }
        11 -> {
            // Case 11 is a fallback: after 1000 ms it reports the constraints as unmet. trySend
            // does not suspend and its result is ignored, so the value is dropped if the channel
            // is already closed.
            delay(1000L)
            WorkLogger.get().debug(
                NetworkConstraints.TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
            )
            @Suppress("UNCHECKED_CAST")
            (completion as ProducerScope<Any?>).trySend(ConstraintsUnmet(7))
            Unit
        }
        12 -> {
            // The list lives for the whole collection, so interactions recorded by the collector
            // accumulate across emissions.
            val interactions = ArrayList<Any?>()
            // Collecting the shared flow never completes
            (button as MutableInteractionSource).interactions.collect(
                InteractionCollector(8, interactions, completion as MutableState<Any?>)
            )
        }
        else -> {
            // This branch handles every case not listed above, including negative values and
            // values above 12.
            @Suppress("UNCHECKED_CAST")
            val producer = scope as ProducerScope<Any?>
            val controller = completion as ConstraintController
            val listener = ConstraintListener(controller, producer)
            val tracker = controller.tracker
            // The first listener reads the initial state and starts tracking
            synchronized(tracker.lock) {
                // add returns false for a listener that is already registered, so a duplicate gets
                // neither a start nor an initial callback.
                if (tracker.listeners.add(listener)) {
                    if (tracker.listeners.size == 1) {
                        tracker.currentState = tracker.readSystemState()
                        WorkLogger.get().debug(
                            StateTrackers.TAG,
                            tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                        )
                        tracker.startTracking()
                    }
                    // Each newly added listener receives the current state right away under the
                    // lock, so it cannot miss the state between registering and the first change.
                    listener.onConstraintChanged(tracker.currentState)
                }
            }
            // Suspends until the producer channel closes, then runs the close callback with the
            // controller and this listener.
            producer.awaitClose(CloseCallback(22, controller, listener))
            Unit
        }
    }
}
