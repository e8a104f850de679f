package app.fragment

import androidx.fragment.app.Fragment

/**
 * Runtime exception that carries the [Fragment] it relates to.
 */
class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
