// Obfuscated name for Kotlin's Function4: a face on kotlin.jvm.functions.Function4.
package tf

interface g_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R>
