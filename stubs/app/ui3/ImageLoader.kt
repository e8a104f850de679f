// Invented name for Play's in-app review manager implementation (what ReviewManagerFactory.create
// makes from its context holder, here ImageLoaderConfig): a face (subclass) on review.ReviewClient.
package app.ui3

class ImageLoader(config: ImageLoaderConfig) : review.ReviewClient(config.context)
