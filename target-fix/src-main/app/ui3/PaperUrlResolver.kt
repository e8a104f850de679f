package app.ui3

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot

/**
 * Called with a Firestore snapshot; it writes its result into the supplied states.
 */
class PaperUrlResolver(
   val cacheKey: String,
   val selectedBoard: MutableState<String>,
   val selectedYear: MutableState<String>,
   val paperUrl: MutableState<String?>,
   val errorMessage: MutableState<String?>,
   val isLoading: MutableState<Boolean>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // picks the subject entry that matches the selected board and year
        val subjects = snapshot.get("subjects") as? List<*>
        // A missing or non-list "subjects" field yields no match.
        val match = (subjects ?: emptyList<Any?>()).firstOrNull { entry ->
            val map = entry as Map<*, *>
            // Both board and year must match exactly.
            map["board"] as? String == selectedBoard.value && map["year"] as? String == selectedYear.value
        } as Map<*, *>?
        val url = match?.get("url") as? String
        // Set even when null, clearing any earlier URL.
        paperUrl.value = url
        if (url != null) {
            // Only found URLs are cached.
            ResultCaches.paperCache.put(cacheKey, url)
        } else {
            errorMessage.value = "Paper URL not found"
        }
        // Loading is cleared in both outcomes.
        isLoading.value = false
    }
}
