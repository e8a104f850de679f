// Names for the stdlib's read-only list parts: ReadOnlyListIterator and NoteChapter stand in for the
// private AbstractList.ListIteratorImpl and AbstractList.SubList.
package app.list

/** Walks a list both ways by index, starting before the element at [index]. */
class ReadOnlyListIterator<out E>(private val list: List<E>, index: Int) : ListIterator<E> {
    private var index = index

    init {
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
    }

    override fun hasNext(): Boolean = index < list.size
    override fun hasPrevious(): Boolean = index > 0
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--index]
    }
}

/** A read-only view of [list] from [fromIndex] (inclusive) to [toIndex] (exclusive). */
class NoteChapter<out E>(private val list: List<E>, private val fromIndex: Int, toIndex: Int) :
    kotlin.collections.AbstractList<E>(), RandomAccess {
    override val size: Int = toIndex - fromIndex

    init {
        if (fromIndex < 0 || toIndex > list.size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return list[fromIndex + index]
    }
}
