// Obfuscated name for Play services' Objects.ToStringHelper, made from the instance and taking
// (value, name): a face on com.google.android.gms.common.internal.Objects.ToStringHelper.
package app.textbook

import com.google.android.gms.common.internal.Objects

class ToStringHelper(instance: Any) {
    private val helper = Objects.toStringHelper(instance)

    /**
     * Value comes first, reversing Play services' add(name, value).
     */
    fun add(value: Any?, name: String): ToStringHelper {
        helper.add(name, value)
        return this
    }

    override fun toString(): String = helper.toString()
}
