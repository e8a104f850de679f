// Stand-in name for Compose's FontFamily, as the checkout's ui.text.font classes name it.
package ui.text.font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
