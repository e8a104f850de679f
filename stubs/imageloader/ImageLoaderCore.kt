// Stand-in for Coil's RealImageLoader (coil), under the name the app uses: only the lazily built
// component that ActionDispatcher tag 2 reads.
package imageloader

import imageoptions.ImageComponent

class ImageLoaderCore(val componentLazy: Lazy<ImageComponent?>)
