package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Header row for a chapter list. caseIndex 0 shows "Select Chapter", and any other value shows
 * "Select Chapters".
 */
class ChapterHeaderItem(
    val chapter: QuizResponsiveConfig,
    val color: Long,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 16 with bit 0 clear means the caller reported no change, so the text is skipped
                // when the composer allows.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The size comes from the chapter's titleFontSize, so headers follow the same
                    // text scale as the stats they introduce.
                    val fontSize = chapter.titleFontSize
                    val fontWeight = r2.j_2.f
                    p0.y5_2.b(
                        "Select Chapter",
                        null,
                        color,
                        fontSize,
                        fontWeight,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131026
                    )
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to case 0 apart from the text. Edit both together so the singular
                    // and plural headers stay visually matched.
                    val fontSize = chapter.titleFontSize
                    val fontWeight = r2.j_2.f
                    p0.y5_2.b(
                        "Select Chapters",
                        null,
                        color,
                        fontSize,
                        fontWeight,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131026
                    )
                }
                return Unit
            }
        }
    }
}
