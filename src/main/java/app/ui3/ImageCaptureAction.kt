/*
 * Builds a camera controller for the Context passed to invoke and returns it. The controller is
 * published through cameraControllerState before CaptureHelper.startCamera runs, so that call
 * receives a state already holding it. The orientation is read once from orientationState as an
 * int and passed alongside the state itself.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import camera.Event
import capture.CaptureHelper
import runtime.MutablePolicy
import runtime.MutableState
import java.io.File

class ImageCaptureAction(
    val context: Context,
    val outputUri: Uri,
    val outputFile: File,
    val cameraControllerState: MutableState<Event?>,
    val flashState: MutableState<Boolean>,
    val recordingState: MutableState<Boolean>,
    val orientationState: MutablePolicy,
    val captureState: MutablePolicy,
    val useFlash: Boolean,
    val isVideoMode: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        val ctx = o as Context
        val controller = Event(ctx)
        cameraControllerState.value = controller
        val orientation = orientationState.intValue
        CaptureHelper.startCamera(cameraControllerState, useFlash, outputUri, outputFile, isVideoMode, context, flashState, recordingState, captureState, orientationState, orientation)
        return controller
    }
}
