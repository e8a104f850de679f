package app.ui3

class BookDetailContent(
    @JvmField val chapterCount: Int,
    @JvmField val pageCount: Int,
    @JvmField val questionCount: Int,
    @JvmField val accentColor: Long,
    @JvmField val averageTime: Long,
    @JvmField val title: String,
    @JvmField val content: QuizResultData,
    @JvmField val bookData: BookData,
    @JvmField val progressData: QuizResultResponsiveConfig
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyListScope

        // Items are added in a fixed order: result card, quiz stats, then performance card. Each
        // wrapped lambda is given its own fixed number, so reordering these calls changes the
        // order of the items.
        val resultCard = ResultCard(bookData, progressData, androidx.compose.ui.graphics.Color(accentColor), title, chapterCount, content)
        a0.u_2.n(
            scope,
            a1.d_2(-1164910227, { _: Any?, _: Any?, _: Any? -> resultCard() }, true), 3
        )
        scope.QuizStatsContent(content, progressData, bookData, pageCount, questionCount, averageTime)
        val performanceCard = PerformanceCardLambda(bookData, progressData, chapterCount, accentColor)
        a0.u_2.n(
            scope,
            a1.d_2(2025854117, performanceCard, true), 3
        )
        return Unit
    }
}
