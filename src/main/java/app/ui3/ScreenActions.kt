/*
 * Packs three untyped values and a kind code into one Function1; invoke casts them back to
 * concrete types for that kind. Kind 0 stores a string, 1 sends a Firebase verification email, 2
 * emits item rows into a LazyListScope, 3 forwards an updated Task, and any other kind filters
 * search entries. The casts are unchecked, so a wrong argument type fails with a
 * ClassCastException inside invoke, not when the object is built.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseUser

// One callback object shared by several screens; `kind` selects which action it performs.
class ScreenActions(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The arguments are reordered: b becomes first, c second and d third, with kind 4, which falls
     * to the else branch.
     */
    constructor(b: MutableState<*>, d: List<Any?>, c: MutableState<*>) : this(b, c, d, 4)
    /**
     * b becomes first (the Boolean state), c second (the Task callback) and d third, with kind 3.
     */
    constructor(c: (Task) -> Unit, d: () -> Unit, b: MutableState<Boolean>) : this(b, c, d, 3)

    override fun invoke(p1: Any?) {
        when (kind) {
            // p1 must be a String; second is then emptied and third set to null.
            0 -> {
                (first as MutableState<String>).value = p1 as String
                (second as MutableState<String>).value = ""
                (third as MutableState<Any?>).value = null
            }
            1 -> {
                val user = first as FirebaseUser
                val onSent = second as () -> Unit
                val onFailed = third as (Exception) -> Unit
                // The listeners run later, when the send completes, so onSent or onFailed fires
                // only after invoke has returned.
                user.sendEmailVerification()
                    .addOnSuccessListener { onSent() }
                    .addOnFailureListener { e -> onFailed(e) }
            }
            2 -> {
                val state = first as ItemListState
                val handler = second as ItemRowHandler
                val callback = third as ItemRowCallback
                // Here the instance serves as LazyColumn content: p1 is the list scope, and each
                // entry of state.items becomes one ItemRow.
                val scope = p1 as LazyListScope
                scope.items(state.items) { item ->
                    ItemRow(item, state, handler, callback)
                }
            }
            3 -> {
                // The callback gets the task first; only then is the flag cleared and the third
                // function run.
                val updatedTask = p1 as Task
                (second as (Task) -> Unit).invoke(updatedTask)
                (first as MutableState<Boolean>).value = false
                (third as () -> Unit).invoke()
            }
            else -> {

                    val isSearchEnabled = first as MutableState<String>
                    val subjects = third as List<SearchEntry>
                    val filters = second as MutableState<List<SearchEntry>>
                    val query = p1 as String
                    // The raw query is stored before any filtering, so the text field shows
                    // exactly what was typed, even when it is blank.
                    isSearchEnabled.value = query
                    if (query.isBlank()) {
                        filters.value = emptyList()
                    } else {
                        // For "Math exam", the terms are "math" and "exam", because pieces left by
                        // extra spaces are dropped. The sort is stable, so titles that start with
                        // the whole query move to the front and keep their filter order, and
                        // take(20) then keeps at most 20.
                        val terms =
                            query.lowercase().split(" ").filter { it.isNotBlank() }
                        // An entry matches when any search word occurs in one of its texts or keywords.
                        filters.value = subjects.filter { subject ->
                            terms.any { term ->
                                subject.title.contains(term, ignoreCase = true) ||
                                    subject.subtitle.contains(term, ignoreCase = true) ||
                                    subject.description.contains(term, ignoreCase = true) ||
                                    subject.keywords.any { it.contains(term, ignoreCase = true) }
                            }
                        }.sortedWith(compareByDescending<SearchEntry> { it.title.startsWith(query, ignoreCase = true) })
                            .take(20)
                    }
            }

        }
    }
}
