// Obfuscated name for ComponentActivity (androidx.activity): a thin subclass of it.
package d

open class ComponentActivity : androidx.activity.ComponentActivity()
