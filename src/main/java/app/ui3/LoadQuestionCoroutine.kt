/*
 * Runs one of two suspend bodies, chosen by variant, over a shared set of untyped fields whose
 * meaning depends on that variant. Variant 0 starts a Firestore document read for a subject and
 * hands the result to a QuizLoader; failures go to the error and loading states. It never
 * suspends. Variant 1 is a two-step state machine that waits on pointer gestures through a Worker
 * and signals the drag node's channel when cancelled. invoke always builds a fresh instance
 * through create and runs that, so running never changes the fields of the instance invoke was
 * called on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "INCONSISTENT_TYPE_PARAMETER_VALUES")
package app.ui3

import android.support.v4.media.session.MediaSessionUtils
import com.bumptech.glide.QuizUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import gestures.ConstantsY
import gestures.DragDefaults
import gestures.DragHandler
import gestures.DragNode
import gestures.Worker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import app.ui3.BlockSuspendLambda
import measure.LayoutHolder
import pointer.PointerScope
import result.ScreenHelpers
import androidx.compose.runtime.MutableState
import selection.TouchState
import java.util.concurrent.CancellationException

/**
 * Field names give the variant 0 role first and the variant 1 role second. The casts in create and
 * invokeSuspend hold only because each constructor stores exactly those types for its variant.
 */
class LoadQuestionCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<*>, Any> {

    // 0: question loading, 1: drag gesture handling
    val variant: Int
    /**
     * Mutable because create overwrites it in variant 1 with the value passed in, the coroutine
     * scope; in variant 0 it keeps the subject name.
     */
    var scopeOrDocumentId: Any?
    val subjectOrNode: Any
    val firestoreOrTouchState: Any
    /**
     * In variant 0 this is the quiz count handed to QuizLoader. In variant 1 it is the resume
     * label: 0 before the first run, and 1 once the gesture wait has been started.
     */
    var labelOrCount: Int = 0
    val typeOrPointerScope: Any
    val tabsOrTarget: Any
    val resultStateOrStartHandler: Any
    val loadingStateOrEndHandler: Any
    val errorStateOrLayout: Any

    constructor(
        subjectName: String,
        userClass: String,
        firestore: FirebaseFirestore,
        quizCount: Int,
        wrongUnused: String,
        tabs: List<*>,
        state: MutableState<*>,
        onLoadingChange: MutableState<*>,
        error: MutableState<*>,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.variant = 0
        // The subject names the document; the class picks the quiz collection (collectionName).
        this.scopeOrDocumentId = subjectName
        this.subjectOrNode = userClass
        this.firestoreOrTouchState = firestore
        this.labelOrCount = quizCount
        this.typeOrPointerScope = wrongUnused
        this.tabsOrTarget = tabs
        this.resultStateOrStartHandler = state
        this.loadingStateOrEndHandler = onLoadingChange
        this.errorStateOrLayout = error
    }

    constructor(
        node: DragNode,
        pointerScope: PointerScope,
        touchState: TouchState,
        target: DragTarget,
        primaryHandler: DragHandler,
        secondaryHandler: DragHandler,
        layout: LayoutHolder,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        // scopeOrDocumentId starts null here and is filled by create; labelOrCount keeps its
        // default of 0.
        this.variant = 1
        this.scopeOrDocumentId = null
        this.subjectOrNode = node
        this.typeOrPointerScope = pointerScope
        this.firestoreOrTouchState = touchState
        this.tabsOrTarget = target
        this.resultStateOrStartHandler = primaryHandler
        this.loadingStateOrEndHandler = secondaryHandler
        this.errorStateOrLayout = layout
    }

