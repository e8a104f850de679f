// Invented name for Play's review context holder (the application context the review manager is
// made with): a face that carries the context to app.ui3.ImageLoader.
package app.ui3

import android.content.Context

class ImageLoaderConfig(val context: Context)
