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
            0 -> compareValues((a as OrderedEntry).primaryOrder, (b as OrderedEntry).primaryOrder)
            1 -> compareValues((a as OrderedEntry).secondaryOrder, (b as OrderedEntry).secondaryOrder)
            // Arguments swapped, so higher rank sorts first.
            2 -> compareValues((b as RankedEntry).rank, (a as RankedEntry).rank)
            3 -> compareValues((a as OrderedRecord).primaryOrder, (b as OrderedRecord).primaryOrder)
            4 -> compareValues((a as OrderedRecord).secondaryOrder, (b as OrderedRecord).secondaryOrder)
            5 -> compareValues((a as OrderedItem).primaryOrder, (b as OrderedItem).primaryOrder)
            6 -> compareValues((a as OrderedItem).secondaryOrder, (b as OrderedItem).secondaryOrder)
            7 -> compareValues((a as PositionedItem).position, (b as PositionedItem).position)
            // Arguments swapped, so higher score sorts first.
            8 -> compareValues((b as ScoredEntry).score, (a as ScoredEntry).score)
            9 -> compareValues((a as OrderedRow).primaryOrder, (b as OrderedRow).primaryOrder)
            10 -> compareValues((a as OrderedRow).secondaryOrder, (b as OrderedRow).secondaryOrder)
            11 -> compareValues((a as NumberedItem).number, (b as NumberedItem).number)
            12 -> {
                // Compares by the first run of digits in each label; no digits counts as 0.
                val pattern = Pattern.compile("\\d+")
                val matcher1 = pattern.matcher((a as LabeledItem).label)
                val numA = (if (matcher1.find(0)) matcher1.group().toIntOrNull() else null) ?: 0
                val matcher2 = pattern.matcher((b as LabeledItem).label)
                val numB = (if (matcher2.find(0)) matcher2.group().toIntOrNull() else null) ?: 0
                compareValues(numA, numB)
            }
            // Keys 13 and 14 are reversed compared with the other pairs: 13 uses secondaryOrder.
            13 -> compareValues((a as KeyedEntry).secondaryOrder, (b as KeyedEntry).secondaryOrder)
            14 -> compareValues((a as KeyedEntry).primaryOrder, (b as KeyedEntry).primaryOrder)
            15 -> compareValues((a as SequencedItem).sequence, (b as SequencedItem).sequence)
            16 -> compareValues((a as IndexedItem).index, (b as IndexedItem).index)
            // Any key above 17 or below 0 falls to the secondaryOrder of OrderedPair.
            17 -> compareValues((a as OrderedPair).primaryOrder, (b as OrderedPair).primaryOrder)
            else -> compareValues((a as OrderedPair).secondaryOrder, (b as OrderedPair).secondaryOrder)
        }
    }
}
