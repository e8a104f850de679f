/*
 * Routes one Function1 implementation to many unrelated callbacks. The constructor fixes a
 * captured object and a caseId, and each invoke casts both captured and its argument to the types
 * its case expects, so a router built with a mismatched pair fails with a ClassCastException when
 * called. Most cases perform a side effect and return Unit. Cases 0 and 1 return display strings,
 * case 3 returns the result of its final call, and the default case edits preferences and returns
 * null. Cases 9 and 11 to 14 only log a message and run the captured action.
 */
package app.list

import android.content.Context
import android.util.Log
import android.util.Patterns
import android.widget.Toast
import app.callbacks.TaskCompletionListener
import app.datastore.PreferenceMigrationKeys
import app.datastore.PreferencesMigration
import kotlinx.coroutines.Dispatchers
import app.event.ClickEvent
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.lambda.ProductState
import app.migration.MigrationStep
import app.migration.SharedPreferenceKeys
import kotlinx.coroutines.launch
import errors.UnexpectedValueException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.prefs.SharedPreferencesSource
import app.profile.AuthUserRecord
import app.state.EmptyToken
import app.state.IdleToken
import app.state.LoadingToken
import app.state.ReadyToken
import app.state.Token
import app.storage.CacheStore
import kotlinx.coroutines.CompletableDeferred
import app.ui3.DailyUsageStore
import app.ui3.DispatchAction
import app.ui3.ProductLoader
import app.ui3.RegistrationCompleteListener
import app.ui3.ResetFormAction
import app.ui3.UserRegistrationData
import app.ui3.VerificationResultAction
import com.renletec.notes.ForgetPassword
import com.renletec.notes.Login
import com.renletec.notes.Registration
import java.io.IOException
import java.util.Collections
import java.util.Objects

