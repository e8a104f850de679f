package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** A profile picture from [url], fetched and decoded on this device; nothing shows until it loads. */
@Composable
fun ProfileImage(url: String, modifier: Modifier) {
    val bitmap = remember(url) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(url) {
        bitmap.value = withContext(Dispatchers.IO) {
            runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body.byteStream().use(BitmapFactory::decodeStream)
                }
            }.getOrNull()
        }
    }
    AndroidView(
        factory = { context -> ImageView(context).apply { contentDescription = "Profile picture" } },
        modifier = modifier,
        update = { view -> view.setImageBitmap(bitmap.value) }
    )
}
