package app.ui3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import com.google.firebase.firestore.DocumentSnapshot
import effects.StateDisposer
import app.dispatch.ElementFormatter
import app.notes.NotesScreenUtils

/**
 * One Function1 whose behaviour is picked by caseIndex. Each case casts arg and state to the types
 * that case expects, so pairing an index with the wrong state type fails with ClassCastException
 * only when invoked. Setter cases write state and return Unit; key cases return a value and leave
 * state untouched.
 */
class StateCallback(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any? {
        // Indices not listed here, including anything above 28, fall through to the else branch.
        return when (caseIndex) {
            0 -> {
                val year = arg as String
                (state as MutableState<Any>).value = year
                Unit
            }
            1 -> {
                val updatedData = arg as EditableUserData
                (state as MutableState<Any>).value = false
                Unit
            }
            // Key builder: a String arg is returned as is, and a List becomes "<state
            // string>_<elements joined by ElementFormatter(5)>". Anything else falls back to
            // hashCode, which is not guaranteed unique. state must hold a String for the List
            // path.
            2 -> (arg as? String)
                ?: if (arg is List<*>) {
                    "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(5)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            3 -> {
                val it = arg as LayoutCoordinates
                (state as MutableState<Any>).value = it.size
                Unit
            }
            4 -> {
                val result = arg as DocumentSnapshot
                val yearUrls = mutableMapOf<String, String>()
                
                // data is null when the snapshot has no document, which leaves yearUrls empty;
                // isLoading is still cleared below.
                val metadata = result.data
                metadata?.forEach { (key, value) ->
                    val yearString = key as String
                    // matches needs the whole key to match, so only exactly four-digit keys count
                    // as years. For example, "2019" is kept but "2019a" and "meta" are skipped.
                    if (yearString.matches(Regex("\\d{4}"))) {
                        val yearData = value as? Map<String, Any>
                        val url = yearData?.get("url") as? String
                        // Years with a missing, non-string or empty url are left out. For example,
                        // {"2020": {"url": ""}} adds nothing.
                        if (!url.isNullOrEmpty()) {
                            yearUrls[yearString] = url
                        }
                    }
                }
                
                (state as MutableState<Any>).value =
                    ((state as MutableState<Any>).value as GazetteYearSelectionState).copy(
                        availableUrls = yearUrls,
                        isLoadingUrls = false
                    )
                Unit
            }
            5 -> (arg as? String)
                ?: if (arg is List<*>) {
                        "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(7)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            // Boards are keyed as "<state string>_<boardId>", so the same board gives a different
            // key under a different state value.
            6 -> {
                
                
                if (arg is String) {
                    arg
                } else if (arg is GazetteBoard) {
                        "${(state as MutableState<Any>).value as String}_${arg.boardId}"
                } else {
                    arg.hashCode()
                }
            }
            7 -> {
                val year = arg as String
                (state as MutableState<Any>).value =
                    ((state as MutableState<Any>).value as GazetteYearSelectionState).copy(
                        selectedYear = year
                    )
                Unit
            }
            // Stores the integer pixel size (IntSize) from the layout.
            8 -> {
                val result = arg as LayoutCoordinates
                (state as MutableState<Any>).value = result.size
                Unit
            }
            9 -> {
                
                if (arg is String) {
                    arg
                } else if (arg is ObneTroSubject) {
                    "${(state as MutableState<Any>).value as String}_${arg.subjectId}"
                } else {
                    arg.hashCode()
                }
            }
            10 -> (arg as? String)
                ?: if (arg is List<*>) {
                    "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(9)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            11 -> {
                val result = arg as LayoutCoordinates
                (state as MutableState<Any>).value = result.size
                Unit
            }
            12 -> {
                val isError = arg as Boolean
                (state as MutableState<Any>).value = isError
                Unit
            }
            13 -> {
                val it = arg as String
                (state as MutableState<Any>).value = it
                Unit
            }
            // Builds NoteSubject entries from a document map. Only fields whose value is a map
            // with a "Chapters" key become subjects, and every other field is skipped.
            14 -> {
                val data = arg as Map<String, Any>
                val subjects = mutableListOf<SubjectItem>()
                
                // On any exception the subjects added so far are still returned, so a failure
                // partway gives a partial list, not an empty one.
                try {
                    android.util.Log.d("NotesExtraction", "Full document data: $data")
                    android.util.Log.d("NotesExtraction", "Document keys: ${data.keys}")
                    
                    data.forEach { (subjectName, subjectData) ->
                        android.util.Log.d("NotesExtraction", "Checking field: $subjectName -> ${subjectData?.javaClass?.simpleName}")
                        
                        if (subjectData !is Map<*, *>) {
                            android.util.Log.d("NotesExtraction", "Field $subjectName is not a Map, skipping")
                        } else if (subjectData.containsKey("Chapters")) {
                            android.util.Log.d("NotesExtraction", "Found subject field: $subjectName")
                            val typedSubjectData = subjectData as Map<String, Any>
                            val authorName = typedSubjectData["Author"] as? String ?: "Unknown Author"
                            val subjectDetails = typedSubjectData["Details"] as? String ?: "$subjectName Notes"
                            
                            android.util.Log.d("NotesExtraction", "Subject: $subjectName, Author: $authorName, Details: $subjectDetails")
                            
                            val chaptersData = typedSubjectData["Chapters"]
                            android.util.Log.d("NotesExtraction", "Chapters field: $chaptersData")
                            android.util.Log.d("NotesExtraction", "Chapters field type: ${chaptersData?.javaClass?.simpleName}")
                            
                            if (chaptersData is Map<*, *>) {
                                chaptersData as Map<String, Any>
                                android.util.Log.d("NotesExtraction", "Chapters map: $chaptersData")
                                val chapters = mutableListOf<ChapterItem>()
                                
                                // Chapters are numbered in the map's iteration order, so order
                                // reflects that order and not any field in the data.
                                chaptersData.forEach { (chapterName, chapterData) ->
                                    android.util.Log.d("NotesExtraction", "Processing chapter: $chapterName -> $chapterData")
                                    android.util.Log.d("NotesExtraction", "Chapter data type: ${chapterData?.javaClass?.simpleName}")
                                    
                                    // Since each chapter contains direct note types, treat the chapter data as notes data
                                    if (chapterData is Map<*, *>) {
                                        @Suppress("UNCHECKED_CAST")
                                        val noteTypesData = chapterData as Map<String, Any>
                                        android.util.Log.d("NotesExtraction", "Note types data: $noteTypesData")
                                        
                                        val noteTypes = NotesScreenUtils.extractNoteTypes(noteTypesData)
                                        android.util.Log.d("NotesExtraction", "Extracted ${noteTypes.size} note types for chapter $chapterName")
                                        
                                        // Create a safe ID for the chapter
                                        val safeChapterId = chapterName.lowercase()
                                            .replace(" ", "_")
                                            .replace("'", "")
                                            .replace(".", "")
                                            .replace("-", "_")
                                        
                                        // The id above is the lowercased name with spaces and '-'
                                        // turned into '_' and "'" and '.' dropped. For example,
                                        // "Ch. 2 - Rock's" gives "ch_2___rocks", and other
                                        // punctuation such as ':' is kept. The chapter number
                                        // is 1-based: the first chapter added gets 1.
                                        chapters.add(
                                            ChapterItem(
                                                safeChapterId,
                                                chapters.size + 1,
                                                chapterName, // Use the chapter name as title
                                                noteTypes.size, // Number of note types
                                                0, // No exercises counted
                                                ArrayList(noteTypes)
                                            )
                                        )
                                        android.util.Log.d("NotesExtraction", "Added chapter: $chapterName with ${noteTypes.size} notes")
                                    } else {
                                        android.util.Log.w("NotesExtraction", "Chapter data for '$chapterName' is not a map: $chapterData")
                                    }
                                }
                                
                                // A subject needs at least one chapter whose data was a map.
                                // Chapters with non-map data are skipped and don't count here.
                                if (chapters.isNotEmpty()) {
                                    val safeSubjectName = subjectName.lowercase().replace(" ", "_")
                                    // For example, subject "Physics Part" with state "Class 10"
                                    // gives id "physics_part_class_10". state must hold a String.
                                    val safeSuffix = ((state as MutableState<Any>).value as String).replace(" ", "_").lowercase()
                                    val subjectId = "${safeSubjectName}_${safeSuffix}"
                                    
                                    val totalChapters = chapters.size
                                    // Sum of the note-type counts of all chapters, not a count of
                                    // individual files.
                                    val totalNotes = chapters.sumOf { it.notes }
                                    
                                    subjects.add(
                                        SubjectItem(
                                            id = subjectId,
                                            subject = subjectName,
                                            name = subjectDetails, // Use subject-level Details field
                                            totalChapters = totalChapters,
                                            totalNotes = totalNotes,
                                            chapters = chapters
                                        )
                                    )
                                    android.util.Log.d("NotesExtraction", "Created subject: $subjectName with $totalChapters chapters and $totalNotes notes")
                                } else {
                                    android.util.Log.w("NotesExtraction", "No chapters found for $subjectName, subject not created")
                                }
                            } else {
                                android.util.Log.w("NotesExtraction", "Chapters field for $subjectName is not a map")
                            }
                        } else {
                            android.util.Log.d("NotesExtraction", "Field $subjectName does not contain Chapters, skipping")
                        }
                    }
                    
                    android.util.Log.d("NotesExtraction", "Final result: ${subjects.size} subjects extracted")
                    subjects.forEach { subject ->
                        android.util.Log.d("NotesExtraction", "Subject: ${subject.subject}, Chapters: ${subject.totalChapters}, Notes: ${subject.totalNotes}")
                    }
                    
                } catch (e: Exception) {
                    android.util.Log.e("NotesExtraction", "Error extracting subjects: ${e.message}", e)
                    e.printStackTrace()
                }
                
                subjects
            }
            15 -> {
                
                
                if (arg is String) {
                    arg
                } else if (arg is List<*>) {
                    "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(14)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            }
            // Closes the subject sheet and opens the note types sheet in one copy, so both flags
            // change in a single state write.
            16 -> {
                val chapter = arg as ChapterItem
                (state as MutableState<Any>).value = ((state as MutableState<Any>).value as ScreenState3).copy(
                    showBottomSheet = false,
                    selectedChapter = chapter,
                    showNotesTypesSheet = true)
                Unit
            }
            17 -> {
                val result = arg as LayoutCoordinates
                (state as MutableState<Any>).value = result.size
                Unit
            }
            // Subjects are keyed as "<state string>_<subjectId>", and any other non-String type
            // falls back to hashCode.
            18 -> {
                
                if (arg is String) {
                    arg
                } else if (arg is PairingSubject) {
                    "${(state as MutableState<Any>).value as String}_${arg.subjectId}"
                } else {
                    arg.hashCode()
                }
            }
            19 -> (arg as? String)
                ?: if (arg is List<*>) {
                    "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(17)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            20 -> {
                val result = arg as LayoutCoordinates
                (state as MutableState<Any>).value = result.size
                Unit
            }
            21 -> {
                
                
                if (arg is String) {
                    arg
                } else if (arg is List<*>) {
                    "${(state as MutableState<Any>).value as String}_${arg.joinToString { ElementFormatter(20)(it) as CharSequence }}"
                } else {
                    arg.hashCode()
                }
            }
            22 -> {
                val flag = arg as Boolean
                (state as MutableState<Any>).value = flag
                Unit
            }
            23 -> {
                val loading = arg as Boolean
                (state as MutableState<Any>).value = loading
                Unit
            }
            24 -> {
                val status = arg as String
                (state as MutableState<Any>).value = status
                Unit
            }
            25 -> {
                
                
                // toSize turns the integer pixel size into a float Size, unlike the other layout
                // cases, which store IntSize.
                val coordinates = arg as LayoutCoordinates
                (state as MutableState<Any>).value = coordinates.size.toSize()
                Unit
            }
            26 -> {
                // The cast only checks that this runs inside a DisposableEffect. The returned
                // StateDisposer is what that effect gets back as its onDispose handler.
                arg as DisposableEffectScope
                StateDisposer(state, 10)
            }
            27 -> {
                
                // Copying EditableUserData changes only fullName, so edits made to the other
                // fields are kept.
                val newName = arg as String
                (state as MutableState<Any>).value = ((state as MutableState<Any>).value as EditableUserData).copy(
                    fullName = newName
                )
                android.util.Log.d("EditProfile", "Full name changed to: $newName")
                Unit
            }
            28 -> {
                
                val newUsername = arg as String
                (state as MutableState<Any>).value = ((state as MutableState<Any>).value as EditableUserData).copy(
                    username = newUsername
                )
                android.util.Log.d("EditProfile", "Username changed to: $newUsername")
                Unit
            }
            else -> {
                
                // Every unmatched index ends here and expects a String arg and an EditableUserData
                // state.
                val newClass = arg as String
                (state as MutableState<Any>).value = ((state as MutableState<Any>).value as EditableUserData).copy(
                    selectedClass = newClass
                )
                android.util.Log.d("EditProfile", "Class changed to: $newClass")
                Unit
            }
        }
    }
}
