// Stand-in for Coil's DecodeResult (coil.decode): the decoded drawable and whether it was sampled or
// scaled from the source size.
package decoder

import android.graphics.drawable.Drawable

class DecodeResult(val drawable: Drawable, val isSampled: Boolean)
