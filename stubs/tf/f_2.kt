// Obfuscated name for Kotlin's Function3: a face on kotlin.jvm.functions.Function3.
package tf

interface f_2<P1, P2, P3, R> : Function3<P1, P2, P3, R>
