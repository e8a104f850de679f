// Obfuscated name for Kotlin's Function5: a face on kotlin.jvm.functions.Function5.
package tf

interface h_2<P1, P2, P3, P4, P5, R> : Function5<P1, P2, P3, P4, P5, R>
