// Stand-in for Play services' Objects (com.google.android.gms.common.internal): null-safe equality
// and the toString helper.
package com.google.android.gms.common.internal

object Objects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun toStringHelper(instance: Any): ToStringHelper = ToStringHelper(instance)

    /** Builds "SimpleClassName{name=value, ...}" from the fields added, in order. */
    class ToStringHelper internal constructor(private val instance: Any) {
        private val fields = ArrayList<String>()

        fun add(name: String, value: Any?): ToStringHelper {
            fields.add(name + "=" + value.toString())
            return this
        }

        override fun toString(): String = instance.javaClass.simpleName + fields.joinToString(", ", "{", "}")
    }
}
