// Invented name for Compose's Constraints (androidx.compose.ui.unit): a face on the stand-in.
package app.effects

typealias Constraints = androidx.compose.ui.unit.Constraints
