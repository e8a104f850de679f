package content

/** Tells quiz text that holds math notation (MathHtmlLoader rewrites it as TeX) from plain text. */
object ContentBlockB {
    private val notation = Regex(
        "[a-zA-Z0-9]\\^|[a-zA-Z]_[a-zA-Z0-9]|\\bsqrt\\(|\\b(sin|cos|tan|det)\\(|\\d+/\\d+|\\[\\["
    )

    @JvmStatic
    fun hasMathNotation(text: String): Boolean = notation.containsMatchIn(text)
}
