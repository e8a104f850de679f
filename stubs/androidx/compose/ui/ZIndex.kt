// Stand-in for Compose UI's zIndex modifier (androidx.compose.ui): the view's z.
package androidx.compose.ui

fun Modifier.zIndex(zIndex: Float): Modifier = onView { it.translationZ = zIndex }
