// Invented name for Compose UI's Modifier type (androidx.compose.ui.Modifier): a face that every
// link of the stand-in's chain wears.
package modifiers

interface Modifier : androidx.compose.ui.Modifier
