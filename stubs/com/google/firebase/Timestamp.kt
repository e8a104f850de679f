// Stand-in for Firebase's Timestamp (com.google.firebase): a point in time in seconds and nanoseconds.
package com.google.firebase

import java.util.Date

/**
 * Unlike Firebase, nanoseconds outside 0 to 999,999,999 and out-of-range seconds are not rejected
 * here.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000).toInt())

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds) else nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is Timestamp && other.seconds == seconds && other.nanoseconds == nanoseconds
    override fun hashCode(): Int = 31 * seconds.hashCode() + nanoseconds
    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
}
