package app.ui3

/**
 * The app's class levels. MainActivity's home tab and the search routing pick a screen by ordinal:
 * CLASS_9TH..CLASS_12TH must stay at 2..5. The first two are not read by name anywhere; any
 * ordinal outside 2..5 shows the default (9th) home.
 */
enum class ClassLevel {
    HOME,
    ALL_CLASSES,
    CLASS_9TH,
    CLASS_10TH,
    CLASS_11TH,
    CLASS_12TH;

    companion object {
        /** The level of a stored class name such as "Class 10th"; null when none matches. */
        fun fromClassText(text: String?): ClassLevel? = when {
            text == null -> null
            text.contains("9") -> CLASS_9TH
            text.contains("10") -> CLASS_10TH
            text.contains("11") -> CLASS_11TH
            text.contains("12") -> CLASS_12TH
            else -> null
        }
    }
}
