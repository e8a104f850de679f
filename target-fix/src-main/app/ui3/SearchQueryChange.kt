package app.ui3

import androidx.compose.runtime.MutableState

/**
 * The search field's onValueChange: keeps the text in [query] and puts into [results] the
 * [items] whose title, subtitle, category or keywords contain it, ignoring case.
 */
class SearchQueryChange(
    val query: MutableState<String>,
    val items: List<Any?>,
    val results: MutableState<List<Any?>>
) : (String) -> Unit {
    override fun invoke(text: String) {
        query.value = text
        val needle = text.trim()
        results.value = if (needle.isEmpty()) emptyList() else items.filter {
            val item = it as SearchItem
            item.title.contains(needle, true) || item.subtitle.contains(needle, true) ||
                item.category.contains(needle, true) || item.searchKeywords.any { k -> k.contains(needle, true) }
        }
    }
}
