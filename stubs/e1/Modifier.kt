// Obfuscated-package name for Compose UI's Modifier type (androidx.compose.ui.Modifier): a face
// that every link of the stand-in's chain wears.
package e1

/** The Modifier type; j is then. */
interface q_2 : androidx.compose.ui.Modifier {
    fun j(other: androidx.compose.ui.Modifier): q_2 = then(other).q()
}

/** The modifier under its obfuscated type: the stand-in's links wear it; any other is wrapped. */
fun androidx.compose.ui.Modifier.q(): q_2 =
    this as? q_2 ?: androidx.compose.ui.CombinedModifier(androidx.compose.ui.Modifier, this)
