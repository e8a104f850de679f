package app.ui3

/** The view model GuestSignInForm's pending-item button hands to DispatchAction: StateViewModel. */
typealias ProfileViewModel = StateViewModel
