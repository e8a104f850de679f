// Invented name for androidx.fragment.app.Fragment: a face on the stand-in.
package navigation

typealias NavFragment = androidx.fragment.app.Fragment
