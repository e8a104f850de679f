package app.fragment

import navigation.NavFragment

/**
 * Runtime exception that carries the [NavFragment] it relates to.
 */
class FragmentException(
    val fragment: NavFragment,
    message: String?,
) : RuntimeException(message)
