// Obfuscated-package names for Compose UI's Modifier type (androidx.compose.ui.Modifier): faces
// that every link of the stand-in's chain wears.
package e1

/** The Modifier type. */
interface q_2 : androidx.compose.ui.Modifier

interface Modifier : androidx.compose.ui.Modifier

interface Modifier2 : androidx.compose.ui.Modifier
