package theme

import androidx.compose.ui.graphics.Color

/** Colours of the board screens (roll-number slips) in the dark and light themes. */
val PrimaryLight = Color(0xFF1565C0)
val PrimaryDark = Color(0xFF0D47A1)
val BackgroundLight = Color(0xFFF5F7FA)
val BackgroundDark = Color(0xFF121212)
val CardLight = Color(0xFFFFFFFF)
val CardDark = Color(0xFF2A2A2A)
val TextLight = Color(0xFF212121)
val TextDark = Color(0xFFEEEEEE)
val MutedTextLight = Color(0xFF757575)
val MutedTextDark = Color(0xFFBDBDBD)
val BorderLight = Color(0xFFDADCE0)
val BorderDark = Color(0xFF5F6368)
val AccentColor = Color(0xFFFF9800)
val HighlightColor = Color(0xFFFFC107)
