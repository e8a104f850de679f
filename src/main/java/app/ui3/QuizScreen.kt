/*
 * Lays out a scrolling LazyColumn inside the padding supplied by its host and fills it with the
 * item builder returned by BookDetailContent. The instance is invoked with the host's
 * PaddingValues, a Composer and a change mask. It skips recomposition when the padding is
 * unchanged and the composer allows it.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class QuizScreen(
    val index: Int,
    val count: Int,
    val total: Int,
    val backgroundColor: Long,
    val contentColor: Long,
    val title: String,
    val content: QuizResultData,
    val layoutStyle: BookData,
    val cardStyle: QuizResultResponsiveConfig,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller left the padding's change bits (mask 6) unset, they are filled in by
        // asking the composer: 4 when paddingValues differs from the last composition, 2 when it
        // is the same.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skips only when the mask gives 18, meaning the padding is unchanged (2) with bit 16 set
        // and bit 1 clear. For example, an incoming 16 with equal padding becomes 18 and skips,
        // while changed padding gives 20, which masks to 16 and recomposes.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize()
            // The background is painted before any padding so it also covers the host insets; the
            // insets are applied next, then the horizontal margin from cardStyle.
            LazyColumn(
                modifier = modifier
                    .background(layoutStyle.backgroundColor, RectangleShape)
                    .padding(paddingValues)
                    .padding(horizontal = cardStyle.horizontalPadding.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(cardStyle.verticalSpacing.dp),
                content = remember(layoutStyle, cardStyle, backgroundColor, index, title, content, count, total, contentColor) {
                    // The builder is remembered on all nine constructor values, so it is rebuilt
                    // only when one of them changes. The cast throws a ClassCastException if
                    // BookDetailContent returns anything other than a LazyListScope extension
                    // function.
                    BookDetailContent(index, count, total, backgroundColor, contentColor, title, content, layoutStyle, cardStyle) as LazyListScope.() -> Unit
                },
            )
        }
    }
}
