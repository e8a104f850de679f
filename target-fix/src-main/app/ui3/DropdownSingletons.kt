package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The class dropdown's label (the text of ComposeSlots 21). */
object DropdownSingletons {
    @JvmField
    val label: ComposableLambda = composableLambdaInstance(1843591170, false, { _: Any?, _: Any? -> Text("Select Class *") })
}
