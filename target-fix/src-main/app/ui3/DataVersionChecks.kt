package app.ui3

import android.content.Context
import android.util.Log
import app.dispatch.ElementFormatter

/**
 * Change checks of the screen caches: a fresh list's version is built the way CacheWriteTask
 * builds the one it stores (same order, same fields, hash of the "|"-joined text) and compared
 * with the stored one. A class with nothing stored always counts as changed.
 */
private fun dataVersionChanged(
    context: Context,
    prefsName: String,
    versionPrefix: String,
    userClass: String?,
    items: List<*>,
    sortKey: Int,
    format: (Any?) -> Any?,
    tag: String,
): Boolean {
    val suffix = (userClass ?: "").replace(" ", "_")
    val savedVersion = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(versionPrefix + suffix, "")
    val sorted = items.filterNotNull().sortedWith(SortComparator(sortKey))
    val newVersion = sorted.joinToString("|") { format(it).toString() }.hashCode().toString()
    val changed = savedVersion != newVersion
    Log.d(tag, "Data version check for $userClass: $changed (cached: $savedVersion, new: $newVersion)")
    return changed
}

fun hasDateSheetChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "date_sheet_cache_v2", "datesheet_data_version_", userClass, items, 0, ElementFormatter(4), "DateSheetCache")

fun hasGazetteDataVersionChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "gazette_cache_v2", "gazette_data_version_", userClass, items, 3, ElementFormatter(6), "GazetteCache")

fun hasGuessPapersChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "guess_papers_cache_v2", "guess_papers_data_version_", userClass, items, 5, ElementFormatter(8), "ObneTroCache")

fun hasNotesChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "notes_cache_v3", "notes_data_version_", userClass, items, 7, ElementFormatter(11), "NotesCache")

fun hasPairingSchemeChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "pairing_scheme_cache_v2", "pairing_data_version_", userClass, items, 9, ElementFormatter(16), "PairingCache")

fun hasTestPapersChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "test_papers_cache_v2", "test_data_version_", userClass, items, 16, ExpressionRenderer(19), "TestPapersCache")

fun hasBooksChanged(context: Context, userClass: String?, items: List<*>): Boolean =
    dataVersionChanged(context, "text_books_cache_v3", "books_data_version_", userClass, items, 17, ExpressionRenderer(23), "TextBookCache")
