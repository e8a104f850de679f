/*
 * Restores cached board data into shared UI state when invoked as a no-argument callback.
 * categoryAtom picks the source: 0 reads the boards_cache preferences file, and any other value
 * reads slip_boards_cache. Nothing is read unless cacheReadyState is true. A stored JSON string is
 * parsed with Gson into a list, written to dataState, loadingState is set to null, and
 * fromCacheState is passed to a helper with true.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import logging.Logger2

// Restores the cached board list for the current date when caching is enabled.
class CacheLoader(
    val ctx: Context,
    val cacheReadyState: MutableState<Boolean>,
    val apiDateState: MutableState<String>,
    val dataState: MutableState<List<*>?>,
    val loadingState: MutableState<Boolean?>,
    val fromCacheState: MutableState<Boolean>,
    val categoryAtom: Int
) : Function0<Unit> {
    override fun invoke() {
        when (categoryAtom) {
            0 -> {
                val useCacheFirst = cacheReadyState.value
                if (useCacheFirst) {
                    val cacheDate = apiDateState.value
                    // Spaces in the date become underscores so the key matches the stored one; for
                    // example a value of "a b" gives the key boards_data_a_b.
                    val cacheKey = "boards_data_${cacheDate.replace(" ", "_")}"
                    val sharedPrefs = ctx.getSharedPreferences("boards_cache", Context.MODE_PRIVATE)
                    val cachedJson = sharedPrefs.getString(cacheKey, null)
                    
                    // A missing key leaves every state untouched, so whatever dataState and
                    // loadingState already held stays as it was.
                    if (cachedJson != null) {
                        try {
                            val gson = Gson()
                            val type = BoardsTypeToken().type
                            // A parse error, or a null result failing the non-null List<*>
                            // declaration, jumps to the catch below before any state is written.
                            val parsedData: List<*> = gson.fromJson(cachedJson, type)
                            
                            dataState.value = parsedData
                            loadingState.value = null
                            setConfirmVisible(fromCacheState, true)
                        } catch (e: Exception) {
                            Logger2.log("Error reading cached data for ", cacheDate, ": ", e.message, "Cache")
                        }
                    }
                }
            }
            else -> {
                val useCacheFirst = cacheReadyState.value
                if (useCacheFirst) {
                    val slipDate = apiDateState.value
                    // These are the same steps as branch 0, with the slip_ key prefix and its own
                    // preferences file; only the helper given fromCacheState and the log tag
                    // differ.
                    val cacheKey = "slip_boards_data_${slipDate.replace(" ", "_")}"
                    val sharedPrefs = ctx.getSharedPreferences("slip_boards_cache", Context.MODE_PRIVATE)
                    val cachedJson = sharedPrefs.getString(cacheKey, null)
                    
                    if (cachedJson != null) {
                        try {
                            val gson = Gson()
                            val type = BoardsTypeToken().type
                            val parsedSlipData: List<*> = gson.fromJson(cachedJson, type)
                            
                            dataState.value = parsedSlipData
                            loadingState.value = null
                            setToggle(fromCacheState, true)
                        } catch (e: Exception) {
                            Logger2.log("Error reading cached data for ", slipDate, ": ", e.message, "SlipCache")
                        }
                    }
                }
            }
        }
    }
}
