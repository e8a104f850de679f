// Invented name for the async image composable in its decompiled form (AnswerCard: the onError
// lambda, then the composer and its changed bits): a face on image.NetworkImage.
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SomeImageKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(url: String, contentDescription: String?, modifier: Modifier, onError: Function1<*, *>, composer: Composer, changed: Int) =
        NetworkImage(url, contentDescription, modifier, onError as (Throwable) -> Unit)
}
