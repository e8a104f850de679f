// Invented name for ComponentActivity (androidx.activity): a thin subclass of it.
package activity

open class BaseActivity : androidx.activity.ComponentActivity()
