/*
 * Lays out a row of three children. The start child sits at the left edge and the end child sits
 * flush against the right edge of the maximum width, both centred vertically. The centre child's x
 * comes from the horizontal arrangement and its y from the vertical alignment. The value passed as
 * containerWidth is used as the row height for all vertical placement.
 */
package app.billing

import a0.Alignments
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import b2.ParamSpec
import b2.Density
import y2.Constraints
import kotlin.jvm.internal.Lambda

/**
 * Places a start child, a center child and an end child in a row of the given height.
 */
class RowPlacer(
    val startChild: Placeable,
    val containerWidth: Int,
    val centerChild: Placeable,
    val horizontalArrangement: Arrangement.Horizontal,
    val constraints: Long,
    val endChild: Placeable,
    val density: Density,
    val verticalAlignment: Alignment.Vertical,
    variant: Int
) : Lambda<Unit>(1), Function1<ParamSpec, Unit> {

    override fun invoke(scope: ParamSpec) {
        val containerWidth = this.containerWidth
        // With a height of 56 and a start child 24 tall, startY = (56 − 24) / 2 = 16.
        val startY = (containerWidth - this.startChild.height) / 2
        ParamSpec.place(scope, this.startChild, 0, startY)
        val rowHeight = containerWidth

        val centerX: Int
        val centerY: Int

        if (this.horizontalArrangement == Alignments.center) {
            // With maxWidth 360 and a centre child 200 wide, x = 80. If the start child is 100
            // wide, x becomes 100. Otherwise, with an end child 120 wide, 80 + 200 = 280 > 240, so
            // x becomes 80 + (240 − 280) = 40. Once the start adjustment applies, the end overlap
            // is not rechecked.
            var x = (Constraints.maxWidth(this.constraints) - this.centerChild.width) / 2
            // Keep the center child clear of the start and end children
            if (x < this.startChild.width) {
                x += this.startChild.width - x
            } else if (this.centerChild.width + x > Constraints.maxWidth(this.constraints) - this.endChild.width) {
                x += Constraints.maxWidth(this.constraints) - this.endChild.width - (this.centerChild.width + x)
            }
            centerX = x
        } else if (this.horizontalArrangement == Alignments.end) {
            // The centre child ends exactly where the end child begins.
            centerX = Constraints.maxWidth(this.constraints) - this.centerChild.width - this.endChild.width
        } else {
            // Any other arrangement starts the centre child after the start child, or at the
            // spacing converted to pixels, whichever is larger.
            centerX = Math.max(this.density.toPx(ButtonComponents.spacing), this.startChild.width)
        }

        // Top or any unlisted alignment yields y = 0.
        if (this.verticalAlignment == Alignments.center) {
            centerY = (rowHeight - this.centerChild.height) / 2
        } else if (this.verticalAlignment == Alignments.bottom) {
            centerY = rowHeight - this.centerChild.height
        } else {
            centerY = 0
        }

        ParamSpec.place(scope, this.centerChild, centerX, centerY)
        ParamSpec.place(
            scope,
            this.endChild,
            Constraints.maxWidth(this.constraints) - this.endChild.width,
            (rowHeight - this.endChild.height) / 2
        )
    }
}
