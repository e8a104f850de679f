/*
 * Holds the app's colours as packed ARGB longs, plus one composable that turns three of them into
 * a Material colour scheme. AppTheme picks the light or dark member of the primary, background and
 * surface pairs and runs the caller's content inside MaterialTheme. Most constants below add no
 * new colour. They are further names for the base light and dark pairs, and each is copied from
 * its base when the object is initialised, so editing a base value moves every name that copies
 * it. @JvmField makes each one a plain static field for Java callers.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The app theme: AppTheme wraps a screen's content in the Material colour scheme, and the
 * constants are the screens' colours, packed ARGB as the colour classes read them (a Kotlin
 * caller wraps one in Color).
 */
object ActionButton {
    /**
     * Runs content (a composable lambda taking the composer and the changed flags) inside the
     * theme. darkTheme picks the dark scheme; dynamicColor is not used on this device.
     */
    @JvmStatic
    @Composable
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Composer?, changed: Int) {
        // Only primary, background and surface come from the constants, and every other role keeps
        // the default that darkColorScheme or lightColorScheme gives it. For example, darkTheme =
        // true gives primaryDark, backgroundDark and surfaceDark, while secondary and the text
        // roles stay at the library's dark defaults.
        val scheme = if (darkTheme) {
            darkColorScheme(primary = Color(primaryDark), background = Color(backgroundDark), surface = Color(surfaceDark))
        } else {
            lightColorScheme(primary = Color(primaryLight), background = Color(backgroundLight), surface = Color(surfaceLight))
        }
        MaterialTheme(colorScheme = scheme) {
            // The untyped content is cast to a two-argument function and called with the composer
            // current inside MaterialTheme and changed flags of 0. Null or any other type fails
            // the cast and throws. AppTheme's own composer and changed arguments are not passed
            // on.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(currentComposer, 0)
        }
    }

    // Light and dark pairs.
    @JvmField val primaryLight: Long = 0xFF1565C0
    /**
     * Each base colour comes as a Light and Dark pair. AppTheme itself reads only the primary,
     * background and surface pairs.
     */
    @JvmField val primaryDark: Long = 0xFF90CAF9
    @JvmField val primaryVariantLight: Long = 0xFF0D47A1
    @JvmField val primaryVariantDark: Long = 0xFF64B5F6
    @JvmField val secondaryLight: Long = 0xFFFF9800
    @JvmField val secondaryDark: Long = 0xFFFFB74D
    @JvmField val backgroundLight: Long = 0xFFF5F7FA
    @JvmField val backgroundDark: Long = 0xFF121212
    @JvmField val surfaceLight: Long = 0xFFFFFFFF
    @JvmField val surfaceDark: Long = 0xFF1E1E1E
    @JvmField val cardLight: Long = 0xFFFFFFFF
    @JvmField val cardDark: Long = 0xFF2A2A2A
    @JvmField val textPrimaryLight: Long = 0xFF212121
    @JvmField val textPrimaryDark: Long = 0xFFEEEEEE
    @JvmField val textSecondaryLight: Long = 0xFF757575
    @JvmField val textSecondaryDark: Long = 0xFFBDBDBD
    @JvmField val hintLight: Long = 0xFF9E9E9E
    @JvmField val hintDark: Long = 0xFF8A8A8A
    @JvmField val accentLight: Long = 0xFFFF9800
    @JvmField val accentDark: Long = 0xFFFFB74D
    @JvmField val borderLight: Long = 0xFFDADCE0
    @JvmField val borderDark: Long = 0xFF5F6368

    // The same pairs under the names other screens read them by.
    @JvmField val lightPrimary: Long = primaryLight
    /**
     * Every name in this group copies a base field and cannot differ from it. For example,
     * lightText, lightTextColor and primaryTextLight all hold textPrimaryLight.
     */
    @JvmField val darkPrimary: Long = primaryDark
    @JvmField val lightSecondary: Long = secondaryLight
    @JvmField val darkSecondary: Long = secondaryDark
    @JvmField val lightBackground: Long = backgroundLight
    @JvmField val darkBackground: Long = backgroundDark
    @JvmField val lightSurface: Long = surfaceLight
    @JvmField val darkSurface: Long = surfaceDark
    @JvmField val lightOutline: Long = borderLight
    @JvmField val darkOutline: Long = borderDark
    @JvmField val lightText: Long = textPrimaryLight
    @JvmField val darkText: Long = textPrimaryDark
    @JvmField val lightAccent: Long = accentLight
    @JvmField val darkAccent: Long = accentDark
    @JvmField val lightCardColor: Long = cardLight
    @JvmField val darkCardColor: Long = cardDark
    @JvmField val lightTextColor: Long = textPrimaryLight
    @JvmField val darkTextColor: Long = textPrimaryDark
    @JvmField val primaryTextLight: Long = textPrimaryLight
    @JvmField val primaryTextDark: Long = textPrimaryDark
    @JvmField val secondaryTextLight: Long = textSecondaryLight
    @JvmField val secondaryTextDark: Long = textSecondaryDark

    // Single colours.
    @JvmField val primary: Long = primaryLight
    /**
     * In this group an unsuffixed name holds the light value and its Alt partner holds the dark
     * one. For example, primary is primaryLight and primaryAlt is primaryDark.
     */
    @JvmField val primaryAlt: Long = primaryDark
    @JvmField val primaryVariant: Long = primaryVariantLight
    @JvmField val primaryVariantAlt: Long = primaryVariantDark
    @JvmField val secondary: Long = secondaryLight
    @JvmField val secondaryAlt: Long = secondaryDark
    /**
     * secondaryVariant and secondaryVariantAlt are literals. secondaryVariantLight,
     * secondaryVariantDark, color4On and color4Off all read back to them. accentVariantColor
     * repeats the same literal as secondaryVariant instead of referring to it, so editing one does
     * not change the other.
     */
    @JvmField val secondaryVariant: Long = 0xFFF57C00
    @JvmField val secondaryVariantAlt: Long = 0xFFFFCC80
    @JvmField val background: Long = backgroundLight
    @JvmField val backgroundAlt: Long = backgroundDark
    @JvmField val backgroundColor: Long = backgroundLight
    @JvmField val surface: Long = surfaceLight
    @JvmField val surfaceColor: Long = surfaceLight
    @JvmField val onPrimary: Long = 0xFFFFFFFF
    @JvmField val onSurface: Long = textPrimaryLight
    @JvmField val textColor: Long = textPrimaryLight
    @JvmField val hintColor: Long = hintLight
    @JvmField val borderColor: Long = borderLight
    @JvmField val accent: Long = accentLight
    @JvmField val accentColor: Long = accentLight
    @JvmField val accentVariantColor: Long = 0xFFF57C00
    /**
     * accentSecondary copies secondary, which is secondaryLight, and that equals accentLight's
     * value.
     */
    @JvmField val accentSecondary: Long = secondary
    @JvmField val highlightColor: Long = 0xFFFFC107
    @JvmField val error: Long = 0xFFD32F2F

    // The names the account screens' colour classes read (ButtonColors3, ResponsiveSpacingTokens,
    // ThemeColorsAlt).
    @JvmField val shadowColor: Long = 0x33000000
    @JvmField val lightPrimaryColor: Long = primaryLight
    @JvmField val darkPrimaryColor: Long = primaryDark
    @JvmField val lightSecondaryColor: Long = secondaryLight
    @JvmField val darkSecondaryColor: Long = secondaryDark
    @JvmField val lightAccentColor: Long = accentLight
    @JvmField val darkAccentColor: Long = accentDark
    @JvmField val lightBackgroundColor: Long = backgroundLight
    @JvmField val darkBackgroundColor: Long = backgroundDark
    @JvmField val lightSurfaceColor: Long = surfaceLight
    @JvmField val darkSurfaceColor: Long = surfaceDark
    @JvmField val lightOverlayColor: Long = 0x66000000
    @JvmField val darkOverlayColor: Long = 0x99000000
    /**
     * toolbarColor copies the light hint colour, not a primary one.
     */
    @JvmField val toolbarColor: Long = hintLight
    @JvmField val secondaryVariantLight: Long = secondaryVariant
    @JvmField val secondaryVariantDark: Long = secondaryVariantAlt
    @JvmField val onPrimaryLight: Long = onPrimary
    /**
     * onPrimaryLight copies onPrimary, but onPrimaryDark is a literal of its own, so the dark
     * value is edited only here.
     */
    @JvmField val onPrimaryDark: Long = 0xFF000000

    // ThemeColors10's names for ColorPalette2's colours 3 to 5 and its surface.
    @JvmField val color3On: Long = secondaryDark
    /**
     * In these pairs On holds the dark value and Off holds the light one; for example, color3On is
     * secondaryDark and color3Off is secondaryLight.
     */
    @JvmField val color3Off: Long = secondaryLight
    @JvmField val color4On: Long = secondaryVariantDark
    @JvmField val color4Off: Long = secondaryVariantLight
    @JvmField val color5On: Long = backgroundDark
    @JvmField val color5Off: Long = backgroundLight
    /**
     * colorNeutral copies surface, which is surfaceLight, and no dark partner is defined for it.
     */
    @JvmField val colorNeutral: Long = surface

    // The light colour scheme, as SurfaceColors and ThemeColors3 read it.
    @JvmField val palette: ColorScheme =
        ColorScheme(lightColorScheme(primary = Color(primaryLight), background = Color(backgroundLight), surface = Color(surfaceLight)))
}
