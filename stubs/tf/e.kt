// Obfuscated name for Kotlin's Function2: a face on kotlin.jvm.functions.Function2.
package tf

interface e<P1, P2, R> : Function2<P1, P2, R>
