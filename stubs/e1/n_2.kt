// Obfuscated name for Modifier.Companion: a face on androidx.compose.ui.Modifier.
package e1

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier.Companion = Modifier
}

object ModifierCompanion {
    @JvmField
    val a: Modifier.Companion = Modifier
}
