// Obfuscated name for Play services' Preconditions (com.google.android.gms.common.internal): a
// face whose short members call the readable checks.
package com.google.android.gms.common.internal

object h0_2 {
    /** checkArgument, message first as the decompiled calls pass it. */
    @JvmStatic
    fun a(message: String, expression: Boolean) = Preconditions.checkArgument(expression, message)

    /** checkNotEmpty */
    @JvmStatic
    fun d(string: String?): String = Preconditions.checkNotEmpty(string)

    /** checkNotNull */
    @JvmStatic
    fun <T> g(reference: T?): T = Preconditions.checkNotNull(reference)

    /** checkNotNull with a message */
    @JvmStatic
    fun <T> h(reference: T?, message: String): T = Preconditions.checkNotNull(reference, message)
}
