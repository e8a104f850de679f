/*
 * Adds the settings screen to a LazyListScope as separate list items: a settings header, a profile
 * dropdown, a security section, and an extra section only while showProfile is true. The same
 * MutableState objects are handed to several sections, so a flag changed in one section is seen by
 * the others and by this builder. invoke is a plain function taking the scope, so it is called
 * from a lazy list's content lambda, and each section is composed inside its own item lambda.
 */
package app.ui3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class SettingsLazyColumn(
    private val tokens: ResponsiveSpacingTokens,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val showProfile: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    private val profileState: MutableState<UserProfile?>,
    private val showEdit: MutableState<Boolean?>,
    private val loginPrompt: MutableState<Boolean?>,
    private val showChangeEmail: MutableState<Boolean>,
    private val showChangePassword: MutableState<Boolean>,
    private val prefs: SharedPreferences,
    private val repository: ProfileCache,
    private val showDelete: MutableState<Boolean?>
) {
    operator fun invoke(scope: LazyListScope) {
                        // The section is called with the item scope, the current composer and a 0
                        // flag, from inside the item lambda, so it composes as part of this item.
                        scope.item {
                            SettingsItemContent(
                                tokens,
                                isDarkTheme,
                                context,
                                showProfile,
                                loadingState,
                                profileState
                            ).invoke(this, currentComposer, 0)
                        }

                        scope.item {
                            // showProfile, showEdit and loginPrompt are the same state objects
                            // used by the other sections, so changes made in the dropdown are
                            // visible to them.
                            ProfileDropdownContent(
                                tokens,
                                isDarkTheme,
                                showProfile as s0.s0_2<Any?>,
                                showEdit as s0.s0_2<Any?>,
                                loginPrompt as s0.s0_2<Any?>,
                                1
                            ).invoke(this, currentComposer, 0)
                        }

                        scope.item {
                            // The casts are unchecked: they change only the declared type of the
                            // same state objects, from nullable Boolean to Boolean.
                            @Suppress("UNCHECKED_CAST")
                            SecuritySettingsSection(
                                tokens,
                                isDarkTheme,
                                showProfile as MutableState<Boolean>,
                                profileState,
                                showChangeEmail,
                                showChangePassword,
                                loginPrompt as MutableState<Boolean>
                            )(this)
                        }

                        // Extra section, shown only while showProfile holds true
                        if (showProfile.value == true) {
                            // A null showProfile counts as false. Because it is read while the list
                            // is built, a change adds or removes this item on the next build.
                            scope.item {
                                // This SettingsItemContent overload takes the preferences, the
                                // profile cache and the delete flag instead of the profile states.
                                SettingsItemContent(
                                    tokens,
                                    isDarkTheme,
                                    context,
                                    prefs,
                                    repository,
                                    showDelete
                                ).invoke(this, currentComposer, 0)
                            }
                        }
    }
}
