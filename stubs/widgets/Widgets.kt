// Invented name for Compose's Image and LazyColumn (androidx.compose.foundation) as CardComposables
// calls them, with the composer and the flags: faces on the stand-in's Image and ua.b_2.d.
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * image passes no colorFilter, so it is always null, while Compose's Image takes one. lazyColumn
 * goes through ua.b_2.d, which ignores state, flingBehavior and reverseLayout, unlike LazyColumn.
 */
object Widgets {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); a set mask bit leaves that parameter at its default. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer?, changed: Int, default: Int,
    ) = Image(
        painter, contentDescription,
        if (given(default, 2) && modifier != null) modifier else Modifier,
        if (given(default, 3) && alignment != null) alignment else Alignment.Center,
        if (given(default, 4) && contentScale != null) contentScale else ContentScale.Fit,
        if (given(default, 5)) alpha else 1f,
    )

    /** LazyColumn in ua.b_2.d's call shape; a null arrangement or padding takes LazyColumn's default. */
    @JvmStatic
    fun lazyColumn(
        changed: Int, mask: Int, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        state: LazyListState?, horizontalAlignment: Alignment.Horizontal?, modifier: Modifier, composer: Composer,
        content: Function1<*, *>, flingBehavior: Any?, reverseLayout: Boolean,
    ) = ua.b_2.d(
        changed, mask, verticalArrangement ?: Arrangement.Top, contentPadding ?: PaddingValues(), state, horizontalAlignment,
        modifier, composer, content, flingBehavior, reverseLayout,
    )
}
