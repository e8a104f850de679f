// Stand-in for AndroidX Core's String.toUri (androidx.core.net): Uri.parse of the string.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
