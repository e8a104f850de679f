package app.ui3

import androidx.compose.ui.unit.TextUnit

/** The look of a download status button: the font size of its label. */
class ButtonStyle(val fontSize: TextUnit)
