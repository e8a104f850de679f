package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time of day, e.g. "10:13 PM". */
fun formatTime(millis: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(millis))
