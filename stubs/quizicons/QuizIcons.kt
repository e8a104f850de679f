// Invented name for a Compose material icon getter (androidx.compose.material.icons): a face on
// the named icon.
package quizicons

import r1.f_2
import r1.icon

object QuizIcons {
    @JvmStatic fun quiz(): f_2 = icon("Filled.Quiz")
}
