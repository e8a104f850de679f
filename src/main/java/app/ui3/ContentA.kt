/*
 * Routes a composable body by kind. Only kind 0 does anything: it forwards both arguments
 * unchanged to the profile screen body.
 */
package app.ui3

/**
 * Shared composable bodies, one per [kind]; the static instances are wrapped once in a
 * ComposableLambda. invoke takes the composer and the changed flags.
 */
class ContentA(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any other kind draws nothing and returns Unit.
        when (kind) {
            // The Profile tab of MainActivity: the profile screen (ScreenLambda 0).
            0 -> ScreenLambda.Content00.invoke(p1, p2)
        }
        return Unit
    }

    companion object {
        @JvmField val icon = ContentA(0)
    }
}
