// Stand-in for Compose's composable lambdas (androidx.compose.runtime.internal): a block that takes
// its arguments, then the composer and the changed flags, run in a group keyed by the lambda's key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

interface ComposableLambda :
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/**
 * Calls [f], a decompiled composable lambda, with [args]. A ComposableLambda is several FunctionN at
 * once, and Kotlin's cast to a function type checks only the first arity it finds, so a
 * ComposableLambda is called through its own overloads.
 */
@Suppress("UNCHECKED_CAST")
fun callLambda(f: Any?, vararg args: Any?): Any? {
    if (f is ComposableLambda) return when (args.size) {
        2 -> f.invoke(args[0], args[1])
        3 -> f.invoke(args[0], args[1], args[2])
        4 -> f.invoke(args[0], args[1], args[2], args[3])
        else -> f.invoke(args[0], args[1], args[2], args[3], args[4])
    }
    return when (args.size) {
        2 -> (f as Function2<Any?, Any?, Any?>)(args[0], args[1])
        3 -> (f as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], args[2])
        4 -> (f as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3])
        else -> (f as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3], args[4])
    }
}

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, val tracked: Boolean, private var block: Any?) : ComposableLambda {
    fun update(block: Any?) {
        // Swaps the block without invalidating anything; Compose's update makes the scopes that
        // ran a tracked lambda recompose.
        this.block = block
    }

    private inline fun run(c: Any?, call: () -> Any?): Any? {
        val composer = c as Composer
        // A replace group with no recompose scope, so the lambda cannot restart on its own;
        // Compose opens a restart group here.
        composer.startReplaceGroup(key)
        try {
            return call()
        } finally {
            composer.endReplaceGroup()
        }
    }

    override fun invoke(c: Any?, changed: Any?): Any? =
        run(c) { callLambda(block, c, changed) }

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        run(c) { callLambda(block, p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        run(c) { callLambda(block, p1, p2, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        run(c) { callLambda(block, p1, p2, p3, c, changed) }
}

/** The lambda remembered in the current group, its block brought up to date. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    rememberLambda(block) { ComposableLambdaImpl(key, tracked, block) }

/** rememberComposableLambda for the faces: [create] makes the lambda under the caller's name. */
inline fun <T : ComposableLambdaImpl> rememberLambda(block: Any?, create: () -> T): T =
    remember(create).also { it.update(block) }

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)

/** A decompiled top-level content lambda as source-style content: run with the composer, no changed flags. */
fun ComposableLambda.asContent(): () -> Unit = { invoke(androidx.compose.runtime.currentComposer, 0) }
