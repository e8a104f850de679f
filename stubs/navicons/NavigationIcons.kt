// Invented name for a Compose material icon getter (androidx.compose.material.icons): a face on
// the named icon.
package navicons

import r1.f_2
import r1.icon

object NavigationIcons {
    @JvmStatic fun back(): f_2 = icon("AutoMirrored.Filled.ArrowBack")
}
