/*
 * Handles each update from a listener whose error type is FirebaseFirestoreException, turning the
 * document's "class" text into a ClassLevel stored in the MutableState read from
 * activity.lazyService. It returns without writing if the intent has CLASS_TYPE, on an error, when
 * the snapshot is null or a() is false, or when the field is missing.
 */
package app.ui3

import android.util.Log

import com.renletec.notes.MainActivity

import java.util.Locale

class ClassChangeListener(
    val activity: MainActivity
) : pb.i<pb.h_2> {
    override fun a(snapshot: pb.h_2?, error: com.google.firebase.firestore.FirebaseFirestoreException?) {
        @Suppress("UNCHECKED_CAST")
        val classLevelState = activity.lazyService.value as androidx.compose.runtime.MutableState<ClassLevel>
        var classLevel: ClassLevel? = null
        // A MainActivity that Search opened with CLASS_TYPE keeps that class; the launcher's home
        // follows the document.
        if (activity.intent.hasExtra("CLASS_TYPE")) return

        if (error != null) {
            Log.e("MainActivity", "Class listener error", error)
            return
        }

        if (snapshot != null && snapshot.a()) {
            val classText = snapshot.f("class") ?: return
            if (!classText.isBlank()) {
                val normalizedClass = classText.lowercase(Locale.ROOT)
                // Check order settles overlaps: "9" is tried first, so "19" maps to CLASS_9TH,
                // while "class 10" has no "9" and matches "10" as CLASS_10TH. Blank or unmatched
                // text leaves classLevel null, so nothing is written.
                classLevel = when {
                    normalizedClass.contains("9", false) -> ClassLevel.CLASS_9TH
                    normalizedClass.contains("10", false) -> ClassLevel.CLASS_10TH
                    normalizedClass.contains("11", false) -> ClassLevel.CLASS_11TH
                    normalizedClass.contains("12", false) -> ClassLevel.CLASS_12TH
                    else -> null
                }
            }

            // Writing only a different level leaves the state untouched when the same class
            // arrives again.
            if (classLevel != null && classLevel != classLevelState.value) {
                Log.d("MainActivity", "Realtime class change detected: $classText -> $classLevel")
                classLevelState.value = classLevel
            }
        }
    }
}
