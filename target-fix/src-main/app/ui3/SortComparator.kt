package app.ui3

import java.util.Comparator
import java.util.regex.Pattern

/**
 * sortKey picks both the field and the expected type; comparing objects of another type throws
 * ClassCastException.
 */
class SortComparator(val sortKey: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (sortKey) {
            // Keys come in pairs per list: the even one by name, the odd one by id.
            0 -> compareValues((a as DateSheetItem).boardName, (b as DateSheetItem).boardName)
            1 -> compareValues((a as DateSheetItem).boardId, (b as DateSheetItem).boardId)
            // Arguments swapped, so the newest sorts first. No list sorts by this key.
            2 -> compareValues((b as NotificationItem).timestamp, (a as NotificationItem).timestamp)
            3 -> compareValues((a as GazetteBoard).boardName, (b as GazetteBoard).boardName)
            4 -> compareValues((a as GazetteBoard).boardId, (b as GazetteBoard).boardId)
            5 -> compareValues((a as ObneTroSubject).subjectName, (b as ObneTroSubject).subjectName)
            6 -> compareValues((a as ObneTroSubject).subjectId, (b as ObneTroSubject).subjectId)
            7 -> compareValues((a as SubjectItem).subject, (b as SubjectItem).subject)
            // Arguments swapped, so the newest notification sorts first.
            8 -> compareValues((b as NotificationItem).timestamp, (a as NotificationItem).timestamp)
            9 -> compareValues((a as PairingSubject).subjectName, (b as PairingSubject).subjectName)
            10 -> compareValues((a as PairingSubject).subjectId, (b as PairingSubject).subjectId)
            11 -> compareValues((a as ChapterItem).chapterNumber, (b as ChapterItem).chapterNumber)
            12 -> {
                // Compares by the first run of digits in each category or quiz chapter name; no
                // digits counts as 0.
                val pattern = Pattern.compile("\\d+")
                val matcher1 = pattern.matcher(if (a is QuizChapter) a.chapterName else (a as TestCategory).name)
                val numA = (if (matcher1.find(0)) matcher1.group().toIntOrNull() else null) ?: 0
                val matcher2 = pattern.matcher(if (b is QuizChapter) b.chapterName else (b as TestCategory).name)
                val numB = (if (matcher2.find(0)) matcher2.group().toIntOrNull() else null) ?: 0
                compareValues(numA, numB)
            }
            // Keys 13 and 14 are reversed compared with the other pairs: 13 uses the id.
            13 -> compareValues((a as QuizSubject).subjectId, (b as QuizSubject).subjectId)
            14 -> compareValues((a as QuizSubject).subjectName, (b as QuizSubject).subjectName)
            // Open tasks before completed ones.
            15 -> compareValues((a as Task).isCompleted, (b as Task).isCompleted)
            16 -> compareValues((a as TestSubjectItem).subject, (b as TestSubjectItem).subject)
            // Any key above 17 or below 0 falls to the id of TextBookItem.
            17 -> compareValues((a as TextBookItem).subject, (b as TextBookItem).subject)
            else -> compareValues((a as TextBookItem).id, (b as TextBookItem).id)
        }
    }
}
