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
            0 -> ua.b_2.g((a as OrderedEntry).primaryOrder, (b as OrderedEntry).primaryOrder)
            1 -> ua.b_2.g((a as OrderedEntry).secondaryOrder, (b as OrderedEntry).secondaryOrder)
            // Arguments swapped, so higher rank sorts first.
            2 -> ua.b_2.g((b as RankedEntry).rank, (a as RankedEntry).rank)
            3 -> ua.b_2.g((a as OrderedRecord).primaryOrder, (b as OrderedRecord).primaryOrder)
            4 -> ua.b_2.g((a as OrderedRecord).secondaryOrder, (b as OrderedRecord).secondaryOrder)
            5 -> ua.b_2.g((a as OrderedItem).primaryOrder, (b as OrderedItem).primaryOrder)
            6 -> ua.b_2.g((a as OrderedItem).secondaryOrder, (b as OrderedItem).secondaryOrder)
            7 -> ua.b_2.g((a as PositionedItem).position, (b as PositionedItem).position)
            // Arguments swapped, so higher score sorts first.
            8 -> ua.b_2.g((b as ScoredEntry).score, (a as ScoredEntry).score)
            9 -> ua.b_2.g((a as OrderedRow).primaryOrder, (b as OrderedRow).primaryOrder)
            10 -> ua.b_2.g((a as OrderedRow).secondaryOrder, (b as OrderedRow).secondaryOrder)
            11 -> ua.b_2.g((a as NumberedItem).number, (b as NumberedItem).number)
            12 -> {
                // Compares by the first run of digits in each label; no digits counts as 0.
                val pattern = Pattern.compile("\\d+")
                val matcher1 = pattern.matcher((a as QuizChapter).chapterName)
                val numA = (if (matcher1.find(0)) bg.n_2.X(matcher1.group()) else null) ?: 0
                val matcher2 = pattern.matcher((b as QuizChapter).chapterName)
                val numB = (if (matcher2.find(0)) bg.n_2.X(matcher2.group()) else null) ?: 0
                ua.b_2.g(numA, numB)
            }
            // Quiz subjects: 13 by name, 14 by id.
            13 -> ua.b_2.g((a as QuizSubject).subjectName, (b as QuizSubject).subjectName)
            14 -> ua.b_2.g((a as QuizSubject).subjectId, (b as QuizSubject).subjectId)
            // Open tasks before completed ones.
            15 -> ua.b_2.g((a as Task).isCompleted, (b as Task).isCompleted)
            16 -> ua.b_2.g((a as IndexedItem).index, (b as IndexedItem).index)
            // Any key above 17 or below 0 falls to the secondaryOrder of OrderedPair.
            17 -> ua.b_2.g((a as OrderedPair).primaryOrder, (b as OrderedPair).primaryOrder)
            else -> ua.b_2.g((a as OrderedPair).secondaryOrder, (b as OrderedPair).secondaryOrder)
        }
    }
}
