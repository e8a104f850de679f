// Stand-in for an async image composable (Coil's AsyncImage, under the name the app calls it by):
// an ImageView whose bitmap is fetched with OkHttp (http and https) or read from a file path,
// decoded with BitmapFactory off the main thread and set on the main looper. A failed load leaves
// the view empty and tells onError.
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Composable
fun NetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onError: ((Throwable) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val c = currentComposerImpl
    c.group(NetworkImageKey) {
        // The bitmap is remembered per url only while this composition keeps it; unlike Coil,
        // nothing is cached in memory or on disk, so a new composition downloads the image again.
        val shown = remember(url) { ShownImage() }
        val view = ImageView(c.context)
        view.contentDescription = contentDescription
        view.scaleType = contentScale.scaleType
        shown.bitmap?.let(view::setImageBitmap)
        shown.view = view
        shown.onError = onError
        LaunchedEffect(url) {
            try {
                val bitmap = ImageFetcher.load(url)
                shown.bitmap = bitmap
                shown.view?.setImageBitmap(bitmap)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // onError gets the bare exception here, while Coil's AsyncImage passes a
                // State.Error that holds the failed result.
                shown.onError?.invoke(e)
            }
        }
        c.emit(view, modifier)
    }
}

private object NetworkImageKey

/** The loaded bitmap of one URL and the view it goes in (a new view each recomposition). */
private class ShownImage {
    var bitmap: Bitmap? = null
    var view: ImageView? = null
    var onError: ((Throwable) -> Unit)? = null
}

/** Fetches and decodes images: http(s) with OkHttp, anything else as a file path. */
internal object ImageFetcher {
    private val client by lazy { OkHttpClient() }

    suspend fun load(source: String): Bitmap {
        val bytes = if (source.startsWith("http://") || source.startsWith("https://")) download(source)
        else withContext(Dispatchers.IO) {
            File(if (source.startsWith("file:")) Uri.parse(source).path!! else source).readBytes()
        }
        return withContext(Dispatchers.IO) {
            // The bytes are decoded at full size; Coil's AsyncImage decodes to the size the layout
            // gives it.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode image: $source")
        }
    }

    private suspend fun download(url: String): ByteArray = suspendCancellableCoroutine { cont ->
        val call = client.newCall(Request.Builder().url(url).build())
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    if (!it.isSuccessful) Result.failure(IOException("HTTP ${it.code} for $url"))
                    else runCatching { it.body.bytes() }
                }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }
}