    /**
     * Copies the fields into a new instance bound to completion. Variant 0 ignores value, so the
     * document id survives the copy. Variant 1 stores value in scopeOrDocumentId for invokeSuspend
     * to read as the scope.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return if (variant == 0) {
            LoadQuestionCoroutine(
                scopeOrDocumentId as String,
                subjectOrNode as String,
                firestoreOrTouchState as FirebaseFirestore,
                labelOrCount,
                typeOrPointerScope as String,
                tabsOrTarget as List<*>,
                resultStateOrStartHandler as MutableState<*>,
                loadingStateOrEndHandler as MutableState<*>,
                errorStateOrLayout as MutableState<*>,
                completion
            )
        } else {
            val coroutine = LoadQuestionCoroutine(
                subjectOrNode as DragNode,
                typeOrPointerScope as PointerScope,
                firestoreOrTouchState as TouchState,
                tabsOrTarget as DragTarget,
                resultStateOrStartHandler as DragHandler,
                loadingStateOrEndHandler as DragHandler,
                errorStateOrLayout as LayoutHolder,
                completion
            )
            coroutine.scopeOrDocumentId = value
            coroutine
        }
    }

    /**
     * Both branches create and run a fresh instance. Variant 0 always reports Unit because its
     * body never suspends; variant 1 passes on COROUTINE_SUSPENDED when the gesture wait suspends.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<*>): Any {
        return if (this.variant == 0) {
            val loadedCoroutine = create(scope, cont) as LoadQuestionCoroutine
            val unit = Unit
            loadedCoroutine.invokeSuspend(unit)
            unit
        } else {
            (create(scope, cont) as LoadQuestionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any {
        val unit = Unit
        val coroutineSuspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED

        if (this.variant == 0) {
            val userClass = subjectOrNode as String
            ScreenHelpers.throwOnFailure(result)
            val subjectName = this.scopeOrDocumentId as String
            // An empty subject name starts no query and leaves the loading and error states as
            // they were.
            if (subjectName.length > 0) {
                val collectionName = QuizUtils.collectionName(userClass)
                val firestoreQuery = (firestoreOrTouchState as FirebaseFirestore).collection(collectionName).document(subjectName).get()

                val loadListener = QuizLoader(
                    labelOrCount,
                    subjectName,
                    typeOrPointerScope as String,
                    tabsOrTarget as List<String>,
                    resultStateOrStartHandler as MutableState<List<QuizQuestion>>,
                    loadingStateOrEndHandler as MutableState<Boolean>,
                    errorStateOrLayout as MutableState<String?>
                )
                // Task.addOnSuccessListener returns the same task, so the failure listener below
                // watches the same document read.
                val successListener = firestoreQuery.addOnSuccessListener(FirebaseCallback(loadListener, 27))
                @Suppress("UNCHECKED_CAST")
                val errorState = errorStateOrLayout as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val loadingState = loadingStateOrEndHandler as MutableState<Boolean>
                // The listeners fire later, after this method has already returned Unit. A failure
                // sets the error text to "Error loading questions: " followed by the exception
                // message, and clears loading.
                successListener.addOnFailureListener { e ->
                    errorState.value = "Error loading questions: ${e.message}"
                    loadingState.value = false
                }
            }
            return unit
        } else {
            val node = subjectOrNode as DragNode
            val currentLabel = this.labelOrCount
            val coroutineScope: CoroutineScope

            // Label dispatch: 0 starts the gesture wait, 1 is the resume after it, and any other
            // value is an invalid resume.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume the scope is read back from the field saved before the gesture wait
                // started.
                coroutineScope = this.scopeOrDocumentId as CoroutineScope
                try {
                    ScreenHelpers.throwOnFailure(result)
                    return unit
                } catch (e: CancellationException) {
                    // Cancellation first posts ConstantsY.cancelled to the node's channel when one
                    // exists. The exception propagates only if the scope is no longer active;
                    // otherwise the body ends with Unit.
                    val channel = node.channel
                    channel?.trySend(ConstantsY.cancelled)
                    if (!coroutineScope.isActive) {
                        throw e
                    }
                    return unit
                }
            } else {
                ScreenHelpers.throwOnFailure(result)
                coroutineScope = this.scopeOrDocumentId as CoroutineScope
                try {
                    val orientation = node.orientation
                    val pointerScope = typeOrPointerScope as PointerScope
                    val touchState = firestoreOrTouchState as TouchState
                    val target = tabsOrTarget as DragTarget
                    val primaryHandler = resultStateOrStartHandler as DragHandler
                    val secondaryHandler = loadingStateOrEndHandler as DragHandler
                    val layout = errorStateOrLayout as LayoutHolder

                    // Label and scope must be stored before awaitGestures, because that call may
                    // suspend and the resume re-enters invokeSuspend with only these fields to go
                    // on. Without label 1 the resume would start the gesture wait again.
                    this.scopeOrDocumentId = coroutineScope
                    this.labelOrCount = 1

                    val threshold = DragDefaults.threshold
                    // The holder starts out null and is shared with the Worker.
                    val refLambda = Ref.ObjectRef<Any?>()

                    val workerWrapper = Worker(secondaryHandler, refLambda, orientation, touchState, layout, primaryHandler, target, null)
                    // This instance is passed as the continuation, so a suspended wait resumes
                    // into invokeSuspend with label 1.
                    val invokeResult = MediaSessionUtils.awaitGestures(pointerScope, workerWrapper, this)

                    // Any result other than COROUTINE_SUSPENDED means the wait finished without
                    // suspending, so the body completes with Unit at once.
                    if (invokeResult !== coroutineSuspendedValue) {
                        return unit
                    }
                    return coroutineSuspendedValue
                } catch (e: CancellationException) {
                    // Same cancellation handling as on the resume path.
                    val channel = node.channel
                    channel?.trySend(ConstantsY.cancelled)
                    if (!coroutineScope.isActive) {
                        throw e
                    }
                    return unit
                }
            }
        }
    }
}
