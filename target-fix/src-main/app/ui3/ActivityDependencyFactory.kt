package app.ui3

import android.content.Context
import android.content.Intent
import android.util.Log
import com.renletec.notes.MainActivity

/**
 * Zero-argument factory for MainActivity dependencies. caseIndex picks the product: 0 posts work
 * to the UI thread, 1 to 4 build shared objects, and any other value reads CLASS_TYPE from the
 * launch intent.
 */
class ActivityDependencyFactory(
    val activity: MainActivity,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val i = MainActivity.NONE
                activity.runOnUiThread(androidx.lifecycle.PurchaseUiLambda(activity, 15))
                return Unit
            }
            1 -> {
                val context: Context = activity
                val i = MainActivity.NONE
                val component: ea.e
                // Locking on the class object makes concurrent callers create ea.b_2.a only once.
                // Every later call reuses the stored instance.
                synchronized(ea.b_2::class.java) {
                    if (ea.b_2.a == null) {
                        val applicationContext = context.applicationContext
                        // The application context is preferred so the stored wrapper does not hold
                        // the activity. The activity is used only when applicationContext returns
                        // null.
                        val wrapper: d7.d_2 = d7.d_2(applicationContext ?: context, 1)
                        ea.b_2.a = ea.e(wrapper)
                    }
                    component = ea.b_2.a!!
                }
                val instance: ea.d_2 = component.a.zza() as ea.d_2
                return instance
            }
            2 -> {
                val context: Context = activity
                val i = MainActivity.NONE
                val applicationContext = context.applicationContext
                val context2 = applicationContext ?: context
                return ImageLoader(ImageLoaderConfig(context2))
            }
            3 -> {
                val context: Context = activity
                val i = MainActivity.NONE
                // Mode 0 is Context.MODE_PRIVATE, the same as the user_data file below.
                return context.getSharedPreferences("renletec_prefs", 0)
            }
            4 -> {
                val context: Context = activity
                val i = MainActivity.NONE
                return context.getSharedPreferences("user_data", 0)
            }
            else -> {
                val i = MainActivity.NONE
                val intent: Intent? = activity.intent
                val stringExtra: String? = intent?.getStringExtra("CLASS_TYPE")
                // A missing CLASS_TYPE extra falls back to CLASS_9TH without logging. An
                // unrecognised name is logged first and then gets the same fallback.
                val classLevel: ClassLevel = if (stringExtra != null) {
                    try {
                        ClassLevel.valueOf(stringExtra)
                    } catch (e: Exception) {
                        Log.w("NavigationHelper", "Invalid CLASS_TYPE extra: $stringExtra. Defaulting to CLASS_9TH")
                        ClassLevel.CLASS_9TH
                    }
                } else {
                    // Without the extra, the class Login saved (a guest has no document to follow).
                    ClassLevel.fromClassText(activity.getSharedPreferences("user_data", 0).getString("class", null))
                        ?: ClassLevel.CLASS_9TH
                }
                return s0.d_2.M(classLevel, s0.n0.f)
            }
        }
    }
}
