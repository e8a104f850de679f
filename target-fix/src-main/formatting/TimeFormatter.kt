package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The short date shown on a task card, e.g. "Nov 14". */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String = SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date(millis))
}
