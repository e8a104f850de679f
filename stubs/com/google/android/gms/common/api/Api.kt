// Stand-in for Play services' Api (com.google.android.gms.common.api): which service a client talks to.
package com.google.android.gms.common.api

class Api<O>(val name: String)
