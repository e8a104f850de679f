// Stand-in for the component an image loader builds on first use (Coil's lazily made memory cache,
// guess), under the name the app uses: a type only, nothing reads it.
package imageoptions

class ImageComponent
