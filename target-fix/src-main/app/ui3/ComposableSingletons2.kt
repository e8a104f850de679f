package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The guest form's name field: its label and placeholder (the texts of ComposeSlots 19 and 20). */
object ComposableSingletons2 {
    @JvmField
    val label: ComposableLambda = composableLambdaInstance(-1419871113, false, { _: Any?, _: Any? -> Text("Name (Optional)") })

    @JvmField
    val placeholder: ComposableLambda = composableLambdaInstance(-1238364202, false, { _: Any?, _: Any? -> Text("Guest") })
}
