// Invented name for the async image composable as the profile header calls it (the picture
// cropped to its 80 dp circle): a face on image.NetworkImage.
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun ProfileImage(url: String, modifier: Modifier) =
    NetworkImage(url, "Profile Picture", modifier, contentScale = ContentScale.Crop)
