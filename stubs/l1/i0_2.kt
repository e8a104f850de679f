// Obfuscated name for Compose's Outline.Generic (androidx.compose.ui.graphics): a is its path.
package l1

class i0_2(@JvmField val a: j_2)
