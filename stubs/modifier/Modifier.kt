// Invented names for Compose UI's Modifier (androidx.compose.ui.Modifier): the empty modifier.
package modifier

import androidx.compose.ui.ModifierNames

/** Modifier.Companion, the empty modifier. */
object ModifierCompanion : ModifierNames by androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmStatic
    val instance: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
}
