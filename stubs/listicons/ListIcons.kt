// Invented name for a Compose material icon getter (androidx.compose.material.icons): a face on
// the named icon.
package listicons

import r1.f_2
import r1.icon

object ListIcons {
    @JvmStatic fun list(): f_2 = icon("AutoMirrored.Filled.List")
}
