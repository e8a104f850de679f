/*
 * Draws the content of two settings list items; the constructor used decides which one. Case 0
 * shows either the profile area or a login prompt. Case 1 shows the account action section. The
 * prefs and lookup fields change type with the case and invoke casts them back. An instance must
 * therefore only be invoked for the case its constructor set. Click handlers are remembered in the
 * composition and rebuilt only when the objects they capture change.
 */
package app.ui3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.textbook.TextBookHelpers

class SettingsItemContent : Function3<Any?, Any?, Any?, Any?> {
    val caseIndex: Int
    val config: ResponsiveSpacingTokens
    val isDarkTheme: Boolean
    val context: Context
    /**
     * In case 1 this holds SharedPreferences; in case 0 it holds a MutableState<Boolean?> flag.
     * lookup likewise holds a ProfileCache or a MutableState<UserProfile?>.
     */
    val prefs: Any?
    val lookup: Any?
    val state: MutableState<Boolean?>

    constructor(
        config: ResponsiveSpacingTokens,
        isDarkTheme: Boolean,
        context: Context,
        prefs: SharedPreferences,
        lookup: ProfileCache,
        state: MutableState<Boolean?>
    ) {
        this.caseIndex = 1
        this.config = config
        this.isDarkTheme = isDarkTheme
        this.context = context
        this.prefs = prefs
        this.lookup = lookup
        this.state = state
    }

    /**
     * Sets case 0. Here state comes before prefs and lookup, unlike in the other constructor.
     */
    constructor(
        config: ResponsiveSpacingTokens,
        isDarkTheme: Boolean,
        context: Context,
        state: MutableState<Boolean?>,
        prefs: MutableState<Boolean?>,
        lookup: MutableState<UserProfile?>
    ) {
        this.caseIndex = 0
        this.config = config
        this.isDarkTheme = isDarkTheme
        this.context = context
        this.state = state
        this.prefs = prefs
        this.lookup = lookup
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val profileState = lookup as MutableState<UserProfile?>
                // An unchanged call under a skipping composer keeps the last output and does not
                // re-run the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val showProfile = TextBookHelpers.getBooleanState(state)
                    // Each branch opens a replaceable group with its own key. This keeps the
                    // composition slots of the two branches apart when showProfile flips.
                    if (showProfile) {
                        composer.startReplaceableGroup(-534400045)
                        // While the profile is shown, prefs must hold true or false, because a
                        // null fails the cast. The placeholder appears only while that flag is
                        // true and no profile has been loaded yet.
                        if (((prefs as MutableState<*>).value as Boolean) && profileState.value == null) {
                            composer.startReplaceableGroup(-534362442)
                            TextBookHelpers.ProfilePlaceholderSection(
                                0,
                                config.backgroundColor,
                                config.surfaceColor,
                                config.highlightColor,
                                composer,
                                isDarkTheme
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-534000827)
                            val value = profileState.value
                            // With no profile loaded and the flag false, a fixed student profile
                            // fills the cover so the section still has values to draw.
                            val profile = value ?: UserProfile(
                                "student", "Hello Student", "student@mail.example", "", "", "", "", "", false, 0L, 0, ""
                            )
                            TextBookHelpers.BookCoverSection(
                                profile,
                                config.backgroundColor,
                                config.surfaceColor,
                                isDarkTheme,
                                config.primaryColor,
                                config.textColor,
                                config.secondaryTextColor,
                                composer,
                                0
                            )
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-533209552)
                        val backgroundColor = config.backgroundColor
                        val surfaceColor = config.surfaceColor
                        val primaryColor = config.primaryColor
                        val textColor = config.textColor
                        val secondaryTextColor = config.secondaryTextColor
                        val accentColor = config.accentColor
                        composer.startReplaceableGroup(-1956847932)
                        val currentContext = context
                        // The ContextAction is rebuilt only when a different context instance
                        // arrives. Otherwise the remembered one is passed again, so
                        // LoginButtonSection gets the same callback on every recomposition.
                        val contextChanged = composer.changedInstance(currentContext)
                        var action = composer.rememberedValue()
                        if (contextChanged || action === Composer.Empty) {
                            action = ContextAction(currentContext, 0)
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceableGroup()
                        TextBookHelpers.LoginButtonSection(
                            backgroundColor,
                            surfaceColor,
                            isDarkTheme,
                            primaryColor,
                            textColor,
                            secondaryTextColor,
                            accentColor,
                            action as Function0<Any?>,
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val profileCache = lookup as ProfileCache
                val preferences = prefs as SharedPreferences
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tokens = config
                    val backgroundColor = tokens.backgroundColor
                    val surfaceColor = tokens.surfaceColor
                    val primaryColor = tokens.primaryColor
                    val textColor = tokens.textColor
                    val secondaryTextColor = tokens.secondaryTextColor
                    val dividerColor = tokens.dividerColor
                    composer.startReplaceableGroup(-1956737157)
                    val currentContext = context
                    // The non-short-circuit or calls changedInstance for all three. Each new
                    // instance is therefore recorded even when an earlier one has already changed.
                    val keysChanged = composer.changedInstance(currentContext) or
                        composer.changedInstance(preferences) or
                        composer.changedInstance(profileCache)
                    var action = composer.rememberedValue()
                    if (keysChanged || action === Composer.Empty) {
                        action = AccountAction(currentContext, preferences, profileCache, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1956732429)
                    var stateAction = composer.rememberedValue()
                    // This action is remembered without keys, so it is built once for this slot
                    // and keeps the state object captured then. state must be an s0.s0_2, or the
                    // cast throws.
                    if (stateAction === Composer.Empty) {
                        stateAction = StateUpdateAction(state as s0.s0_2, 10)
                        composer.updateRememberedValue(stateAction)
                    }
                    composer.endReplaceableGroup()
                    TextBookHelpers.ActionSection(
                        100663296,
                        backgroundColor,
                        surfaceColor,
                        primaryColor,
                        textColor,
                        secondaryTextColor,
                        dividerColor,
                        composer,
                        action as Function0<Any?>,
                        stateAction as Function0<Any?>,
                        isDarkTheme
                    )
                }
                return Unit
            }
        }
    }
}
