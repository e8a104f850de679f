/*
 * Fills the padded screen area with a box tinted with tintColor and chooses one of two branches by
 * whether pathState holds a string. With a path, it shows ImagePreview for that path with onSubmit
 * and a CapturedImageAction. Without one, it embeds an Android view built by a
 * CameraPreviewFactory, and when showProgress holds true it draws a 40f indicator over that view.
 * Both actions receive the same context, uri, file, flags and the five state holders. Each action
 * is rebuilt when multiple, imageUri, imageFile, uploading or context reports a change; otherwise
 * the stored one is read back.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import callbacks.UnitCallback
import imagepreview.ImagePreviewScreens
import nodes.NodeOutlines
import java.io.File

/**
 * Screen body: shows the chosen image for confirmation when a path is set,
 * otherwise the embedded Android view with an optional progress indicator.
 */
class ImagePickerContent(
    @JvmField val tintColor: Long,
    @JvmField val onSubmit: Function0<Any?>,
    @JvmField val multiple: Boolean,
    @JvmField val imageUri: Uri,
    @JvmField val imageFile: File,
    @JvmField val uploading: Boolean,
    @JvmField val context: Context,
    @JvmField val pathState: s0.s0_2,
    @JvmField val sourceState: s0.w0_2,
    @JvmField val selectionState: s0.s0_2,
    @JvmField val showProgress: s0.s0_2,
    @JvmField val pendingState: s0.w0_2,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as androidx.compose.foundation.layout.PaddingValues
        val composer = o1 as s0.o_2
        val changed = (o2 as Number).toInt()
        // When the low bits (changed and 6) are 0, the padding check adds 4 or 2, and the result
        // masked with 0x13 must equal 18 for Q() to be reached. For example, changed 0 with
        // f(padding) false gives 2, and 2 and 0x13 is 2, so drawing runs. Changed 16 gives 18 and
        // then depends on C().
        if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val modifier = e1.n_2.a
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding),
                tintColor, l1.o0_2.a
            )
            val boxPolicy = a0.n_2.e(e1.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = e1.a_2.c(background, composer)
            val constructor = d2.i.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = d2.i.e
            s0.d_2.U(boxPolicy, composer, setMeasurePolicy)
            val setLocals = d2.i.d
            s0.d_2.U(boxLocals, composer, setLocals)
            val setKeyHash = d2.i.f
            if (composer.O || composer.L() != boxKeyHash) {
                NodeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = d2.i.c
            s0.d_2.U(boxModifier, composer, setModifier)
            val pathState = this.pathState
            // A null value selects the camera-view branch, and any non-null string selects the
            // preview.
            val value = pathState.value as String?
            val empty = androidx.compose.runtime.Composer.Empty
            val multiple = this.multiple
            val imageUri = this.imageUri
            val imageFile = this.imageFile
            val uploading = this.uploading
            val context = this.context
            val sourceState = this.sourceState
            val selectionState = this.selectionState
            val showProgress = this.showProgress
            val pendingState = this.pendingState
            if (value != null) {
                composer.W(518060712)
                // The path is read from pathState again rather than from value. The !! relies on
                // pathState still holding a non-null string at this point.
                val path = (pathState.value as String?)!!
                composer.W(-1922945959)
                // Kotlin's or does not short-circuit, so all five checks run on every pass. Any
                // single one reporting a change forces a fresh CapturedImageAction.
                val invalid = composer.g(multiple) or composer.h(imageUri) or composer.h(imageFile) or composer.g(uploading) or composer.h(context)
                var action = composer.L()
                val isUploading: Boolean
                // Both branches set isUploading to uploading, so the preview flag and the
                // indicator color follow the current value even when the stored action is reused.
                if (!invalid && action !== empty) {
                    isUploading = uploading
                } else {
                    isUploading = uploading
                    action = CapturedImageAction(context, imageUri, imageFile, selectionState, showProgress, pathState, sourceState, pendingState, multiple, isUploading)
                    composer.g0(action)
                }
                val onConfirm = action as Function0<Any?>
                composer.p(false)
                ImagePreviewScreens.ImagePreview(path, this.onSubmit, onConfirm, isUploading, composer, 0)
                composer.p(false)
            } else {
                composer.W(518402456)
                val fillMax = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                composer.W(-1922936635)
                val invalid = composer.g(multiple) or composer.h(imageUri) or composer.h(imageFile) or composer.g(uploading) or composer.h(context)
                var factory = composer.L()
                val isUploading: Boolean
                if (!invalid && factory !== empty) {
                    isUploading = uploading
                } else {
                    isUploading = uploading
                    factory = CameraPreviewFactory(context, imageUri, imageFile, selectionState, showProgress, pathState, sourceState, pendingState, multiple, isUploading)
                    composer.g0(factory)
                }
                val viewFactory = factory as Function1<Any?, Any?>
                // The update callback UnitCallback(21) is built only when the returned value is
                // Composer.Empty. No inputs are compared for it, unlike the factory above.
                var update = NodeOutlines.nextRememberedValue(composer, false, -1922927868)
                if (update === empty) {
                    update = UnitCallback(21)
                    composer.g0(update)
                }
                val onUpdate = update as Function1<Any?, Any?>
                composer.p(false)
                androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMax, onUpdate, composer, 432, 0)
                // showProgress is read only in the camera branch; the preview branch never draws
                // this overlay.
                if (showProgress.value as Boolean) {
                    val overlay = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val overlayPolicy = a0.n_2.e(e1.b_2.e, false)
                    val overlayKeyHash = composer.P
                    val overlayLocals = composer.m()
                    val overlayModifier = e1.a_2.c(overlay, composer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(overlayPolicy, composer, setMeasurePolicy)
                    s0.d_2.U(overlayLocals, composer, setLocals)
                    if (composer.O || composer.L() != overlayKeyHash) {
                        NodeOutlines.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                    }
                    s0.d_2.U(overlayModifier, composer, setModifier)
                    // For example, uploading true picks AppColors.secondary and false picks
                    // AppColors.primary.
                    val indicatorColor = if (isUploading) AppColors.secondary else AppColors.primary
                    p0.e4_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 40f), indicatorColor, 3f, 0L, 0, composer, 390, 24)
                    composer.p(true)
                }
                composer.p(false)
            }
            // Pairs with the outer box's a0() and runs after either branch has finished.
            composer.p(true)
        }
        return Unit
    }
}
