// Obfuscated name for Kotlin's Function1: a face on kotlin.jvm.functions.Function1.
package tf

interface c_2<P1, R> : Function1<P1, R>
