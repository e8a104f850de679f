package app.ui3

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class SettingsLazyColumn(
    private val viewModel: ResponsiveSpacingTokens,
    private val isSignedIn: Boolean,
    private val context: Context,
    private val userState: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    private val errorState: MutableState<UserProfile?>,
    private val messageState: MutableState<Boolean?>,
    private val dialogState: MutableState<Boolean?>,
    private val selectedState: MutableState<Boolean>,
    private val visibilityState: MutableState<Boolean>,
    private val prefs: SharedPreferences,
    private val repository: ProfileCache,
    private val refreshState: MutableState<Boolean?>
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
                            ).invoke(this, currentComposer, 0)
                        }

                        scope.item {
                            ProfileDropdownContent(
                                viewModel,
                                isSignedIn,
                                userState as s0.s0_2<Any?>,
                                messageState as s0.s0_2<Any?>,
                                dialogState as s0.s0_2<Any?>,
                                1
                            ).invoke(this, currentComposer, 0)
                        }

                        scope.item {
                            @Suppress("UNCHECKED_CAST")
                            SecuritySettingsSection(
                                viewModel,
                                isSignedIn,
                                userState as MutableState<Boolean>,
                                errorState,
                                selectedState,
                                visibilityState,
                                dialogState as MutableState<Boolean>
                            )(this)
                        }

                        // Extra section, shown only while userState holds true
                        if (userState.value == true) {
                            // A null userState counts as false. Because it is read while the list
                            // is built, a change adds or removes this item on the next build.
                            scope.item {
                                SettingsItemContent(
                                    viewModel,
                                    isSignedIn,
                                    context,
                                    prefs,
                                    repository,
                                    refreshState
                                ).invoke(this, currentComposer, 0)
                            }
                        }
    }
}
