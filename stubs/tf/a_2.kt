// Obfuscated name for Kotlin's Function0: a face on kotlin.jvm.functions.Function0.
package tf

interface a_2<R> : Function0<R>
