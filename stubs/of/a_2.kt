// Obfuscated name for kotlin.internal.PlatformImplementations.ReflectThrowable: a face that hands
// on its addSuppressed (Throwable.addSuppressed found by reflection, or null).
package of

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Class.forName("kotlin.internal.PlatformImplementations\$ReflectThrowable")
        .getDeclaredField("addSuppressed").apply { isAccessible = true }.get(null) as Method?
}
