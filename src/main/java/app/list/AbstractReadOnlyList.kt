/*
 * Builds the read-only List operations on a subclass's size and get: searches, equality and
 * hashing walk the list through its iterators, and subList hands the bounds to NoteChapter.
 */
package app.list

import app.iterator.IndexedIterator

abstract class AbstractReadOnlyList<out E>() :
  AbstractCollection<E>(),
  List<E> {
  // The argument is not used; this behaves like the no-argument constructor.
  constructor(ignored: Int) : this()

  override fun indexOf(element: @UnsafeVariance E): Int {
    val iterator = iterator()
    var i = 0
    while (iterator.hasNext()) {
      if (iterator.next() == element) {
        return i
      }
      i++
    }

    return -1
  }

  /**
   * Walks backwards from the end; after previous() returns a match, nextIndex() is that match's
   * index, so searching a in [a, b, a] gives 2.
   */
  override fun lastIndexOf(element: @UnsafeVariance E): Int {
    val listIterator = listIterator(size)
    while (listIterator.hasPrevious()) {
      if (listIterator.previous() == element) {
        return listIterator.nextIndex()
      }
    }

    return -1
  }

  override fun iterator(): Iterator<E> = IndexedIterator(this)
  override fun listIterator(): ListIterator<out E> = ReadOnlyListIterator(this, 0)
  override fun listIterator(index: Int): ListIterator<out E> = ReadOnlyListIterator(this, index)

  /**
   * Equal only to a List of the same size whose elements match pairwise by ==; true once this
   * iterator runs out without a mismatch.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is List<*>) return false
    if (size == other.size) {
      val otherIterator = other.iterator()
      val thisIterator = iterator()
      do {
        if (!thisIterator.hasNext()) {
          return true
        }
      } while (thisIterator.next() == otherIterator.next())
    }
    return false
  }

  /**
   * Uses the 31-based List formula with nulls as 0, so equal lists hash alike; [1, 2] gives
   * (1*31+1)*31+2 = 994.
   */
  final override fun hashCode(): Int {
    val thisIterator = iterator()
    var result = 1
    while (thisIterator.hasNext()) {
      val e = thisIterator.next()
      result = result * 31 + (e?.hashCode() ?: 0)
    }
    return result
  }

  override fun subList(fromIndex: Int, toIndex: Int): List<E> =
    NoteChapter(this, fromIndex, toIndex)
}
