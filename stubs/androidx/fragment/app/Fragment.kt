// Stand-in for androidx.fragment.app.Fragment: the app names the type only (an exception carries one).
package androidx.fragment.app

/**
 * Empty here; the library's Fragment carries a lifecycle, a view and arguments.
 */
open class Fragment
