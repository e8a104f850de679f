// Obfuscated name for protobuf's Timestamp (com.google.protobuf.Timestamp, javalite as Firestore
// ships it): a plain stand-in holding seconds and nanos.
package com.google.protobuf

class b2_2(@JvmField val seconds: Long = 0L, @JvmField val nanos: Int = 0)
