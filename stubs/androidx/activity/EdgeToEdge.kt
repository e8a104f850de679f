// Stand-in for AndroidX Activity's enableEdgeToEdge (androidx.activity): lets the content draw
// behind the system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
}
