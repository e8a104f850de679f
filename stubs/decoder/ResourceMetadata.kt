// Stand-in for Coil's ResourceMetadata (coil.decode): the image is an Android resource decoded at
// [density].
package decoder

class ResourceMetadata(val packageName: String, val resId: Int, val density: Int) : SourceMetadata()
