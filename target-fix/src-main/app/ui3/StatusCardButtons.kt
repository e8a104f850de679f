package app.ui3

import androidx.compose.material3.Text

/**
 * The button labels of StatusCardLambda's two cards (composable singletons taking the row scope,
 * composer and changed flags). (guess) The checkout keeps no labels for them: the first button
 * retries the load and the second goes back, as the PDF screens' other error states do.
 */
class CardButtonLabel(@JvmField val label: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        Text(label)
        return Unit
    }
}

/** The STATUS card's buttons. */
object StatusCardButtons {
    @JvmField val firstContent = CardButtonLabel("Retry")
    @JvmField val secondContent = CardButtonLabel("Go Back")
}

/** The "Error Loading PDF" card's buttons. */
object ErrorCardButtons {
    @JvmField val firstContent = CardButtonLabel("Retry")
    @JvmField val secondContent = CardButtonLabel("Go Back")
}
