// Stand-in for Coil's Scale (coil.size): FILL (ordinal 0) covers the target, FIT (1) fits inside it.
package sizing

enum class Scale { FILL, FIT }
