/*
 * Builds the settings screen in two layers chosen by kind. Any kind other than INNER wraps the
 * content in AppTheme and passes a composable lambda holding a new SettingsLambda of kind INNER.
 * INNER renders SettingsScreen with the shared preferences and two actions bound to the same
 * Settings object.
 */
package app.ui3

import com.renletec.notes.Settings
import composablelambda.rememberComposableLambda
import runtime.Composer
import runtime.ComposerImpl
import settingsui.SettingsScreen
import app.theme.ActionButton

class SettingsLambda(
    val settings: Settings,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    object Kinds {
        const val INNER = 0
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            Kinds.INNER -> {
                val composer = p1 as ComposerImpl
                // Skips only when the low two bits of p2 equal 2 and the composer is skipping. For
                // example, 2 skips and 3 runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settings = this.settings
                    val sharedPref = settings.sharedPref
                    composer.startReplaceGroup(1055304404)
                    val logoutChanged = composer.changedInstance(settings)
                    var logout = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Both actions are keyed on the settings instance alone: a different Settings
                    // object replaces them, while the same object keeps the references built
                    // first. One Composer.Empty value serves both checks.
                    if (logoutChanged || logout === empty) {
                        // A bound reference to handleLogout on this settings instance.
                        val reference = settings::handleLogout
                        composer.updateRememberedValue(reference)
                        logout = reference
                    }
                    composer.end(false)
                    val onLogout = logout as Function0<Any?>
                    composer.startReplaceGroup(1055306037)
                    val cacheChanged = composer.changedInstance(settings)
                    var clearCache = composer.rememberedValue()
                    if (cacheChanged || clearCache === empty) {
                        // clearAppCache takes no arguments and returns the bytes freed.
                        val reference = settings::clearAppCache
                        composer.updateRememberedValue(reference)
                        clearCache = reference
                    }
                    composer.end(false)
                    SettingsScreen(sharedPref, onLogout, clearCache as Function0<Any?>, composer, 0)
                }
            }
            else -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner lambda is built from this.settings, so the theme layer and the
                    // screen always act on one Settings object.
                    ActionButton.AppTheme(false, false, rememberComposableLambda(1987660702, SettingsLambda(this.settings, 0), composer),
                        composer, 384)
                }
            }
        }
        return Unit
    }
}
