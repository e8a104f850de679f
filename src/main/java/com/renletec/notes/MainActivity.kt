/*
 * Hosts the signed-in main screen. onCreate first checks the stored session and, if that fails,
 * signs out and opens Login before anything else is set up. Otherwise it starts billing, registers
 * launchers, prepares notifications, starts a background task, listens to the user's Firestore
 * document and sets the Compose content. onResume repeats the session check and requests update
 * info. onDestroy removes the listener and ends billing. MainScaffold keeps the tab and dialog
 * state, ScreenContent picks each tab's screen, BottomNavigationBar draws five tabs, and
 * StatusBarEffect follows the theme.
 */
package com.renletec.notes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.d1_2
import androidx.lifecycle.r_2
import androidx.lifecycle.s_2

import activity.ComponentActivity
import activity.EdgeToEdge

import activitycompose.ContentSetter

import account.CurrentUser

import app.lambda.ProductState

import billingclient.BillingConnection

import callbacks.LaunchResultCallback

import compat.PermissionChecks

import composablelambda.ComposableBlock
import composablelambda.ComposableBlocks

import composehelpers.ComposerGroups

import kotlinx.coroutines.launch

import contracts.ResultContract


import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import db.AuthUser

import defaults.DefaultValueFactory

import app.pairing.PairingUtils

import kotlinx.coroutines.Dispatchers

import executors.TaskExecutors

import firestore.DocumentRef
import firestore.ListenerHandle

import listen.ListenOptions


import material.ScreenScaffold
import material.SurfaceContainer

import modifier.EmptyModifier

import notifications.NotificationChannelHelper

import review.ReviewClient

import runtime.Composer
import runtime.EmptyMarker
import runtime.MutablePolicy
import runtime.MutableState
import runtime.State
import runtime.Updater

import saveable.SaveableStates

import scopes.RecomposeBlock

import app.support.SupportScreens

import app.util.CommonUtils
import services.UpdateManager

import shapes.RoundedShapes

import startup.BackgroundTask

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import app.ui3.UpdateResultHandler
import app.ui3.StatusActions
import app.ui3.StateUpdater
import app.ui3.ReviewRequestListener
import app.ui3.MainScreenContent
import app.ui3.TaskResultHandler
import app.ui3.FirebaseCallback
import app.ui3.ClassChangeListener
import app.ui3.MainContent
import app.ui3.ActionCallback
import app.ui3.OptionListContent
import app.ui3.ContentColors
import app.ui3.StatusBarAppearanceEffect
import app.ui3.MainActivityContent
import app.ui3.MainActivityScreen
import app.ui3.GazetteScreenContent
import app.ui3.ThemeColors9
import app.ui3.ActivityDependencyFactory
import app.ui3.BottomNavItem
import app.ui3.ClassLevel

