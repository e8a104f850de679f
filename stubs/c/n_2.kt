// Obfuscated name for ComponentActivity (androidx.activity): a thin subclass of it.
package c

open class n_2 : androidx.activity.ComponentActivity()
