package app.ui3

import androidx.compose.runtime.MutableState

/** The search field's clear button: empties the query and the results. */
class SearchStateAction(
    val query: MutableState<String>,
    val results: MutableState<List<Any?>>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        query.value = ""
        results.value = emptyList()
    }
}
