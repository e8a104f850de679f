// Stand-in for Play services' Objects (com.google.android.gms.common.internal): null-safe equality.
package com.google.android.gms.common.internal

object Objects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
