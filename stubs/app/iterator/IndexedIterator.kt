// Stand-in for the stdlib's private AbstractList.IteratorImpl: walks a list by index.
package app.iterator

class IndexedIterator<out E>(private val list: List<E>) : Iterator<E> {
    /** The index of the element next() returns. */
    private var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }
}
