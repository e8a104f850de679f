package app.ui3

import app.dispatch.ElementFormatter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Shared callback that writes the received value into [state]; [caseIndex] selects how the value is handled.
 */
@Suppress("UNCHECKED_CAST")
class StateSetter(
    val state: MutableState<*>,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Cases 8 and 9 return a computed key and write nothing. Every other case writes the state and
     * returns Unit. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 20, 21, 25, 26 -> (state as MutableState<String>).value = value as String
            6, 7 -> (state as MutableState<String>).value = value as String
            // Builds a list item key from the current state value
            8 -> return if (value is String) {
                value
            } else if (value is List<*>) {
                "${(state as MutableState<String>).value}_${value.joinToString(transform = { ElementFormatter(23)(it) as CharSequence })}"
            } else value.hashCode()

            // The key is the current state text joined to the subject's id, for example "math_7".
            // A non-String, non-QuizSubject value falls back to its hashCode.
            9 -> return if (value is String) {
                value
            } else if (value is QuizSubject) {
                "${(state as MutableState<String>).value}_${value.subjectId}"
            } else value.hashCode()

            10 -> (state as MutableState<QuizBottomSheetState>).value = value as QuizBottomSheetState
            // Only the measured size of the layout coordinates is kept.
            11 -> (state as MutableState<IntSize>).value = (value as LayoutCoordinates).size
            12, 16 -> (state as MutableState<UserRegistrationData?>).value = value as UserRegistrationData
            13, 14, 15, 17, 18, 19, 24 -> (state as MutableState<Boolean>).value = value as Boolean
            22, 23, 27, 28 -> {
                // The cast only checks that the argument is a Boolean. The stored value is the
                // negation of the current state, not the argument.
                value as Boolean
                (state as MutableState<Boolean>).value = !state.value
            }
            else -> (state as MutableState<Boolean>).value = value as Boolean
        }
        return Unit
    }
}
