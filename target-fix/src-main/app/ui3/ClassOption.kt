package app.ui3

/** The classes a student can pick, in menu order; label is what is shown and stored. */
enum class ClassOption(val label: String) {
    CLASS_9TH("Class 9th"),
    CLASS_10TH("Class 10th"),
    CLASS_11TH("Class 11th"),
    CLASS_12TH("Class 12th")
}