// One function object shared by several callbacks; caseId selects which body runs.
class CallbackRouter(@JvmField val captured: Any?, @JvmField val caseId: Int) :
  Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when (caseId) {
    17 -> {
        // A null controller makes this a no-op; the keyboard action scope argument is not
        // consulted.
        val focusNode = captured as SoftwareKeyboardController?
        val keyboardActions = p1 as KeyboardActionScope
        if (focusNode != null) {
            focusNode.hide()
        }
        Unit
      }
    16 -> {
        val action = captured as Function0<*>
        // The focus value is ignored, so the captured action runs on every call.
        val isFocused = p1 as Boolean
        action.invoke()
        Unit
      }
    15 -> {
        val activity = captured as Registration
        val data = p1 as UserRegistrationData
        val email = data.email
        val password = data.password
        val confirmPassword = data.confirmPassword
        val fullName = data.fullName
        val selectedClass = data.selectedClass

        // Checks run in order and only the first failure is shown; for example, a five-character
        // password reports the length rule even when the confirmation also differs.
        when {
            email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                activity.showToast("Enter valid email")
            }
            password.length < 6 -> {
                activity.showToast("Password must be 6+ characters")
            }
            password != confirmPassword -> {
                activity.showToast("Passwords don't match")
            }
            fullName.isEmpty() -> {
                activity.showToast("Enter your full name")
            }
            selectedClass.isEmpty() -> {
                activity.showToast("Select your class")
            }
            else -> {
                // The submitting flag is set only after every check passes, before the account
                // request starts; RegistrationCompleteListener receives the activity and form data
                // to handle the outcome.
                activity.submitting.value = true
                activity.auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(RegistrationCompleteListener(activity, data, 0))
            }
        }
        Unit
      }
    14 -> {
        val dispatch = captured as VerificationResultAction
        val runAction = p1 as Void?
        Log.d("Subscription", "Subscription saved successfully")
        dispatch.invoke()
        Unit
      }
    13 -> {
        val sendVerification = captured as VerificationResultAction
        val dispatch = p1 as Void?
        Log.d("ChangeEmail", "Email updated and verification sent")
        sendVerification.invoke()
        Unit
      }
    12 -> {
        val clearForm = captured as ResetFormAction
        val sendVerification = p1 as Void?
        Log.d("ChangePassword", "Password updated successfully")
        clearForm.invoke()
        Unit
      }
    11 -> {
        val clearForm = captured as DispatchAction
        val sendVerification = p1 as Void?
        Log.d("ProfileEdit", "Profile updated successfully")
        clearForm.invoke()
        Unit
      }
    10 -> {
        val context = captured as Context
        val runAction = p1 as String
        // The argument itself is the message text, shown as a short toast.
        Toast.makeText(context, runAction, Toast.LENGTH_SHORT).show()
        Unit
      }
    9 -> {
        val clearForm = captured as DispatchAction
        val sendVerification = p1 as Void?
        Log.d("ProfileEdit", "Profile updated successfully in Firebase")
        clearForm.invoke()
        Unit
      }
    8 -> {
        val login = captured as Login
        val documentSnapshot = p1 as ClickEvent
        // A stored profile supplies the session: class defaults to Class 9th and a missing isGuest
        // flag to false, then the user is sent to the main screen.
        if (documentSnapshot.exists()) {
            val fullName = documentSnapshot.getString("fullName")
            val email = documentSnapshot.getString("email")
            val selectedClass = documentSnapshot.getString("class") ?: "Class 9th"
            val isGuest = documentSnapshot.getValue(Boolean::class.javaObjectType, "isGuest")
            login.saveUserSession(fullName, email, selectedClass, isGuest ?: false)
            login.navigateToMain()
        } else {
            // No stored profile: fall back to the signed-in account's details
            val user = login.auth.f
            login.saveUserSession(
                if (user != null) (user as AuthUserRecord).details.displayName else null,
                if (user != null) (user as AuthUserRecord).details.email else null,
                "Class 9th",
                false
            )
            login.navigateToMain()
        }
        Unit
      }
    7 -> {
        val state = captured as ProductState
        val result = p1 as Void?
        val sharedDispatcher = Dispatchers.Default
        // Each call starts a new main-thread scope to run ProductLoader for the captured state;
        // the task result argument is unused.
        kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch(block = ProductLoader(state, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        Unit
      }
    6 -> {
        val activity = captured as ForgetPassword
        val email = p1 as String
        // The completion of the reset request is handed to TaskCompletionListener along with the
        // activity and the address.
        activity.auth.sendPasswordResetEmail(email)
            .addOnCompleteListener(TaskCompletionListener(26, activity, email))
        Unit
      }
    5 -> {
        val handle = captured as CompletableDeferred<Any?>
        val cause = p1 as Throwable?
        handle.complete(null)
        Unit
      }
    4 -> {
        val store = captured as CacheStore
        val error = p1 as IOException?
        store.hadIoError = true
        Unit
      }
    3 -> {
        val source = captured as SharedPreferencesSource
        val context = p1 as Context
        val sharedPreferencesName = source.sharedPreferencesName
        val keysToMigrate = SharedPreferenceKeys.keysToMigrate
        val shouldRunMigration = androidx.lifecycle.r_2(keysToMigrate, null, 6)
        val migrate = MigrationStep(3, null)
        val allKeys = PreferenceMigrationKeys.allKeys
        // The migration covers the source's SharedPreferences file and every key in
        // PreferenceMigrationKeys.allKeys; this branch's value is what the final call returns.
        android.support.v4.media.session.a_2.K(
            PreferencesMigration(context, sharedPreferencesName, allKeys, shouldRunMigration, migrate)
        )
      }
    2 -> {
        val callback = captured as Function1<Any?, Any?>?
        val res = p1 as Token
        // Only a ready token is forwarded to the optional callback; idle, loading and empty tokens
        // are ignored, and any other Token type throws.
        when (res) {
            is IdleToken, is LoadingToken -> Unit
            is ReadyToken -> {
                callback?.invoke(res)
            }
            is EmptyToken -> Unit
            else -> throw UnexpectedValueException(4)
        }
        Unit
      }
    1 -> {
        val map = captured as Map<*, *>
        val res = p1 as Map.Entry<*, *>
        val builder = StringBuilder()
        val key = res.key
        // Renders an entry as key=value, writing (this Map) where the key or value is the map
        // itself so that a self-containing map does not recurse; for example, key a and value 1
        // give a=1.
        val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
        val value = res.value
        keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
      }
    0 -> {
        val collection = captured as Collection<*>
        // Renders a collection element, substituting (this Collection) when the element is the
        // collection itself so that printing does not recurse endlessly.
        if (p1 === collection) "(this Collection)" else p1.toString()
      }
    else -> {
        val store = captured as DailyUsageStore
        val edit = p1 as MutablePreferences
        val countKey = DailyUsageStore.countKey
        // i counts the date sets that still contain today's date and becomes the stored count.
        var i = 0L
        // Each date set is reduced to today's date if present, otherwise removed
        for (entry in edit.asMap().entries) {
            if (entry.value is Set<*>) {
                val key = entry.key as Preferences.Key<*>
                val setOfString = entry.value as Set<*>
                val strinFromDate = store.formatDate(System.currentTimeMillis())
                if (setOfString.contains(strinFromDate)) {
                    // Unmodifiable set holding only today's date
                    val single = HashSet<Any>(1)
                    val element = Objects.requireNonNull<Any>(strinFromDate)
                    // A fresh one-element set cannot already hold the date, so this check never
                    // throws here.
                    if (!single.add(element)) {
                        throw IllegalArgumentException("duplicate element: $element")
                    }
                    edit.put(key, Collections.unmodifiableSet(single))
                    i += 1L
                    continue
                }
                edit.remove(key)
            }
        }
        // With two date sets where only one holds today's date, that set is trimmed, the other is
        // removed, and countKey becomes 1; with no match, countKey is removed.
        if (i == 0L) {
            edit.remove(countKey)
        } else {
            edit.put(countKey, i)
        }
        null
      }
  }

  /**
   * Binds the deferred to case 5; the job argument is not stored.
   */
  constructor(handle: CompletableDeferred<Any?>, token: kotlinx.coroutines.Job) : this(handle, 5)
}
