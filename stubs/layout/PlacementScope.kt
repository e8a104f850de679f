// Invented name for Compose UI's Placeable.PlacementScope: a face on the stand-in.
package layout

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
