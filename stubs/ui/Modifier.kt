// Invented names for Compose UI's Modifier (androidx.compose.ui.Modifier): the empty modifier under
// several names.
package ui

import androidx.compose.ui.ModifierNames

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
