// Obfuscated name for kotlinx.coroutines' SendChannel: a face on the real class (Kotlin callers only).
package eg

typealias s_2 = kotlinx.coroutines.channels.SendChannel<Any?>
