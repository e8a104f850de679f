package app.ui3

/** The colours the change-email messages (EmailChangeContent) read: the sheet's LayoutDimensions. */
typealias AppColorPalette = LayoutDimensions
