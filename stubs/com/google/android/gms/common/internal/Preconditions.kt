// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal): argument checks.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun checkNotEmpty(string: String?): String {
        if (string.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return string
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: Any?): T =
        reference ?: throw NullPointerException(message.toString())

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkArgument(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }
}
