package app.ui3

/**
 * The value DocumentCallbacks case 0 stores. Only that cast names it, and no caller builds one or
 * reaches case 0.
 */
class SelectedOption
