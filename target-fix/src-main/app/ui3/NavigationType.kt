package app.ui3

/** Where a search result leads (ContextClickAction kind 4). */
enum class NavigationType {
    CLASS_SELECT,
    CATEGORY,
    SETTINGS,
    LINKS
}
