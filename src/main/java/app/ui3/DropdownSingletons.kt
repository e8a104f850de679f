package app.ui3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The class dropdown's label (ComposeSlots 21). */
object DropdownSingletons {
    @JvmField
    val label: ComposableLambda = composableLambdaInstance(1843591170, false, { _: Any?, _: Any? -> ComposeSlots.SelectClassHint() })
}
