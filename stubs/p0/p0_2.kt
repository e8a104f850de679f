// Obfuscated name for Material 3's ColorScheme, as Java fields type it: a subclass made from a
// scheme.
package p0

import androidx.compose.material3.ColorScheme

open class p0_2(scheme: ColorScheme) : ColorScheme(scheme)
