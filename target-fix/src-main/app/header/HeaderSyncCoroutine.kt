package app.header

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.ui3.HeaderCache
import app.ui3.UserHeaderData
import app.util.CommonUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Fills the header user state from the local cache when possible, otherwise from the Users
 * document in Firestore, and always clears the loading flag on the paths that finish.
 */
class HeaderSyncCoroutine(
    private val cache: HeaderCache,
    private val userState: MutableState<UserHeaderData?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun loadHeaderProfile() {
        try {
            if (cache.prefs.getBoolean("has_data", false)) {
                val cacheTime = cache.prefs.getLong("cache_timestamp", 0L)
                val currentTime = System.currentTimeMillis()
                // A missing timestamp reads as 0, so the age is huge and the cache counts as
                // stale.
                val cacheValid = (currentTime - cacheTime) < cache.maxAgeMillis
                Log.d("HeaderCache", "🕐 Cache valid: $cacheValid")

                if (cacheValid) {
                    val lastCloudUpdate = cache.prefs.getLong("last_profile_update", 0L)

                    // 🎯 EditProfile se cloud update check karein
                    val editProfilePrefs = cache.context.getSharedPreferences("edit_profile_cache", 0)
                    val cloudUpdateFromEdit = editProfilePrefs.getLong("cached_lastProfileUpdate", 0L)

                    // A newer profile edit than the cached one forces a fetch
                    if (cloudUpdateFromEdit <= lastCloudUpdate) {
                        Log.d("UniversalHeader", "📦 Using cached data - no Firebase fetch needed")
                        userState.value = cache.loadUserData()
                        loadingState.value = false
                        return
                    }
                }
            }

            Log.d("UniversalHeader", "🔄 Fetching from Firebase...")
            val firebaseUser = CommonUtils.getAuth().currentUser

            // With no signed-in user, placeholder values are shown and cached instead of fetching.
            if (firebaseUser == null) {
                val defaultUser = UserHeaderData(
                    name = "Student",
                    studentId = "student",
                    classValue = "Class 9th",
                    province = "Punjab"
                )
                userState.value = defaultUser
                cache.saveUserData(defaultUser)
                loadingState.value = false
                return
            }

            val userId = firebaseUser.uid
            val firestore = FirebaseFirestore.getInstance()
            val document = firestore.collection("Users").document(userId).get().await()

            if (document.exists()) {
                val user = UserHeaderData(
                    name = document.getString("fullName") ?: "Student",
                    studentId = document.getString("studentId") ?: "student",
                    classValue = document.getString("class") ?: "Class 9th",
                    province = document.getString("province") ?: "Punjab"
                )

                userState.value = user
                cache.saveUserData(user)

                // Cloud update sync
                val editProfilePrefs = cache.context.getSharedPreferences("edit_profile_cache", 0)
                // Stores the edit-profile timestamp as the cached one, so the next call's
                // comparison keeps using the cache until another edit raises it.
                val cloudUpdate = editProfilePrefs.getLong("cached_lastProfileUpdate", 0L)
                cache.prefs.edit {
                    putLong("last_profile_update", cloudUpdate)
                }

                loadingState.value = false
                Log.d("UniversalHeader", "⚡ Firebase data synced: ${user.name}")
            } else {
                loadingState.value = false
            }

        } catch (e: Exception) {
            Log.e("UniversalHeader", "❌ Firebase sync error", e)
            // Any failure ends loading but keeps the previous userState.
            loadingState.value = false
        }
    }
}
