package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.testpapers.TestPaperUtils

/**
 * Item content for a lazy list. The index picks an entry from sections: String entries draw
 * nothing, and List entries draw one row of subject cards. Each card has weight 1, so n cards each
 * get 1/n of the width.
 */
class SettingsSectionList(
    val titleColor: Color,
    val iconColor: Color,
    val textColor: Color,
    val dividerColor: Color,
    val highlightColor: Color,
    val sections: List<Any>,
    val keyPrefix: MutableState<String>,
    val onItemSelected: MutableState<ScreenState2>,
    val style: Spacing,
    val isCompact: Boolean,
    val isExpanded: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The index must be within sections; an index out of range throws.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val section = sections[index]
        if (section is String) {
            // Plain string entries produce no row here
        } else if (section is List<*>) {
            // Every list entry is assumed to hold TestSubjectItem. A list of another type fails only
            // when its elements are read.
            @Suppress("UNCHECKED_CAST")
            val item = section as List<TestSubjectItem>
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)
            ) {
                // Each key joins keyPrefix and the subject id, so a card keeps its state when the
                // row's order changes. A null prefix gives keys like "null_<id>".
                item.forEach { subject ->
                    key(keyPrefix.value + "_" + subject.id) {
                        // The click lambda is remembered per subject; it opens the categories sheet
                        // of that subject (ContextClickAction 7).
                        TestPaperUtils.SubjectCard(
                            subject = subject,
                            titleColor = titleColor,
                            iconColor = iconColor,
                            textColor = textColor,
                            dividerColor = dividerColor,
                            highlightColor = highlightColor,
                            isCompact = isCompact,
                            isExpanded = isExpanded,
                            modifier = Modifier.weight(1f),
                            onClick = remember(subject) { { ContextClickAction(7, subject, onItemSelected)() } }
                        )
                    }
                }
                // A lone card keeps half the row width
                if (item.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    // The composable body runs in the composition the caller's composer belongs to.
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        content(itemScope, index)
    }
}
