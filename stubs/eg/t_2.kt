// Obfuscated name for kotlinx.coroutines' ProducerScope (callbackFlow's scope): a face on the real
// class (Kotlin callers only).
package eg

typealias t_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
