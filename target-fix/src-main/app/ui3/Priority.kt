package app.ui3

/** A study task's priority. The labels and colours follow the ordinal: 0 High, 1 Medium, 2 Low. */
enum class Priority {
    HIGH,
    MEDIUM,
    LOW
}
