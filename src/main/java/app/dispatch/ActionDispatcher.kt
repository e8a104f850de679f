/*
 * Picks one action by an integer tag and runs it against a single target object, returning either
 * a computed value or Unit. The largest branch decodes an image in three passes over one buffered
 * stream: a peeked bounds read, an optional peeked EXIF read, then the real decode, which computes
 * subsampling and density scaling first and applies any flip or rotation after. Two branches drive
 * work persistence: one rejects a cyclic continuation, stores it between paired database calls and
 * schedules it, and the other cancels platform jobs, runs a stored update and reschedules. The
 * remaining branches finish one screen each, mostly after logging a back-press message.
 */
package app.dispatch

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.ViewParent
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.renletec.notes.DateSheet
import com.renletec.notes.ForgetPassword
import com.renletec.notes.Gazette
import com.renletec.notes.ObneTro
import com.renletec.notes.Login
import com.renletec.notes.Notes
import com.renletec.notes.Notifications
import com.renletec.notes.PairingScheme
import com.renletec.notes.PastPapers
import com.renletec.notes.PdfViewer
import com.renletec.notes.Quiz
import com.renletec.notes.QuizResult
import com.renletec.notes.QuizTest
import com.renletec.notes.Result
import com.renletec.notes.Search
import com.renletec.notes.Slip
import com.renletec.notes.StudyTaskActivity
import com.renletec.notes.TestPapers
import com.renletec.notes.TextBooks
import com.renletec.notes.ViewPastPapers
import com.renletec.notes.WebView
import compat.ColorSpaceCompat
import decoder.BitmapDecoder
import decoder.DecodePaints
import decoder.DecodeResult
import decoder.ErrorCapturingSource
import decoder.ExifInfo
import decoder.ExifInputStream
import decoder.ExifMimeTypes
import decoder.ResourceMetadata
import app.ui3.PdfDownloader
import enqueue.EnqueueTask
import enqueue.EnqueueValidator
import errors.UnexpectedValueException
import exif.ExifReader
import imageloader.ImageLoaderCore
import imageoptions.ImageComponent
import jobs.JobSchedulerCompat
import jobs.JobSchedulerHelper
import mathutils.Rounding

import scheduling.ControllerTask
import scheduling.TaskController
import sizing.TargetSize
import sql.SharedStatement
import store.UpdateStatement
import streams.PeekingSource
import streams.SourceInputStream
import streams.Sources
import utils.SizeUtils
import work.WorkChain
import work.WorkManagerCore
import work.WorkSchedulers

/**
 * Runs one of many actions chosen by tag, casting target to the type that tag expects, so a wrong
 * target type throws ClassCastException. Any tag not listed, negatives included, falls through to
 * the WebView branch. Action tags return Unit; tags 0 to 3 and 11 return a value.
 */
