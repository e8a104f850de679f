package theme

import androidx.compose.ui.graphics.Color

/** Outline of unfocused fields in the dark and light themes. */
val DarkOutline = Color(0xFF5F6368)
val LightOutline = Color(0xFFDADCE0)

/** The profile card's verified mark. */
val VerifiedColor = Color(0xFF4CAF50)
