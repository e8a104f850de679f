// Obfuscated name for Compose UI's LayoutNodeDrawScope (androidx.compose.ui.node): a() is
// drawContent. Called members only.
package d2

interface g0_2 {
    fun a()
}
