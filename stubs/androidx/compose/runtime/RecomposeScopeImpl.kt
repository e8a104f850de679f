// Stand-in for Compose's RecomposeScopeImplKt (androidx.compose.runtime): the changed flags a
// restart passes on; the stand-in never skips, so they pass as they are.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
