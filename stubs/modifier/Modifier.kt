// Invented names for Compose UI's Modifier (androidx.compose.ui.Modifier): type faces that every
// link of the stand-in's chain wears, and the empty modifier.
package modifier

import androidx.compose.ui.ModifierNames

interface Modifier : androidx.compose.ui.Modifier

interface Modifier2 : androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier. */
object ModifierCompanion : ModifierNames by androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmStatic
    val instance: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
}
