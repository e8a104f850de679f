// Invented name for Compose UI's Modifier type (androidx.compose.ui.Modifier): a face that every
// link of the stand-in's chain wears.
package app.modifier

interface Modifier2 : androidx.compose.ui.Modifier