class ActionDispatcher(val target: Any?, val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (tag) {
        // The cast target type is nullable, so a null target is returned as null instead of
        // throwing.
        0 -> target as ViewParent?
        1 -> u0_2.g(target as ViewModelStoreOwner)
        // Reading value of the lazy builds the component on first access and returns that same
        // instance on later calls.
        2 -> (target as ImageLoaderCore).componentLazy.value as ImageComponent?
        3 -> {
            val decoder = target as BitmapDecoder
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.options
            val input = decoder.input
            val source = input.source()
            // The wrapper exposes an exception property that is checked after each decode pass,
            // because BitmapFactory signals a failed read only by returning null or leaving fields
            // unset.
            val errorSource = ErrorCapturingSource(source)
            val bufferedSource = Sources.buffer(errorSource)
            // First pass reads only the bounds, from a peeked copy of the stream.
            options.inJustDecodeBounds = true
            // Peeking reads ahead without consuming bufferedSource, so the EXIF pass and the final
            // decode still start at the first byte.
            val boundsSource = Sources.buffer(PeekingSource(bufferedSource))
            BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
            // Throwing here keeps outMimeType, outWidth and outHeight, which a failed read may
            // have left unset, out of the later steps.
            val boundsError = errorSource.exception
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // Ordinal 0 skips EXIF, ordinal 1 reads it only for a known MIME type in
            // ExifMimeTypes.supported, ordinal 2 always reads it, and any other ordinal throws.
            val ordinal = decoder.exifPolicy.ordinal
            val exif: ExifInfo = when (ordinal) {
                0 -> ExifInfo.NONE
                1, 2 -> if (ordinal == 1 && (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType))) {
                    ExifInfo.NONE
                } else {
                    val exifSource = Sources.buffer(PeekingSource(bufferedSource))
                    val exifStream = SourceInputStream(exifSource, 1)
                    val exifReader = ExifReader(ExifInputStream(exifStream))
                    val orientation = exifReader.readOrientation()
                    // Orientations 2, 4, 5 and 7 are the mirrored EXIF values; for example 7 gives
                    // flipped true with rotation 90, and 5 gives flipped true with rotation 270.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exifReader.readOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(rotation, flipped)
                }
                else -> throw UnexpectedValueException(4)
            }
            val rotationDegrees = exif.rotationDegrees
            val isFlipped = exif.isFlipped
            // The EXIF read can fail on the stream too, so the captured exception is checked again
            // before any decode settings are built.
            val exifError = errorSource.exception
            if (exifError != null) {
                throw exifError
            }
            options.inMutable = false
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26) {
                val colorSpace: ColorSpace? = decodeOptions.colorSpace
                if (colorSpace != null) {
                    ColorSpaceCompat.setPreferredColorSpace(options, colorSpace)
                }
            }
            val premultiplied = decodeOptions.premultipliedAlpha
            val context = decodeOptions.context
            val size = decodeOptions.size
            options.inPremultiplied = premultiplied
            var config = decodeOptions.config
            // A flip or rotation means the result is redrawn into a new bitmap made with this same
            // config, so a null config, or one for which a_2.H returns true, is replaced with
            // ARGB_8888 first.
            if ((isFlipped || rotationDegrees > 0) && (config == null || android.support.v4.media.session.a_2.H(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so when allowed, RGB_565 is used in place of ARGB_8888 at
            // half the bytes per pixel.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // On API 26 and later a source whose bounds pass reported RGBA_F16 keeps that config
            // unless HARDWARE was asked for.
            options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                config != Bitmap.Config.HARDWARE
            ) Bitmap.Config.RGBA_F16 else config
            val metadata = input.metadata()
            // For a resource at original size, BitmapFactory scales by density alone; a resource
            // density of 160 on a 480 dpi display gives three times the pixels.
            if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // Width and height as they will be after the exif rotation.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else SizeUtils.toPx(size.width, scale)
                        val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else SizeUtils.toPx(size.height, scale)
                        // highestOneBit rounds each ratio down to a power of two; source 3000x4000
                        // with target 1000x1000 gives ratios 3 and 4, so samples 2 and 4, and
                        // ordinal 0 picks 2 while ordinal 1 picks 4.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> throw UnexpectedValueException(4)
                        }
                        // A target larger than the source makes the ratio 0, and highestOneBit(0)
                        // is 0, so the sample is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Continuing the example with sample 2, the decode is 1500x2000, giving
                        // scales 0.667 and 0.5; ordinal 0 takes the larger, 0.667, so the image
                        // covers the target, while ordinal 1 with sample 4 gets 750x1000 and
                        // scales 1.333 and 1.0, then takes 1.0.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw UnexpectedValueException(4)
                        }
                        // With inexact size allowed, a sampled image smaller than the target is
                        // left as is rather than enlarged.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val isExact = multiplier == 1.0
                        options.inScaled = !isExact
                        if (!isExact) {
                            // Scale through the density pair, keeping the larger side at Int.MAX_VALUE.
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity over inDensity; pinning
                                // one side at Int.MAX_VALUE keeps the most precision in the
                                // integer ratio, so multiplier 0.667 gives a target density near
                                // 1431655765.
                                options.inDensity = Rounding.roundToInt(Int.MAX_VALUE / multiplier)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * multiplier)
                            }
                        }
                    } else {
                        // Zero or negative bounds mean the size is unknown, so the image is
                        // decoded at full size with no scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            // This pass consumes the stream, and use closes bufferedSource after it even when
            // decoding throws.
            var bitmap: Bitmap? = bufferedSource.use {
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
            }
            val decodeError = errorSource.exception
            if (decodeError != null) {
                throw decodeError
            }
            // A null bitmap with no captured read exception means the bytes arrived but could not
            // be decoded.
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // Setting the display density stops the drawable from rescaling the bitmap by the
            // artificial inDensity values set above.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                val bounds = RectF(0.0f, 0.0f, width, height)
                // Turning about the centre can move the bounds off the origin; a 400x300 bitmap
                // turned 90 degrees maps to left 50, top -50, so the matrix is shifted by (-50,
                // 50).
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                // A 90 or 270 degree turn swaps the sides, so the 400x300 example draws into a
                // 300x400 bitmap.
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.paint)
                // The source bitmap is recycled only after it has been drawn into the new one.
                bitmap.recycle()
                bitmap = transformed
            }
            val resources = context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            // The result is marked sampled when the bitmap was subsampled or density-scaled.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(drawable, isSampled)
        }
        4 -> {
            val controller = target as TaskController
            // The task is posted to the controller's executor and this call returns without
            // waiting for it.
            controller.executor().execute(ControllerTask(controller, 0))
            Unit
        }
        5 -> {
            val continuation = target as WorkChain
            val workManager = continuation.workManager
            val database = workManager.database
            val ids = HashSet<String>()
            // The ids go into a set so that each one is checked against the prerequisites only
            // once.
            ids.addAll(continuation.ids)
            val prerequisites = WorkChain.prerequisitesFor(continuation)
            // A continuation has a cycle when one of its own ids is also a prerequisite.
            var hasCycles = false
            val iterator = ids.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    ids.removeAll(continuation.ids)
                    break
                }
                // The first id that is also a prerequisite stops the loop and the enqueue is
                // rejected before the database is touched.
                if (prerequisites.contains(iterator.next())) {
                    hasCycles = true
                    break
                }
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val configuration = workManager.configuration
            database.c()
            // Validation and the insert run between c() and o(), and k() in the finally runs even
            // when either throws, in which case o() is skipped.
            val added = try {
                EnqueueValidator.validate(database, configuration, continuation)
                val result = EnqueueTask.addToDatabase(continuation)
                database.o()
                result
            } finally {
                database.k()
            }
            // Schedulers run only when the insert reported that something was added.
            if (added) {
                WorkSchedulers.schedule(configuration, database, workManager.schedulers)
            }
            Unit
        }
        6 -> {
            val workManager = target as WorkManagerCore
            val database = workManager.database
            val sdk = Build.VERSION.SDK_INT
            val context = workManager.context
            // From API 34 the compat helper cancels everything first, and the per-job loop below
            // still runs on every API level.
            if (sdk >= 34) {
                JobSchedulerCompat.forContext(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val pendingJobs = JobSchedulerHelper.pendingJobs(context, jobScheduler)
            // A null or empty job list skips cancelling.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                val count = pendingJobs.size
                var index = 0
                while (index < count) {
                    val job = pendingJobs[index]
                    index++
                    JobSchedulerHelper.cancelJob(jobScheduler, (job as JobInfo).id)
                }
            }
            val workSpecStore = database.t()
            val roomDatabase: WorkDatabase = workSpecStore.database as WorkDatabase_Impl
            // b() runs before the statement is acquired, and the outer finally releases the
            // statement even when the update or k() throws.
            roomDatabase.b()
            val statement: SharedStatement = workSpecStore.updateStatement as UpdateStatement
            val compiled = statement.acquire()
            try {
                roomDatabase.c()
                try {
                    // The update runs between c() and o(), with k() in the inner finally as in tag
                    // 5.
                    compiled.executeUpdate()
                    roomDatabase.o()
                } finally {
                    roomDatabase.k()
                }
            } finally {
                statement.release(compiled)
            }
            // Work is rescheduled only after the update has finished.
            WorkSchedulers.schedule(workManager.configuration, database, workManager.schedulers)
            Unit
        }
        // Tags 7 to 26 each handle one screen: most log a back-press message with that screen's
        // logTag and then finish it, while tags 13, 16, 21, 23, 24 and 26 finish without logging.
        7 -> {
            val sheet = target as DateSheet
            Log.d(sheet.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            sheet.finish()
            Unit
        }
        8 -> {
            val password = target as ForgetPassword
            // Login is started before the screen finishes, so the launch is made from a context
            // that is still running.
            password.startActivity(Intent(password, Login::class.java))
            password.finish()
            Unit
        }
        9 -> {
            val gazette = target as Gazette
            Log.d(gazette.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            gazette.finish()
            Unit
        }
        10 -> {
            val papers = target as ObneTro
            Log.d(papers.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            papers.finish()
            Unit
        }
        // This branch returns the NotificationManager itself rather than Unit.
        11 -> (target as PdfDownloader).context.getSystemService("notification") as NotificationManager
        12 -> {
            val notes = target as Notes
            // This and tag 25 log a different back-press message from the other screens.
            Log.d(notes.logTag, "\ud83d\udcf1 Back pressed - navigating back")
            notes.finish()
            Unit
        }
        13 -> {
            (target as Notifications).finish()
            Unit
        }
        14 -> {
            val scheme = target as PairingScheme
            Log.d(scheme.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            scheme.finish()
            Unit
        }
        15 -> {
            val papers = target as PastPapers
            Log.d(papers.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            papers.finish()
            Unit
        }
        16 -> {
            (target as PdfViewer).finish()
            Unit
        }
        17 -> {
            val quiz = target as Quiz
            Log.d(quiz.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            quiz.finish()
            Unit
        }
        18 -> {
            val result = target as QuizResult
            Log.d(result.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            result.finish()
            Unit
        }
        19 -> {
            val test = target as QuizTest
            Log.d(test.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            test.finish()
            Unit
        }
        20 -> {
            val result = target as Result
            Log.d(result.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            result.finish()
            Unit
        }
        21 -> {
            (target as Search).finish()
            Unit
        }
        22 -> {
            val slip = target as Slip
            Log.d(slip.logTag, "\ud83d\udcf1 Back pressed - finishing without interstitial ad")
            slip.finish()
            Unit
        }
        23 -> {
            (target as StudyTaskActivity).finish()
            Unit
        }
        24 -> {
            (target as TestPapers).finish()
            Unit
        }
        25 -> {
            val books = target as TextBooks
            Log.d(books.logTag, "\ud83d\udcf1 Back pressed - navigating back")
            books.finish()
            Unit
        }
        26 -> {
            (target as ViewPastPapers).finish()
            Unit
        }
        else -> {
            (target as WebView).finish()
            Unit
        }
    }
}
