// Invented names for Compose UI's Modifier (androidx.compose.ui.Modifier): a type face that every
// link of the stand-in's chain wears, and the empty modifier under several names.
package ui

import androidx.compose.ui.ModifierNames

interface Modifier2 : androidx.compose.ui.Modifier

/** Read as Modifier, Modifier.Companion or Modifier.INSTANCE: the empty modifier. */
interface Modifier : androidx.compose.ui.Modifier {
    companion object : ModifierNames by androidx.compose.ui.Modifier {
        val INSTANCE: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
    }
}

object EmptyModifier {
    @JvmStatic
    val INSTANCE: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
    @JvmStatic
    val instance: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
}

object ModifierRoot : ModifierNames by androidx.compose.ui.Modifier {
    val instance: androidx.compose.ui.Modifier.Companion get() = androidx.compose.ui.Modifier
}

object ModifierCompanion : ModifierNames by androidx.compose.ui.Modifier
