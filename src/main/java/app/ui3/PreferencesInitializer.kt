/*
 * Runs one of two one-shot preference setups as a coroutine body, chosen by kind. Kind 0 opens the
 * local_coins_data SharedPreferences through the application context. Any other kind stores the
 * reading_time_data preferences in com.bumptech.glide.d_2.g and sets d_2.j, so later runs skip
 * that step. invoke builds a fresh instance through create and calls invokeSuspend directly with
 * Unit, so the whole body runs synchronously inside invoke and nothing suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package app.ui3

import android.content.Context
import android.util.Log

class PreferencesInitializer(
    val androidContext: Context,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        when (kind) {
            // Any kind other than 0 is normalized to 1, and every method treats both values the
            // same way.
            0 -> return PreferencesInitializer(androidContext, completion, 0)
            else -> return PreferencesInitializer(androidContext, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation; other types fail these casts.
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        val completion = p2 as kotlin.coroutines.Continuation<Any?>
        when (kind) {
            0 -> {
                val initializer = create(scope, completion) as PreferencesInitializer
                initializer.invokeSuspend(Unit)
                return Unit
            }
            else -> {
                val initializer = create(scope, completion) as PreferencesInitializer
                initializer.invokeSuspend(Unit)
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 opens the coins store; otherwise the reading-time store is set up once
        if (kind == 0) {
            q9.e.E(result)
            val applicationContext = androidContext.applicationContext
            applicationContext.getSharedPreferences(
                "local_coins_data",
                Context.MODE_PRIVATE
            )
        } else {
            q9.e.E(result)
            if (!com.bumptech.glide.d_2.j) {
                androidContext.applicationContext
                com.bumptech.glide.d_2.g =
                    androidContext.getSharedPreferences(
                        "reading_time_data",
                        Context.MODE_PRIVATE
                    )
                // g is assigned before j becomes true, so a later run that sees j set finds g
                // already filled.
                com.bumptech.glide.d_2.j = true
                Log.d("GlobalReadingTimeManager", "✅ Initialized")

            }
        }
        return Unit
    }
}
