// Stand-in for androidx.tracing's Trace helpers, under the names the app uses: whether system tracing
// is on, and a section label cut to the platform's 127 characters.
@file:JvmName("Tracing")
package tracing

import android.os.Build
import android.os.Trace

/**
 * Always false below API 29 in this stub. androidx.tracing falls back to reflection on older
 * versions.
 */
fun isTraceEnabled(): Boolean = Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()

fun nullIfUnknown(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
