// Obfuscated name for kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion: a face
// that hands on its sdkVersion (the Android SDK level read by reflection, null off Android).
package pf

object a_2 {
    @JvmField
    val a: Int? = Class.forName("kotlin.internal.jdk7.JDK7PlatformImplementations\$ReflectSdkVersion")
        .getDeclaredField("sdkVersion").apply { isAccessible = true }.get(null) as Int?
}
