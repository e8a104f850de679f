// Invented names for Compose's material icon getters (androidx.compose.material.icons): faces on
// the named icons.
package icons

import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import r1.f_2
import r1.icon

object Icons {
    fun refreshIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Refresh
}

object IconLibrary {
    @JvmStatic fun refresh(): f_2 = icon("Filled.Refresh")
}

object AppIcons {
    @JvmStatic fun person(): f_2 = icon("Filled.Person")
}

object QuizIcons {
    @JvmStatic fun selectedIcon(): f_2 = icon("Filled.Cancel")
}

object SubmitIcons {
    @JvmStatic fun submit(): f_2 = icon("AutoMirrored.Filled.Send")
}

fun searchIcon(): f_2 = icon("Filled.Search")
