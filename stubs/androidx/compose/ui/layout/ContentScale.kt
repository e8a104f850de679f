// Stand-in for Compose UI's ContentScale (androidx.compose.ui.layout): how an image fills its view,
// as an ImageView scale type.
package androidx.compose.ui.layout

import android.widget.ImageView

interface ContentScale {
    val scaleType: ImageView.ScaleType

    companion object {
        val Crop: ContentScale = Scale(ImageView.ScaleType.CENTER_CROP)
        val Fit: ContentScale = Scale(ImageView.ScaleType.FIT_CENTER)
        val FillBounds: ContentScale = Scale(ImageView.ScaleType.FIT_XY)
        /**
         * Acts as Fit here; Compose's FillWidth fills the width even if height overflows.
         */
        val FillWidth: ContentScale = Scale(ImageView.ScaleType.FIT_CENTER)
        val FillHeight: ContentScale = Scale(ImageView.ScaleType.FIT_CENTER)
        val Inside: ContentScale = Scale(ImageView.ScaleType.CENTER_INSIDE)
        val None: ContentScale = Scale(ImageView.ScaleType.CENTER)
    }
}

private class Scale(override val scaleType: ImageView.ScaleType) : ContentScale
