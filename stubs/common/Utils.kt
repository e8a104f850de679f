// Invented name for kotlin.jvm.internal.Intrinsics: a face whose members hand on to it.
package common

object Utils {
    /** Intrinsics.areEqual: null-safe ==. */
    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
}
