// Obfuscated name of a Material 3 internal (androidx.compose.material3) that a background draw reads
// its colour from: a holds the current colour, boxed. Called members only.
package p0

import java.util.concurrent.atomic.AtomicReference

class v5_2(@JvmField val a: AtomicReference<Any?>)
