// Stand-in for Play services' Status (com.google.android.gms.common.api): the outcome code of a call.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String? = null) {
    val isSuccess: Boolean get() = statusCode <= 0
    val isCanceled: Boolean get() = statusCode == 16

    override fun toString(): String = "Status{statusCode=$statusCode, resolution=null, message=$statusMessage}"
}