class MainActivity : ComponentActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var activityLauncher: ActivityResultLauncher<Any?>
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<Any?>
    /**
     * Each lazy is created on the first read of value and reused after that. So launchPreferences,
     * for example, returns the same object on every call.
     */
    val appUpdateManager: Lazy<Any> = lazy(ActivityDependencyFactory(this, 1))
    val reviewManager: Lazy<Any> = lazy(ActivityDependencyFactory(this, 2))
    val launchPrefs: Lazy<Any> = lazy(ActivityDependencyFactory(this, 3))
    val userPrefs: Lazy<Any> = lazy(ActivityDependencyFactory(this, 4))
    val lazyService: Lazy<Any> = lazy(ActivityDependencyFactory(this, 5))
    /**
     * Handle of the Firestore document listener. onCreate removes any earlier handle before
     * storing a new one, and onDestroy removes the handle and clears the field.
     */
    var usersListener: ListenerHandle? = null

    var userDocument: DocumentRef? = null

    /**
     * Set in onCreate only after the session check passes, and cleared in onDestroy. MainScaffold
     * treats null as not premium.
     */
    var billingManager: ProductState? = null

    companion object {
        /** Read by the ui3 classes as a placeholder int; nothing depends on the value. */
        @JvmField val NONE = 0
        @JvmField val screenIndex = 0
        @JvmField val stateCode = 0

        /**
         * Requests update info from the lazily built manager. Success goes to UpdateResultHandler
         * variant 2 and failure to TaskResultHandler(1). An exception thrown while building the
         * manager or the request is only logged, so the caller carries on.
         */
        @JvmStatic
        fun checkForAppUpdate(activity: MainActivity) {
            try {
                val updateInfoTask = (activity.appUpdateManager.value as UpdateManager).getUpdateInfo()
                val successListener = UpdateResultHandler(activity, 2)
                updateInfoTask
                    .addOnSuccessListener(FirebaseCallback(successListener, 7))
                    .addOnFailureListener(TaskResultHandler(1))
            } catch (e: Exception) {
                Log.e("MainActivity", "App update init failed", e)
            }
        }

        /**
         * Asks for a review on the 5th and 10th launch. After the 10th, it asks only when at least
         * 14 whole days have passed since last_review_request_time. For example, launch 12 with a
         * stored time 20 days ago gives 20 and a request, while launch 7 never asks.
         */
        @JvmStatic
        fun trackLaunchAndRequestReview(activity: MainActivity) {
            // The new count is saved before the checks, so it advances even when no review is
            // requested.
            val launchCount = activity.launchPreferences().getInt("launch_count", 0) + 1
            val editor = activity.launchPreferences().edit()
            editor.putInt("launch_count", launchCount)
            editor.apply()
            if (launchCount >= 5) {
                val lastRequestTime = activity.launchPreferences().getLong("last_review_request_time", 0L)
                // Integer division by the milliseconds in a day rounds down, so 13.9 days counts
                // as 13. This method never writes last_review_request_time. While that key is
                // absent, the 0 default makes the gap huge, so every launch above 10 qualifies.
                val daysSinceRequest = (System.currentTimeMillis() - lastRequestTime) / 86400000
                if (launchCount == 5 || launchCount == 10 || launchCount > 10 && daysSinceRequest >= 14L) {
                    try {
                        (activity.reviewManager.value as ReviewClient).requestReview()
                            .addOnCompleteListener(ReviewRequestListener(activity, 0))
                    } catch (e: Exception) {
                        // The review prompt is best-effort
                    }
                }
            }
        }
    }

    // Shows the screen for the selected tab (and section on the home tab)
    fun ScreenContent(tab: Int, section: ClassLevel, composer: Composer, changed: Int) {
        composer.startRestartGroup(1573707670)
        val argument = 6
        // The body is skipped only when neither argument changed, no caller bits are set in the
        // mask, and the composer allows skipping. An unchanged tab gives 2 and an unchanged
        // section gives 16. Combined and masked with 0x13, that is 18. A changed tab gives 4
        // instead, the masked value becomes 16, and the body runs.
        if ((((if (composer.changed(tab)) 4 else 2) or changed or (if (composer.changed(section)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(278618928)
            // Each screen lambda is stored in a composer slot the first time through. EMPTY means
            // nothing is stored yet, and later compositions reuse the stored lambda.
            var homeValue = composer.rememberedValue()
            val empty = EmptyMarker.EMPTY
            if (homeValue === empty) {
                homeValue = ThemeColors9.homeScreen
                composer.updateRememberedValue(homeValue)
            }
            val homeScreen = homeValue as (Composer, Int) -> Unit
            var sectionThreeValue = ComposerGroups.nextReplaceGroup(composer, false, 278621361)
            if (sectionThreeValue === empty) {
                sectionThreeValue = ThemeColors9.sectionThreeScreen
                composer.updateRememberedValue(sectionThreeValue)
            }
            val sectionThreeScreen = sectionThreeValue as (Composer, Int) -> Unit
            var sectionFourValue = ComposerGroups.nextReplaceGroup(composer, false, 278623825)
            if (sectionFourValue === empty) {
                sectionFourValue = ThemeColors9.sectionFourScreen
                composer.updateRememberedValue(sectionFourValue)
            }
            val sectionFourScreen = sectionFourValue as (Composer, Int) -> Unit
            var sectionFiveValue = ComposerGroups.nextReplaceGroup(composer, false, 278626289)
            if (sectionFiveValue === empty) {
                sectionFiveValue = ThemeColors9.sectionFiveScreen
                composer.updateRememberedValue(sectionFiveValue)
            }
            val sectionFiveScreen = sectionFiveValue as (Composer, Int) -> Unit
            var offlineValue = ComposerGroups.nextReplaceGroup(composer, false, 278628720)
            if (offlineValue === empty) {
                offlineValue = ThemeColors9.offlineScreen
                composer.updateRememberedValue(offlineValue)
            }
            val offlineScreen = offlineValue as (Composer, Int) -> Unit
            var chatValue = ComposerGroups.nextReplaceGroup(composer, false, 278631050)
            if (chatValue === empty) {
                chatValue = ThemeColors9.chatScreen
                composer.updateRememberedValue(chatValue)
            }
            val chatScreen = chatValue as (Composer, Int) -> Unit
            var profileValue = ComposerGroups.nextReplaceGroup(composer, false, 278633231)
            if (profileValue === empty) {
                profileValue = ThemeColors9.profileScreen
                composer.updateRememberedValue(profileValue)
            }
            val profileScreen = profileValue as (Composer, Int) -> Unit
            composer.endGroup(false)
            // Tab 0 also depends on section. Ordinals 2 to 5 pick the home, third, fourth and
            // fifth screens, and any other ordinal falls back to home. Tabs 1, 3 and 4 show
            // offline, chat and profile. Tab 2, or any other value, emits an empty group and draws
            // nothing here.
            when (tab) {
                0 -> {
                    // Each branch opens its own replace group, so switching tab or section
                    // replaces the previous screen's content instead of reusing its slots.
                    composer.startReplaceGroup(47801808)
                    when (section.ordinal) {
                        2 -> {
                            composer.startReplaceGroup(278639123)
                            homeScreen(composer, argument)
                            composer.endGroup(false)
                        }
                        3 -> {
                            composer.startReplaceGroup(278641076)
                            sectionThreeScreen(composer, argument)
                            composer.endGroup(false)
                        }
                        4 -> {
                            composer.startReplaceGroup(278643060)
                            sectionFourScreen(composer, argument)
                            composer.endGroup(false)
                        }
                        5 -> {
                            composer.startReplaceGroup(278645044)
                            sectionFiveScreen(composer, argument)
                            composer.endGroup(false)
                        }
                        else -> {
                            composer.startReplaceGroup(278646515)
                            homeScreen(composer, argument)
                            composer.endGroup(false)
                        }
                    }
                    composer.endGroup(false)
                }
                1 -> {
                    composer.startReplaceGroup(278648627)
                    offlineScreen(composer, argument)
                    composer.endGroup(false)
                }
                3 -> {
                    composer.startReplaceGroup(278651537)
                    chatScreen(composer, argument)
                    composer.endGroup(false)
                }
                4 -> {
                    composer.startReplaceGroup(278652562)
                    profileScreen(composer, argument)
                    composer.endGroup(false)
                }
                else -> {
                    composer.startReplaceGroup(48319167)
                    composer.endGroup(false)
                }
            }
        }
        // The restart scope's update block re-enters this method with the same tab, section and
        // changed flags when recomposition is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MainScreenContent(this, tab, section, changed)
        }
    }

    // Main scaffold with the optional prompt dialog
    fun MainScaffold(state: androidx.compose.runtime.State<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-959896692)
        // The body is skipped only when state and this activity instance are both unchanged and
        // the composer allows skipping.
        if (((changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(this)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val inputs = arrayOfNulls<Any>(0)
            composer.startReplaceGroup(-1469311262)
            var initValue = composer.rememberedValue()
            val empty = EmptyMarker.EMPTY
            if (initValue === empty) {
                // The initializer is remembered once, so rememberSaveable gets the same lambda on
                // every composition.
                initValue = DefaultValueFactory(3)
                composer.updateRememberedValue(initValue)
            }
            val initializer = initValue as () -> Any?
            composer.endGroup(false)
            // With no inputs, the saved tab index survives recomposition and activity recreation.
            // The cast expects DefaultValueFactory(3) to produce a MutableIntState.
            val selectedTab = SaveableStates.rememberSaveable(inputs, null, initializer, composer, 0, 6) as MutableIntState
            val isDark = SupportScreens.isDarkTheme(composer)
            composer.startReplaceGroup(-1469307586)
            var dialogValue = composer.rememberedValue()
            if (dialogValue === empty) {
                // A plain remembered state, not a saveable one, so unlike the tab the prompt's
                // visibility is back to false after the activity is recreated.
                dialogValue = Updater.mutableStateOf(false, MutablePolicy.structural)
                composer.updateRememberedValue(dialogValue)
            }
            val dialogState = dialogValue as androidx.compose.runtime.MutableState<Any?>
            composer.endGroup(false)
            // Both content blocks receive selectedTab, so a tab change reaches each of them. Only
            // MainContent is given dialogState.
            ScreenScaffold.show(
                null, null,
                ComposableBlocks.rememberBlock(1766488679, MainContent(this, selectedTab, isDark, dialogState), composer),
                null, null, 0, 0L, 0L, null,
                ComposableBlocks.rememberBlock(1942291677, GazetteScreenContent(this, state, selectedTab, 2), composer),
                composer, 805306752, 507
            )
            if (dialogState.value as Boolean) {
                composer.startReplaceGroup(-1469259335)
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    // The dismiss action is remembered once. The confirm action below is rebuilt
                    // whenever this activity instance changes, because it captures this.
                    dismissValue = StateUpdater(dialogState, 18)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Any?
                composer.endGroup(false)
                composer.startReplaceGroup(-1469257194)
                val activityChanged = composer.changedInstance(this)
                var confirmValue = composer.rememberedValue()
                if (activityChanged || confirmValue === empty) {
                    confirmValue = StatusActions(0, this, dialogState)
                    composer.updateRememberedValue(confirmValue)
                }
                val onConfirm = confirmValue as () -> Any?
                composer.endGroup(false)
                // isPremium is false when billingManager is null, as after onDestroy, or when its
                // premiumState is null. Otherwise it is that state's current value.
                val billing = billingManager
                val premiumState = if (billing != null) billing.premiumState as MutableState? else null
                val isPremium = premiumState != null && premiumState.value as Boolean
                PairingUtils.showPrompt(onDismiss, onConfirm, isDark, isPremium, composer, 6)
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Recomposition re-enters through ActionCallback with the same changed flags and
            // state.
            scope.updateBlock = ActionCallback(this, changed, 1, state)
        }
    }

    // Bottom navigation bar with the five app tabs
    fun BottomNavigationBar(selectedTab: Int, onSelect: (Int, BottomNavItem) -> Unit, isDark: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1078296092)
        val dirty = changed or (if (composer.changed(selectedTab)) 4 else 2) or
            (if (composer.changedInstance(onSelect)) 32 else 16) or
            (if (composer.changed(isDark)) 256 else 128) or
            (if (composer.changedInstance(this)) 2048 else 1024)
        // When all four arguments are unchanged, dirty holds bits 2, 16, 128 and 1024, which sum
        // to 1170. Only in that case, and when skipping is allowed, is the body skipped.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The list order fixes each tab index (home 0, offline 1, support 2, chat 3, profile
            // 4), and these are the indices ScreenContent switches on. The list is rebuilt on
            // every run of the body.
            val items = listOf(
                BottomNavItem(route = "home", selectedIcon = R.drawable.home_filled, unselectedIcon = R.drawable.home, title = "Home"),
                BottomNavItem(route = "offline", selectedIcon = R.drawable.document_filled, unselectedIcon = R.drawable.document, title = "Offline"),
                BottomNavItem(route = "support", selectedIcon = R.drawable.playf, unselectedIcon = R.drawable.play, title = "Support"),
                BottomNavItem(route = "ai_chat", selectedIcon = R.drawable.chatf, unselectedIcon = R.drawable.chat, title = "Chat"),
                BottomNavItem(route = "profile", selectedIcon = R.drawable.user_filled, unselectedIcon = R.drawable.user, title = "Profile")
            )
            composer.startReplaceGroup(-1837673402)
            // Bits 0x380 hold isDark's change state, and 256 means it changed. So the colors are
            // rebuilt when the theme flips and are otherwise reused from the slot.
            val darkChanged = (dirty and 0x380) == 256
            var colorsValue = composer.rememberedValue()
            if (darkChanged || colorsValue === EmptyMarker.EMPTY) {
                colorsValue = ContentColors(isDark)
                composer.updateRememberedValue(colorsValue)
            }
            val colors = colorsValue as ContentColors
            composer.endGroup(false)
            val modifier = androidx.compose.foundation.layout.c_2.e(EmptyModifier.instance, 1.0f)
            val background = colors.primaryColor
            val cornerRadius = 20f
            // Painted with the color set's primary color. The first two corner values are 20 and
            // the other two are 0. OptionListContent draws the items with the same colors.
            SurfaceContainer.show(
                modifier, RoundedShapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), background, 0L, 0.0f, 12f, null,
                ComposableBlocks.rememberBlock(120528639, { _: Any?, _: Any? -> OptionListContent(items, selectedTab, onSelect, colors)() }, composer),
                composer, 12779526, 88
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MainActivityContent(this, selectedTab, onSelect, isDark, changed)
        }
    }

    // Updates the status bar appearance when the theme changes
    fun StatusBarEffect(changed: Int, composer: Composer) {
        composer.startRestartGroup(1067700706)
        if ((((if (composer.changedInstance(this)) 4 else 2) or changed) and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The current view and theme are both handed to StatusBarAppearanceEffect.
            val view = composer.consume(LocalView) as View
            val isDark = SupportScreens.isDarkTheme(composer)
            val key: Boolean = isDark
            composer.startReplaceGroup(-940959494)
            // The effect lambda is rebuilt when the activity, the view or the theme changes.
            // isDark is also the effect's key, so a theme change restarts the effect.
            val invalid = composer.changedInstance(this) or composer.changedInstance(view) or composer.changed(isDark)
            var effectValue = composer.rememberedValue()
            if (invalid || effectValue === EmptyMarker.EMPTY) {
                effectValue = StatusBarAppearanceEffect(this, view, isDark, null)
                composer.updateRememberedValue(effectValue)
            }
            val effect = effectValue as Function2<*, *, *>
            composer.endGroup(false)
            Updater.launchedEffect(key, composer, effect)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeBlock(this, changed, 4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge display
        EdgeToEdge.enable(this)

        auth = CommonUtils.getAuth()

        // Check if user is logged in before proceeding
        if (!isUserLoggedIn()) {
            // If user is not logged in, redirect to Login
            signOutAndRedirect()
            // Returning here leaves billing, launchers, the listener and the content unset.
            // signOutAndRedirect has already called finish.
            return
        }

        // Billing exists only for sessions that pass the check, and its connection starts right
        // away. onDestroy ends it.
        val billing = ProductState(this, ActivityDependencyFactory(this, 0), UpdateResultHandler(this, 0))
        billingManager = billing
        billing.startConnection()

        // These lateinit launchers stay unset whenever the session check returns early.
        activityLauncher = j(
            LaunchResultCallback(29),
            ResultContract(3)
        )

        notificationPermissionLauncher = j(
            TaskResultHandler(0),
            ResultContract(1)
        )

        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on. Creating a channel again with the same id does
            // not add a duplicate, so this can run on every onCreate.
            NotificationChannelHelper.prepare()
            val channel: NotificationChannel = NotificationChannelHelper.create()
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }

        // Stays null when there is no user or no document, and is then stored as usersListener.
        var registration: ListenerHandle? = null
        // POST_NOTIFICATIONS is a runtime permission from API 33 on. It is requested only while it
        // is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (PermissionChecks.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }

        // Get the lifecycle coroutine scope, creating and registering it on first use
        val lifecycle = this.a_3
        val scopeHolder = lifecycle.b as d1_2
        var lifecycleScope: s_2
        // Reuses the scope already stored in the AtomicReference. Otherwise it builds one with a
        // SupervisorJob on the immediate main dispatcher and stores it with compareAndSet, and
        // only the winner launches the start coroutine. If another thread stores a scope first,
        // the inner loop ends once the reference is non-null. The outer loop then picks up that
        // stored scope and drops the one built here.
        scopeLoop@ while (true) {
            val existing = (scopeHolder.a as AtomicReference<*>).get() as s_2?
            if (existing != null) {
                lifecycleScope = existing
                break
            }
            val context = kotlinx.coroutines.SupervisorJob().plus(Dispatchers.Main.immediate)
            lifecycleScope = s_2(lifecycle, context)
            val scopeRef = scopeHolder.a as AtomicReference<Any?>
            do {
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    lifecycleScope.launch(Dispatchers.Main.immediate, block = r_2(lifecycleScope, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    break@scopeLoop
                }
            } while (scopeRef.get() == null)
        }
        // The background task runs on the IO dispatcher, and only after the session check has
        // passed.
        lifecycleScope.launch(Dispatchers.IO, block = BackgroundTask(this, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        val currentUser: CurrentUser? = auth.f
        // A guest can pass isUserLoggedIn with no user. In that case no Firestore listener is
        // attached.
        if (currentUser != null) {
             userDocument = FirebaseFirestore.b()
                 .a("Users")
                 .a((currentUser as AuthUser).info.uid)

            // Removes any earlier listener, so at most one stays registered from this code.
            usersListener?.remove()
            val document = userDocument
            if (document != null) {
                val onChange = ClassChangeListener(this)
                // Callbacks are delivered through the main-thread executor, so ClassChangeListener
                // is called on the main thread.
                val executor: Executor = TaskExecutors.mainThread
                com.bumptech.glide.d_2.x(executor, "Provided executor must not be null.")
                val options = ListenOptions()
                // With all three flags off, changes that touch only metadata are not delivered,
                // and events do not wait for server sync while online.
                options.includeDocumentMetadataChanges = false
                options.includeQueryMetadataChanges = false
                options.waitForSyncWhenOnline = false
                registration = document.addListener(
                    executor,
                    options,
                    onChange
                )
            }
            usersListener = registration
        }

        // Attach Compose UI
        ContentSetter.setContent(this,
            ComposableBlock(1447533682, MainActivityScreen(this, 1), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops further ClassChangeListener callbacks. Clearing the field
        // drops the handle.
        usersListener?.remove()
        usersListener = null
        
        // Clean up billing client
        billingManager?.let { manager ->
            try {
                (manager.client as BillingConnection?)?.endConnection()
                manager.client = null
                manager.isConnected = false
                Log.d("BillingManager", "Billing client destroyed")
            } catch (e: Exception) {
                Log.e("BillingManager", "Error destroying billing client", e)
            }
        }
        // Cleared whether or not ending the connection threw, since errors above are only logged.
        // After this, MainScaffold reports no premium.
        billingManager = null
    }

    override fun onResume() {
        super.onResume()


        // Runs right after onCreate and on every later return to the foreground. So a session that
        // no longer passes sends the user back to Login.
        if (!isUserLoggedIn()) {
            signOutAndRedirect()
            return
        }


        try {
            // Same request as checkForAppUpdate, but with UpdateResultHandler variant 1 and no
            // failure listener. Only synchronous exceptions are logged here.
            val updateInfoTask = (appUpdateManager.value as UpdateManager).getUpdateInfo()
            val successListener = UpdateResultHandler(this, 1)
            updateInfoTask
                .addOnSuccessListener(FirebaseCallback(successListener, 6))
        } catch (e: Exception) {
            Log.e(
                "MainActivity",
                "Resume update check failed",
                e
            )
        }


    }

    fun launchPreferences(): SharedPreferences {
        // The first call creates the preferences through launchPrefs, and later calls return that
        // same object.
        return launchPrefs.value as SharedPreferences
    }

    fun isUserLoggedIn(): Boolean {
        // A stored is_guest flag alone is enough. Otherwise a user, is_logged_in and a verified
        // email are all required. For example, a signed-in user with an unverified email gives
        // false, and onCreate or onResume then signs them out.
        val currentUser = auth.f
        val prefs = userPrefs
        val isLoggedIn = (prefs.value as SharedPreferences).getBoolean("is_logged_in", false)
        return (prefs.value as SharedPreferences).getBoolean("is_guest", false) ||
            currentUser != null && isLoggedIn && (currentUser as AuthUser).info.emailVerified
    }

    fun signOutAndRedirect() {
        // Both flags are cleared first, so isUserLoggedIn rejects the old session afterwards.
        // apply writes to disk in the background.
        val editor = (userPrefs.value as SharedPreferences).edit()
        editor.putBoolean("is_logged_in", false)
        editor.putBoolean("is_guest", false)
        editor.apply()
        auth.g()
        val intent = Intent(this, Login::class.java)
        // finish removes this activity, so pressing Back from Login does not return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
