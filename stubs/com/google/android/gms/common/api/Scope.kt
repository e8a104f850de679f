// Stand-in for Play services' Scope (com.google.android.gms.common.api): an OAuth scope by its URI.
package com.google.android.gms.common.api

class Scope(val scopeUri: String) {
    override fun equals(other: Any?): Boolean = other is Scope && other.scopeUri == scopeUri
    override fun hashCode(): Int = scopeUri.hashCode()
    override fun toString(): String = scopeUri
}
