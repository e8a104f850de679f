package app.parse

import android.util.Log
import app.obnetro.ObneTroUtils
import app.pairing.PairingUtils
import app.ui3.DateSheetItem
import app.ui3.GazetteBoard
import app.ui3.ObneTroSubject
import app.ui3.PairingSubject
import app.ui3.QuizSubject
import app.ui3.TextBookItem
import app.ui3.cities
import app.ui3.gazetteCities
import com.bumptech.glide.QuizUtils
import com.renletec.notes.R
import java.util.Locale

/**
 * Builds an item from an entry's name and its data map.
 * Yields null when the map is missing, the entry is skipped or reading it fails.
 */
typealias DataExtraction<T> = (String, Map<String, Any?>?) -> T?

/**
 * Extract date sheet board data
 */
val dateSheetExtraction: DataExtraction<DateSheetItem> = { boardName, boardData ->
    if (boardData == null) null else try {
        // Board names absent from cities get the lhr drawable.
        val logo = cities[boardName] ?: R.drawable.lhr
        val url = "https://drive.google.com/file/d/1jajTGa01_61wwiCsqwMOhvJ7h4lxenj3/view?usp=sharing"
        // Locale.ROOT keeps the id independent of the device language; "Punjab Board" becomes
        // "punjabboard".
        val id = boardName.lowercase(Locale.ROOT).replace(" ", "")
        // Lowercase "details" wins over "Details"; a missing or non-string "url" falls back to the
        // fixed link above.
        DateSheetItem(
            boardId = id,
            boardName = boardName,
            logoResource = logo,
            details = (boardData["details"] as? String ?: boardData["Details"] as? String).orEmpty(),
            type = (boardData["type"] as? String).orEmpty(),
            url = boardData["url"] as? String ?: url
        )
    } catch (e: Exception) {
        // Any failure drops just this entry as null, so the caller is not interrupted by the
        // exception.
        Log.e("DateSheet", "Error extracting date sheet data: ${e.message}")
        null
    }
}

/**
 * Extract gazette board data
 */
