/*
 * Draws one lazy-list item as a SectionCard built from title, primaryColor and isHighlighted, with
 * ProfileContent inside it that gets the icon, both colors and the shared expanded state.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sections.SectionCard

class ItemCardContent(
    val title: Long,
    val primaryColor: Long,
    val isHighlighted: Boolean,
    val icon: Long,
    val color: Long,
    val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SectionCard(title, primaryColor, isHighlighted) {
            ProfileContent(icon, primaryColor, color, expanded)
        }
    }
}
