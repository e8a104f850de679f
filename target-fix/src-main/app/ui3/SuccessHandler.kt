package app.ui3

/** What TaskCallbacks kinds 0 to 2 hand a task's result to. */
typealias SuccessHandler = (Any?) -> Unit