val gazetteExtraction: DataExtraction<GazetteBoard> = { boardName, boardData ->
    if (boardData == null) null else try {
        val logo = gazetteCities[boardName] ?: R.drawable.lhr

        // Four-digit keys are the board's years
        val yearNumbers = boardData.keys
            .filter { it.matches(Regex("\\d{4}")) }
            .sorted()


        // Boards without any year are skipped
        if (yearNumbers.isNotEmpty()) {
            // Years are sorted as strings, which matches numeric order since all have four digits;
            // keys {"2023","2021","notes"} give years ["2021","2023"] and count 2.
            val id = boardName.lowercase(Locale.ROOT).replace(" ", "")
            GazetteBoard(
                boardId = id,
                boardName = boardName,
                logoResource = logo,
                totalYears = yearNumbers.size,
                availableYears = yearNumbers.map { it.toInt() }
            )
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("Gazette", "Error extracting gazette board data: ${e.message}")
        null
    }
}

/**
 * Extract guess papers subject data
 */
val obneTroExtraction: DataExtraction<ObneTroSubject> = { subjectName, subjectData ->
    if (subjectData == null) null else try {
        val url = subjectData["url"] as? String ?: ""
        // A missing or non-string url becomes empty, so the subject is skipped.
        if (url.isNotEmpty()) {
            val icon = ObneTroUtils.getSubjectIcon(subjectName)
            val id = subjectName.lowercase(Locale.ROOT).replace(" ", "")
            ObneTroSubject(
                subjectId = id,
                subjectName = subjectName,
                url = url,
                subjectIcon = icon
            )
        } else null
    } catch (e: Exception) {
        Log.e("ObneTro", "Error extracting guess papers subject data: ${e.message}")
        null
    }
}

/**
 * Extract pairing scheme subject data
 */
val pairingExtraction: DataExtraction<PairingSubject> = { subjectName, subjectData ->
    if (subjectData == null) null else try {
        val url = subjectData["url"] as? String ?: ""
        // The value "hide" drops the subject just like an empty or missing url.
        if (url.isNotEmpty() && url != "hide") {
            val icon = PairingUtils.subjectIcon(subjectName)
            val id = subjectName.lowercase(Locale.ROOT).replace(" ", "")
            PairingSubject(
                subjectId = id,
                subjectName = subjectName,
                url = url,
                subjectIcon = icon
            )
        } else null
    } catch (e: Exception) {
        Log.e("PairingScheme", "Error extracting pairing subject data: ${e.message}")
        null
    }
}

/**
 * Extract quiz subject data
 */
val quizExtraction: DataExtraction<QuizSubject> = { subjectName, subjectData ->
    if (subjectData == null) null else try {
        var totalChapters = 0
        var totalQuestions = 0

        // Only keys starting with "Chapter" (case-sensitive) whose value is a map count as
        // chapters; all other keys are ignored.
        subjectData.forEach { (chapterKey, chapterValue) ->
            if (chapterKey.startsWith("Chapter") && chapterValue is Map<*, *>) {
                totalChapters++
                android.util.Log.d("QuizExtraction", "Processing chapter: $chapterKey")
                val chapterData = chapterValue as Map<String, Any?>
                // An entry counts as a question when its key starts with "Question" in any case,
                // or its map holds Question, question, optionA or OptionA. E.g. {"Question1": …,
                // "q2": {"optionA": …}, "meta": "x"} counts 2.
                chapterData.forEach { (questionKey, questionValue) ->
                    if (questionKey.startsWith("Question", ignoreCase = true) ||
                        (questionValue is Map<*, *> && ((questionValue as Map<String, Any?>).containsKey("Question") ||
                                questionValue.containsKey("question") ||
                                questionValue.containsKey("optionA") ||
                                questionValue.containsKey("OptionA")))) {
                        totalQuestions++
                    }
                }
                android.util.Log.d("QuizExtraction", "Chapter $chapterKey: found questions in chapter")
            }
        }

        android.util.Log.d("QuizExtraction", "Subject $subjectName: $totalChapters chapters, $totalQuestions questions")

        // A subject with chapters but zero questions is still returned; only zero chapters drops
        // it.
        if (totalChapters > 0) {
            val icon = QuizUtils.getSubjectIcon(subjectName)
            val id = subjectName.lowercase(Locale.ROOT).replace(" ", "")
            QuizSubject(
                subjectId = id,
                subjectName = subjectName,
                subjectIcon = icon,
                totalChapters = totalChapters,
                totalQuestions = totalQuestions
            )
        } else {
            android.util.Log.w("QuizExtraction", "No chapters found for subject: $subjectName")
            null
        }
    } catch (e: Exception) {
        android.util.Log.e("QuizExtraction", "Error extracting quiz subject data for $subjectName: ${e.message}", e)
        null
    }
}

/**
 * Extract textbook data
 */
val textbookExtraction: DataExtraction<TextBookItem> = { subject, bookData ->
    if (bookData == null) null else try {
        val author = bookData["Author"] as? String ?: ""
        val category = bookData["Category"] as? String ?: ""
        val details = bookData["Details"] as? String ?: ""
        // Any Number type is accepted: Rating 4 becomes 4.0, and Views 12.7 truncates to 12.
        val rating = (bookData["Rating"] as? Number)?.toDouble() ?: 0.0
        val views = (bookData["Views"] as? Number)?.toInt() ?: 0
        val url = bookData["url"] as? String ?: "https://drive.google.com/file/d/1hZPPjoU3RMaIIuBjkIIKQL_KUm_Nx5ud/view?usp=drive_link"

        // The entry name is used unchanged as both id and title, unlike the other extractors,
        // which lowercase it and strip spaces.
        val book = TextBookItem(
            id = subject,
            subject = subject,
            author = author,
            category = category,
            details = details,
            rating = rating,
            views = views,
            url = url
        )

        android.util.Log.d("TextBookExtract", "Extracted $subject: ${book.url}")
        book
    } catch (e: Exception) {
        android.util.Log.e("TextBookExtract", "Error extracting book data for $subject: ${e.message}")
        null
    }
}
