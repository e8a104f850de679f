package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.d_2
import app.obnetro.ObneTroUtils
import org.json.JSONArray
import app.pairing.PairingUtils

/**
 * Loads the cached list of one screen for a class, chosen by cacheType
 */
class CachedDataLoader(
    private val context: Context,
    private val className: String,
    private val cacheType: Int
) {
    
    /**
     * cacheType picks the screen: 0 to 6 map to the cases below, and any other value, negative
     * ones too, loads text books. The result is Any?, so the caller must cast it to the list type
     * that matches cacheType. It is null when nothing is cached or the cache can't be read.
     */
    fun load(): Any? {
        return when (cacheType) {
            0 -> loadDateSheets()
            1 -> loadGazetteBoards()
            2 -> loadObneTroSubjects()
            3 -> loadNoteSubjects()
            4 -> loadPairingSubjects()
            5 -> loadQuizSubjects()
            6 -> loadTestSubjects()
            else -> loadTextBooks()
        }
    }
    
    private fun loadDateSheets(): ArrayList<DateSheetItem>? {
        return try {
            val prefs = context.getSharedPreferences("date_sheet_cache_v2", Context.MODE_PRIVATE)
            // Only spaces in className are replaced, so "Class 10" reads key
            // "cached_datesheets_Class_10". "Class 10" and "Class_10" therefore share one entry.
            // The code that writes this cache must build the key the same way.
            val key = "cached_datesheets_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null

            // A missing required field or a malformed entry anywhere throws, and the catch below
            // returns null for the whole list rather than a partial one. A stored "[]" gives an
            // empty list, not null.
            val jsonArray = JSONArray(json)
            val items = ArrayList<DateSheetItem>()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                items.add(
                    DateSheetItem(
                        boardId = obj.getString("boardId"),
                        boardName = obj.getString("boardName"),
                        logoResource = obj.getInt("logoResource"),
                        details = obj.getString("details"),
                        type = obj.getString("type"),
                        url = obj.getString("url")
                    )
                )
            }
            
            Log.d("DateSheetCache", "Loaded ${items.size} date sheets from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("DateSheetCache", "Failed to load cache for $className: ${e.message}")
            null
        }
    }
    
    private fun loadNoteSubjects(): ArrayList<SubjectItem>? {
        return try {
            val prefs = context.getSharedPreferences("notes_cache_v3", Context.MODE_PRIVATE)
            val key = "cached_subjects_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null

            val jsonArray = JSONArray(json)
            val items = ArrayList<SubjectItem>()

            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val chaptersJson = obj.getJSONArray("chapters")
                val chapters = ArrayList<ChapterItem>()

                for (j in 0 until chaptersJson.length()) {
                    val chapterObj = chaptersJson.getJSONObject(j)
                    val noteTypes = ArrayList<NoteType>()
                    // noteTypes is optional per chapter and becomes an empty list when absent. In
                    // each entry, count defaults to 1 and url falls back to the fixed link below.
                    if (chapterObj.has("noteTypes")) {
                        val noteTypesJson = chapterObj.getJSONArray("noteTypes")
                        for (k in 0 until noteTypesJson.length()) {
                            val noteTypeObj = noteTypesJson.getJSONObject(k)
                            noteTypes.add(
                                NoteType(
                                    id = noteTypeObj.getString("id"),
                                    title = noteTypeObj.getString("title"),
                                    count = noteTypeObj.optInt("count", 1),
                                    url = noteTypeObj.optString(
                                        "url",
                                        "https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drive_link"
                                    )
                                )
                            )
                        }
                    }
                    // exercises defaults to 0, but id, chapterNumber, title and notes are
                    // required, so one chapter without them drops the whole cache.
                    chapters.add(
                        ChapterItem(
                            chapterObj.getString("id"),
                            chapterObj.getInt("chapterNumber"),
                            chapterObj.getString("title"),
                            chapterObj.getInt("notes"),
                            chapterObj.optInt("exercises", 0),
                            noteTypes
                        )
                    )
                }

                // totalChapters comes from the stored count, not from chapters.size, so the
                // two can differ if the cache holds them out of step.
                items.add(
                    SubjectItem(
                        id = obj.getString("id"),
                        subject = obj.getString("subject"),
                        name = obj.getString("name"),
                        totalChapters = obj.getInt("totalChapters"),
                        totalNotes = obj.getInt("totalNotes"),
                        chapters = chapters
                    )
                )
            }

            Log.d("NotesCache", "Loaded ${items.size} subjects from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("NotesCache", "Failed to load cache for $className: ${e.message}", e)
            null
        }
    }
    
    private fun loadTextBooks(): ArrayList<TextBookItem>? {
        return try {
            val prefs = context.getSharedPreferences("text_books_cache_v3", Context.MODE_PRIVATE)
            val key = "cached_books_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null
            
            val jsonArray = JSONArray(json)
            val items = ArrayList<TextBookItem>()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // Only id and subject are required here. A missing author, category or details
                // becomes "", a missing rating or views becomes 0, and a missing url falls back to
                // the fixed link.
                items.add(
                    TextBookItem(
                        id = obj.getString("id"),
                        subject = obj.getString("subject"),
                        author = obj.optString("author", ""),
                        category = obj.optString("category", ""),
                        details = obj.optString("details", ""),
                        rating = obj.optDouble("rating", 0.0),
                        views = obj.optInt("views", 0),
                        url = obj.optString(
                            "url",
                            "https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drive_link"
                        )
                    )
                )
            }
            
            Log.d("TextBookCache", "Loaded ${items.size} books from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("TextBookCache", "Failed to load cache for $className: ${e.message}", e)
            null
        }
    }
    
    private fun loadObneTroSubjects(): ArrayList<ObneTroSubject>? {
        return try {
            val prefs = context.getSharedPreferences("guess_papers_cache_v2", Context.MODE_PRIVATE)
            val key = "cached_guess_papers_subjects_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null
            
            val jsonArray = JSONArray(json)
            val items = ArrayList<ObneTroSubject>()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // url is filled from the "url" key. Only the icon name is
                // cached, and it is resolved to an icon each time the list is loaded.
                items.add(
                    ObneTroSubject(
                        subjectId = obj.getString("subjectId"),
                        subjectName = obj.getString("subjectName"),
                        url = obj.getString("url"),
                        subjectIcon = ObneTroUtils.getIconByName(obj.getString("iconName"))
                    )
                )
            }
            
            Log.d("ObneTroCache", "Loaded ${items.size} guess papers subjects from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("ObneTroCache", "Failed to load cache for $className: ${e.message}")
            null
        }
    }
    
    private fun loadQuizSubjects(): ArrayList<QuizSubject>? {
        return try {
            val prefs = context.getSharedPreferences("quiz_subjects_cache_v3", Context.MODE_PRIVATE)
            val key = "cached_quiz_subjects_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null

            val jsonArray = JSONArray(json)
            val items = ArrayList<QuizSubject>()

            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                items.add(
                    QuizSubject(
                        subjectId = obj.getString("subjectId"),
                        subjectName = obj.getString("subjectName"),
                        subjectIcon = com.bumptech.glide.QuizUtils.iconForName(obj.getString("iconName")),
                        totalChapters = obj.getInt("totalChapters"),
                        totalQuestions = obj.getInt("totalQuestions")
                    )
                )
            }

            Log.d("QuizSubjectsCache", "Loaded ${items.size} quiz subjects from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("QuizSubjectsCache", "Failed to load cache for $className: ${e.message}", e)
            null
        }
    }
    
    private fun loadTestSubjects(): ArrayList<TestSubjectItem>? {
        return try {
            val prefs = context.getSharedPreferences("test_papers_cache_v2", Context.MODE_PRIVATE)
            val key = "cached_test_subjects_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null

            val jsonArray = JSONArray(json)
            val items = ArrayList<TestSubjectItem>()

            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val categoriesJson = obj.getJSONArray("categories")
                val categories = ArrayList<TestCategory>()

                for (j in 0 until categoriesJson.length()) {
                    val catObj = categoriesJson.getJSONObject(j)
                    // Every category must hold a "testPapers" array, even an empty one. Inside
                    // each paper, only year and description may be missing, and they default to
                    // "".
                    val paperstestPapers = catObj.getJSONArray("testPapers")
                    val testPapersList = ArrayList<TestPaper>()

                    for (k in 0 until paperstestPapers.length()) {
                        val testPaperObj = paperstestPapers.getJSONObject(k)
                        testPapersList.add(
                            TestPaper(
                                id = testPaperObj.getString("id"),
                                title = testPaperObj.getString("title"),
                                url = testPaperObj.getString("url"),
                                year = testPaperObj.optString("year", ""),
                                description = testPaperObj.optString("description", "")
                            )
                        )
                    }

                    // color is never read from the cache. Every category gets
                    // AppColors.categoryColor, whatever was stored.
                    categories.add(
                        TestCategory(
                            id = catObj.getString("id"),
                            name = catObj.getString("name"),
                            description = catObj.getString("description"),
                            color = Color(AppColors.categoryColor),
                            testPapers = testPapersList
                        )
                    )
                }

                // totalCategories and totalTests are stored counts and are not checked against the
                // parsed categories list.
                items.add(
                    TestSubjectItem(
                        id = obj.getString("id"),
                        subject = obj.getString("subject"),
                        name = obj.getString("name"),
                        totalCategories = obj.getInt("totalCategories"),
                        totalTests = obj.getInt("totalTests"),
                        categories = categories
                    )
                )
            }

            Log.d("TestPapersCache", "Loaded ${items.size} test subjects from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("TestPapersCache", "Failed to load cache for $className: ${e.message}")
            null
        }
    }
    
    private fun loadGazetteBoards(): ArrayList<GazetteBoard>? {
        return try {
            val prefs = context.getSharedPreferences("gazette_cache_v2", Context.MODE_PRIVATE)
            val key = "cached_gazette_boards_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null
            
            val jsonArray = JSONArray(json)
            val items = ArrayList<GazetteBoard>()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // totalYears is read on its own and is not derived from availableYears.size.
                val yearsArray = obj.getJSONArray("availableYears")
                val years = ArrayList<String>()
                
                for (j in 0 until yearsArray.length()) {
                    years.add(yearsArray.getString(j))
                }
                
                items.add(
                    GazetteBoard(
                        boardId = obj.getString("boardId"),
                        boardName = obj.getString("boardName"),
                        logoResource = obj.getInt("logoResource"),
                        totalYears = obj.getInt("totalYears"),
                        availableYears = years.map { it.toInt() }
                    )
                )
            }
            
            Log.d("GazetteCache", "Loaded ${items.size} gazette boards from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("GazetteCache", "Failed to load cache for $className: ${e.message}")
            null
        }
    }
    
    private fun loadPairingSubjects(): ArrayList<PairingSubject>? {
        return try {
            val prefs = context.getSharedPreferences("pairing_scheme_cache_v2", Context.MODE_PRIVATE)
            val key = "cached_pairing_subjects_${className.replace(" ", "_")}"
            val json = prefs.getString(key, null) ?: return null
            
            val jsonArray = JSONArray(json)
            val items = ArrayList<PairingSubject>()
            
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // As with guess papers, url is filled from the "url" key, and the icon is
                // looked up from its cached name on every load.
                items.add(
                    PairingSubject(
                        subjectId = obj.getString("subjectId"),
                        subjectName = obj.getString("subjectName"),
                        url = obj.getString("url"),
                        subjectIcon = PairingUtils.iconByName(obj.getString("iconName"))
                    )
                )
            }
            
            Log.d("PairingCache", "Loaded ${items.size} pairing subjects from cache for $className")
            items
        } catch (e: Exception) {
            Log.e("PairingCache", "Failed to load cache for $className: ${e.message}")
            null
        }
    }
}
