package app.ui3

/**
 * The item a confirm button acts on: held in a MutableState until the user confirms
 * (GuestSignInForm kind 1, DispatchAction, PendingAction's else branch). Its callers only hold it
 * and hand it on, so it carries nothing of its own.
 */
class PendingItem
