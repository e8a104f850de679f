// Invented name for the async image composable (QuestionCard2): a face on image.NetworkImage.
package imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import image.NetworkImage

@Composable
fun QuestionImage(url: String, contentDescription: String?, modifier: Modifier, onError: (Throwable) -> Unit) =
    NetworkImage(url, contentDescription, modifier, onError)
