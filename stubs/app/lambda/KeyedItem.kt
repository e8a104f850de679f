// Stand-in for an item a lazy layout looks up by key (which library class it is, is not known):
// its key is all a caller reads.
package app.lambda

interface KeyedItem {
    val key: Any?
}
