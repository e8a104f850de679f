/*
 * Draws the body of one selectable card as a Compose content lambda: a centered column with a
 * round logo on a tinted circle above a bold name of at most two lines. The composition runtime
 * calls each instance with a scope, a Composer and a change mask. Mode 0 expects option to be a
 * BoardItem, and any other mode expects a SlipBoardItem; a mismatched type fails on the cast.
 * Every size, color and font size comes from the constructor, so one instance always renders the
 * same item the same way.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * width is applied as padding on all four sides of the column, size is the outer diameter of the
 * logo circle, color tints that circle, and selectedColor is used as the name's font size.
 */
class AnswerCard2(
    val width: Dp,
    val size: Dp,
    val color: Color,
    val option: Any,
    val textColor: Color,
    val selectedColor: TextUnit,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The untyped arguments are cast on entry, so the caller must pass a Composer and a Number or
     * a ClassCastException is thrown; both branches return Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? = when (mode) {
        0 -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            // The body runs unless changed masked with 17 equals 16 while the composer reports it
            // may skip. For example, changed 16 with skipping true jumps to skipToGroupEnd, while
            // changed 0 or 17 always draws.
            if ((changed and 17) != 16 || !composer.skipping) {
                val modifier = Modifier.fillMaxSize()
                // A mode 0 instance must carry a BoardItem; any other option type throws here
                // before anything is drawn.
                val item = option as BoardItem
                Column(
                    modifier = modifier.padding(width),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A board with no logo (logoRes 0) shows its name only, as the Slip screen does.
                    if (item.logoRes != 0) {
                        Box(
                            modifier = Modifier.size(size).background(color = color.copy(alpha = 0.1f), shape = CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The image is 20.dp smaller than the circle, which leaves a 10.dp
                            // ring on each side: with size 80.dp the logo is 60.dp. Fit keeps the
                            // whole logo inside that square before it is clipped round.
                            Image(
                                painter = painterResource(item.logoRes),
                                contentDescription = item.name,
                                modifier = Modifier.size(size - 20.dp).clip(CircleShape),
                                contentScale = ContentScale.Fit
                            )
                        }
                        // The gap is added only together with the logo, so a name-only card has no
                        // empty space above its text and stays vertically centered.
                        Spacer(modifier = Modifier.height(14.dp))
                    }
                    // Long names wrap onto a second line and are then cut with an ellipsis, which
                    // keeps the card's height bounded.
                    Text(
                        text = item.name,
                        color = textColor,
                        fontSize = selectedColor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            } else {
                // Keeps the output of the previous composition for this group instead of
                // rebuilding the column.
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            if ((changed and 17) != 16 || !composer.skipping) {
                val modifier = Modifier.fillMaxSize()
                // The other modes expect a SlipBoardItem, and this branch draws the logo without
                // checking logoRes.
                val item = option as SlipBoardItem
                Column(
                    modifier = modifier.padding(width),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This is the same layout as mode 0 with different numbers: a 12% tint, an
                    // image 18.dp smaller than the circle (a 9.dp ring, so 80.dp gives 62.dp), a
                    // 12.dp gap and a 17.sp line height.
                    Box(
                        modifier = Modifier.size(size).background(color = color.copy(alpha = 0.12f), shape = CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(item.logoRes),
                            contentDescription = item.name,
                            modifier = Modifier.size(size - 18.dp).clip(CircleShape),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = item.name,
                        color = textColor,
                        fontSize = selectedColor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
