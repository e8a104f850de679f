// Obfuscated name for Compose's Path (androidx.compose.ui.graphics): only passed on here.
package l1

interface j_2
