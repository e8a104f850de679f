package app.ui3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class SettingsLazyColumn(
    private val viewModel: ResponsiveSpacingTokens,
    private val isSignedIn: Boolean,
    private val context: Context,
    private val userState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val visibilityState: MutableState<Any?>,
    private val prefs: SharedPreferences,
    private val repository: ProfileCache,
    private val refreshState: MutableState<Any?>
) {
    /**
     * Sections are added as separate lazy items in a fixed order, each built inside its item with
     * that item's scope.
     */
    operator fun invoke(scope: LazyListScope) {
                        scope.item {
                            // SettingsItemContent is used with two argument sets: this one takes
                            // states, and the later one takes prefs and the profile cache.
                            SettingsItemContent(
                                viewModel,
                                isSignedIn,
                                context,
                                userState,
                                loadingState,
                                errorState
                            )(this)
                        }

                        scope.item {
                            ProfileDropdownContent(
                                viewModel,
                                isSignedIn,
                                userState,
                                messageState,
                                dialogState,
                                1
                            )(this)
                        }

                        scope.item {
                            SecuritySettingsSection(
                                viewModel,
                                isSignedIn,
                                userState,
                                errorState,
                                selectedState,
                                visibilityState,
                                dialogState
                            )(this)
                        }

                        // Extra section, shown only while userState holds true
                        if (userState.value as Boolean) {
                            // userState must hold a Boolean here, since null or another type
                            // throws. Because it is read while the list is built, a change adds or
                            // removes this item on the next build.
                            scope.item {
                                SettingsItemContent(
                                    viewModel,
                                    isSignedIn,
                                    context,
                                    prefs,
                                    repository,
                                    refreshState
                                )(this)
                            }
                        }
    }
}
