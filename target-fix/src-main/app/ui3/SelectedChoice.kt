package app.ui3

/**
 * The value DocumentCallbacks case 1 stores. Only that cast names it, and no caller builds one or
 * reaches case 1.
 */
class SelectedChoice
