package defaults

import androidx.compose.runtime.mutableIntStateOf

/** Initial value of MainActivity's saved tab index (kind 3): tab 0, Home. */
class DefaultValueFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableIntStateOf(0)
}
