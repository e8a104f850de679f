// Stand-in for AndroidX Activity's ComponentActivity (androidx.activity): a plain Activity that is a
// LifecycleOwner (a LifecycleRegistry moved by the activity's own callbacks), a ViewModelStoreOwner,
// the owner of an OnBackPressedDispatcher, and the host of activity results; it also holds the
// composition that setContent puts in it, disposed with the activity.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composition
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Unlike the library's ComponentActivity, this class is no SavedStateRegistryOwner, so it keeps no
 * saved-state registry.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    internal var composition: Composition? = null

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var store: ViewModelStore? = null
    private val results = HashMap<Int, Registration<*, *>>()
    /**
     * Request codes count up one by one from here, whereas the library's registry picks random
     * codes at or above this value.
     */
    private var nextRequestCode = 0x10000

    private class Registration<I, O>(val contract: ActivityResultContract<I, O>, val callback: ActivityResultCallback<O>) {
        fun deliver(resultCode: Int, data: Intent?) = callback.onActivityResult(contract.parseResult(resultCode, data))
    }

    /** What the activity keeps across a configuration change: its view models. */
    private class NonConfigurationInstances(val store: ViewModelStore)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as? NonConfigurationInstances)?.store ?: ViewModelStore()).also { store = it }

    /**
     * NewInstanceFactory builds only view models that have a no-argument constructor, whereas the
     * library's default is a SavedStateViewModelFactory, which can also supply an Application or a
     * SavedStateHandle.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    /**
     * Only onBackPressed feeds this dispatcher, whereas the library also links it to the
     * platform's OnBackInvokedDispatcher from API 33.
     */
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    init {
        // From API 29 the events come from the activity's own pre/post callbacks; before that a
        // headless fragment added in onCreate reports them, as the library's ReportFragment does.
        if (Build.VERSION.SDK_INT >= 29) registerActivityLifecycleCallbacks(LifecycleCallbacks())
        lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                results.clear()
                if (!isChangingConfigurations) store?.clear()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < 29 && fragmentManager.findFragmentByTag(REPORT_TAG) == null) {
            @Suppress("DEPRECATION")
            fragmentManager.beginTransaction().add(ReportFragment(), REPORT_TAG).commit()
            @Suppress("DEPRECATION")
            fragmentManager.executePendingTransactions()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing more goes into outState, whereas the library also saves its saved-state registry
        // and its launched request codes here.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }

    override fun onRetainNonConfigurationInstance(): Any? =
        store?.let { NonConfigurationInstances(it) } ?: lastNonConfigurationInstance

    override fun onDestroy() {
        composition?.dispose()
        composition = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /**
     * A launcher for the contract: a launched intent starts the activity for a result, a
     * permission request goes to this activity's host, and the result comes back to the callback.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // There is no lifecycle check here, whereas the library throws IllegalStateException when
        // registering once the activity is STARTED.
        val requestCode = nextRequestCode++
        results[requestCode] = Registration(contract, callback)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = launchForResult(requestCode, contract, callback, input)
        }
    }

    private fun <I, O> launchForResult(requestCode: Int, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>, input: I) {
        val synchronous = contract.getSynchronousResult(this, input)
        if (synchronous != null) {
            Handler(mainLooper).post { callback.onActivityResult(synchronous.value) }
            return
        }
        val intent = contract.createIntent(this, input)
        when (intent.action) {
            ActivityResultContracts.ACTION_REQUEST_PERMISSIONS ->
                requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS) ?: emptyArray(), requestCode)
            ActivityResultContracts.ACTION_INTENT_SENDER_REQUEST -> {
                @Suppress("DEPRECATION")
                val request = intent.getParcelableExtra<IntentSenderRequest>(ActivityResultContracts.EXTRA_INTENT_SENDER_REQUEST)!!
                try {
                    startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent, request.flagsMask, request.flagsValues, 0)
                } catch (e: IntentSender.SendIntentException) {
                    Handler(mainLooper).post {
                        onActivityResult(requestCode, RESULT_CANCELED, Intent(ActivityResultContracts.ACTION_INTENT_SENDER_REQUEST).putExtra(ActivityResultContracts.EXTRA_SEND_INTENT_EXCEPTION, e))
                    }
                }
            }
            else -> startActivityForResult(intent, requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the callback at once, whereas the library's registry holds a result
        // that arrives while the activity is stopped and delivers it when the activity starts
        // again.
        val registration = results[requestCode]
        if (registration != null) registration.deliver(resultCode, data)
        else super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val registration = results[requestCode]
        if (registration != null) {
            registration.deliver(RESULT_OK, Intent()
                .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults))
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = event(Lifecycle.Event.ON_CREATE)
        override fun onActivityPostStarted(activity: Activity) = event(Lifecycle.Event.ON_START)
        override fun onActivityPostResumed(activity: Activity) = event(Lifecycle.Event.ON_RESUME)
        override fun onActivityPrePaused(activity: Activity) = event(Lifecycle.Event.ON_PAUSE)
        override fun onActivityPreStopped(activity: Activity) = event(Lifecycle.Event.ON_STOP)
        override fun onActivityPreDestroyed(activity: Activity) = event(Lifecycle.Event.ON_DESTROY)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    internal fun event(event: Lifecycle.Event) = lifecycleRegistry.handleLifecycleEvent(event)

    /** Reports the lifecycle events below API 29, from inside the activity's own fragment manager. */
    @Suppress("DEPRECATION")
    class ReportFragment : Fragment() {
        private fun event(event: Lifecycle.Event) = (activity as? ComponentActivity)?.event(event)

        @Deprecated("Deprecated in Java")
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            event(Lifecycle.Event.ON_CREATE)
        }

        override fun onStart() {
            super.onStart()
            event(Lifecycle.Event.ON_START)
        }

        override fun onResume() {
            super.onResume()
            event(Lifecycle.Event.ON_RESUME)
        }

        override fun onPause() {
            super.onPause()
            event(Lifecycle.Event.ON_PAUSE)
        }

        override fun onStop() {
            super.onStop()
            event(Lifecycle.Event.ON_STOP)
        }

        override fun onDestroy() {
            super.onDestroy()
            event(Lifecycle.Event.ON_DESTROY)
        }
    }

    private companion object {
        const val REPORT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
    }
}
