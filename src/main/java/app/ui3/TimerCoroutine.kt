/*
 * Runs a timed job chosen by variant against one MutableState, as a suspend lambda launched in a
 * coroutine scope. Variants 0 to 2 clear a Boolean flag after three seconds, and variant 3 writes
 * d_2.Y() into the state every minute. Variant 4 waits for each local midnight, zeroes that day's
 * stored reading time and shows 0m. Any other variant clears a flag that is true after two
 * seconds. Variants 3 and 4 loop until the coroutine is cancelled, which delay honours by throwing
 * at its suspension point.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimerCoroutine(
    private val variant: Int,
    private val valueState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form ResetEmailAction builds: state, continuation, variant. */
    constructor(valueState: MutableState<*>, continuation: Any?, variant: Int) : this(variant, valueState)

    /**
     * The scope is ignored, so both invoke forms run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): kotlin.Unit {
        when (variant) {
            0 -> {
                delay(3000)
                (valueState as MutableState<Boolean?>).value = false
            }

            1 -> {
                delay(3000)
                (valueState as MutableState<Boolean?>).value = false
            }
            2 -> {
                delay(3000)
                (valueState as MutableState<Boolean?>).value = false
            }
            3 -> {
                while (true) {
                    // Refresh the value every minute
                    (valueState as MutableState<String>).value = d_2.Y()
                    // The first value is written at once, before the first wait, so the state
                    // never shows a stale value for the opening minute.
                    delay(60000) // 1 minute
                }
            }

            4 -> {
                // Calculate time until midnight
                val now = java.util.Calendar.getInstance()
                // Midnight is today's date truncated to 00:00:00.000 and then moved one day
                // forward. At 23:30 the first wait is therefore 30 minutes.
                val midnight = java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.HOUR_OF_DAY, 0)
                    set(java.util.Calendar.MINUTE, 0)
                    set(java.util.Calendar.SECOND, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                    add(java.util.Calendar.DAY_OF_MONTH, 1)
                }

                val delayMs = midnight.timeInMillis - now.timeInMillis
                // Midnight is always after now, so delayMs is positive, and the loop below starts
                // right at the day boundary.
                delay(delayMs)

                while (true) {
                    // Reset the timer at midnight
                    val prefs = d_2.g
                    // When d_2.g is null, the stored counters are left alone but the state is
                    // still set to 0m.
                    if (prefs != null) {
                        // Reset daily reading time for the new day
                        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
                        // The date is formatted after the wait, so the key names the day that has
                        // just begun and that day's reading time starts at 0.
                        with(prefs.edit()) {
                            putLong("reading_time_$today", 0) // Reset to 0
                            putLong("last_update_time", System.currentTimeMillis())
                            apply()
                        }
                        d_2.i_2 = System.currentTimeMillis()
                    }
                    (valueState as MutableState<String>).value = "0m"

                    // Wait for next midnight
                    val now = java.util.Calendar.getInstance()
                    val nextMidnight = java.util.Calendar.getInstance().apply {
                        set(java.util.Calendar.HOUR_OF_DAY, 0)
                        set(java.util.Calendar.MINUTE, 0)
                        set(java.util.Calendar.SECOND, 0)
                        set(java.util.Calendar.MILLISECOND, 0)
                        add(java.util.Calendar.DAY_OF_MONTH, 1)
                    }
                    // The next midnight is recomputed from the clock on each pass rather than
                    // waiting a fixed 24 hours. This keeps the wake-up on local midnight even on
                    // days that are not 24 hours long.
                    val delayMs = nextMidnight.timeInMillis - now.timeInMillis
                    delay(delayMs)
                }
            }

            else -> {
                // If the flag is already false, the job ends at once without waiting.
                if ((valueState as MutableState<Boolean>).value) {
                    delay(2000)
                    (valueState as MutableState<Boolean?>).value = false

                }
            }
        }
    }
}
