package app.ui3

import androidx.compose.ui.graphics.Color

/** The colours WelcomeScreen draws the sign-up form in. */
data class RegisterState(val textColor: Color, val primaryColor: Color)
