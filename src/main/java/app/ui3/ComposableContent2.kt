package app.ui3

import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composer

/**
 * Shared composable bodies, one per [kind]; each static instance below is wrapped once in a
 * ComposableLambda (ThemeColors9 and others). invoke takes the composer and the changed flags.
 */
class ComposableContent2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer. Anything else throws ClassCastException before
        // any kind is handled.
        val composer = p1 as Composer
        // A kind outside 0..9 draws nothing.
        when (kind) {
            // The Home tab: the class home of each class level (MainActivity.ScreenContent).
            0 -> HomeScreens.ClassHome(ClassLevel.CLASS_9TH)
            1 -> HomeScreens.ClassHome(ClassLevel.CLASS_10TH)
            2 -> HomeScreens.ClassHome(ClassLevel.CLASS_11TH)
            3 -> HomeScreens.ClassHome(ClassLevel.CLASS_12TH)
            // The Offline tab: the downloaded PDFs.
            4 -> OfflineDownloadsScreen()
            // The Chat tab: the checkout holds no chat screen, so the tab shows nothing.
            5 -> Unit
            // The coins screen's cards as ThemeLambdas wraps them (previews: nothing else shows them).
            6 -> CoinsScreens.EarnCoinsSection(0xFF212121, 0xFF616161, composer, 0)
            // Kinds 7 to 9 differ only in colour and size. Kind 7 is the enlarged spinner in its
            // own colour. Kinds 8 and 9 share a colour and differ only in enlargement.
            7 -> LoadingCard(Color(0xFFFF6D00), true)
            8 -> LoadingCard(Color(0xFFE0E0E0), false)
            9 -> LoadingCard(Color(0xFFE0E0E0), true)
        }
        // Always Unit, as a composable body returns.
        return Unit
    }

    /**
     * These fields are the only instances, one for each kind from 0 to 9. Go by the kind each one
     * passes rather than by the field name.
     */
    companion object {
        @JvmField val title = ComposableContent2(0)
        @JvmField val subtitle = ComposableContent2(1)
        @JvmField val caption = ComposableContent2(2)
        @JvmField val label = ComposableContent2(3)
        @JvmField val body = ComposableContent2(4)
        @JvmField val header = ComposableContent2(5)
        @JvmField val howItWorksCard = ComposableContent2(6)
        @JvmField val progressCard = ComposableContent2(7)
        @JvmField val placeholderCard = ComposableContent2(8)
        @JvmField val placeholderCardSecondary = ComposableContent2(9)
    }
}
