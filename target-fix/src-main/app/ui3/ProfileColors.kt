package app.ui3

/** The colours the "PROFILE" section (ProfileDropdownContent kind 1) reads: the profile tokens. */
typealias ProfileColors = ResponsiveSpacingTokens
