package app.ui3

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Caches fetched board lists; cacheMode 0 uses the boards cache, any other value the slip boards cache. */
class BoardsCacheCallback(
    val context: Context,
    val cacheKey: String,
    val callback: (Any?, Any?, Any?) -> Any?,
    val fallbackJson: String?,
    val gson: Gson,
    val cacheMode: Int
) : (Any?, Any?) -> Any {
    /**
     * Despite the parameter names, the first argument is the fetched board list and the second is
     * an error message.
     */
    override fun invoke(userType: Any?, schoolCode: Any?): Any {
        when (cacheMode) {
            0 -> {
                val boardNames = userType as List<*>?
                val educationType = schoolCode as String?
                if (boardNames != null) {
                    // Spaces in the key become underscores, so "State Board" is stored as
                    // boards_data_State_Board and last_fetch_time_State_Board.
                    try {
                        // apply() writes asynchronously, so the data may not be on disk yet when
                        // the callback runs.
                        context.getSharedPreferences("boards_cache", Context.MODE_PRIVATE).edit()
                            .putString("boards_data_" + cacheKey.replace(" ", "_"), Gson().toJson(boardNames))
                            .putLong("last_fetch_time_" + cacheKey.replace(" ", "_"), System.currentTimeMillis())
                            .apply()
                        Log.d("Cache", "Data saved to cache for $cacheKey (${boardNames.size} boards)")
                    } catch (e: Exception) {
                        // A failed save is only logged; the fresh list still reaches the callback
                        // below.
                        Log.e("Cache", "Error saving to cache for $cacheKey: ${e.message}")
                    }
                    // Fresh data: no message, and the third argument is false.
                    callback.invoke(boardNames, null, false)
                } else if (fallbackJson != null) {
                    try {
                        val typeToken = object : TypeToken<List<BoardItem>>() {}
                        // The fallback is parsed with the supplied gson instance, while writes
                        // above use a new Gson.
                        val oldCachedList: List<*> = gson.fromJson(fallbackJson, typeToken.type)
                        Log.d("Cache", "Using old cache for $cacheKey due to Firebase error")
                        callback.invoke(oldCachedList, "Using offline data. $educationType", true)
                    } catch (e: Exception) {
                        Log.e("Cache", "Error reading old cache for $cacheKey: ${e.message}")
                        // Unparseable fallback JSON is treated like no cache: null list with the
                        // original message.
                        callback.invoke(null, educationType, false)
                    }
                } else {
                    callback.invoke(null, educationType, false)
                }
            }
            else -> {
                val boardNames = userType as List<*>?
                val educationType = schoolCode as String?
                if (boardNames != null) {
                    try {
                        // Same flow as mode 0, but under the slip_ preference file, keys and log
                        // tag.
                        context.getSharedPreferences("slip_boards_cache", Context.MODE_PRIVATE).edit()
                            .putString("slip_boards_data_" + cacheKey.replace(" ", "_"), Gson().toJson(boardNames))
                            .putLong("slip_last_fetch_time_" + cacheKey.replace(" ", "_"), System.currentTimeMillis())
                            .apply()
                        Log.d("SlipCache", "Data saved to cache for $cacheKey (${boardNames.size} boards)")
                    } catch (e: Exception) {
                        Log.e("SlipCache", "Error saving to cache for $cacheKey: ${e.message}")
                    }
                    callback.invoke(boardNames, null, false)
                } else if (fallbackJson != null) {
                    try {
                        val typeToken = object : TypeToken<List<BoardInfo>>() {}
                        val oldCachedList: List<*> = gson.fromJson(fallbackJson, typeToken.type)
                        Log.d("SlipCache", "Using old cache for $cacheKey due to Firebase error")
                        callback.invoke(oldCachedList, "Using offline data. $educationType", true)
                    } catch (e: Exception) {
                        Log.e("SlipCache", "Error reading old cache for $cacheKey: ${e.message}")
                        callback.invoke(null, educationType, false)
                    }
                } else {
                    callback.invoke(null, educationType, false)
                }
            }
        }
        return Unit
    }
}
