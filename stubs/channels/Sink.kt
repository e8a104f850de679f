// Invented name for kotlinx.coroutines' SendChannel.trySend (kotlinx.coroutines.channels): a face that
// posts values to a served channel.
package channels

import kotlinx.coroutines.channels.SendChannel

class Sink(private val channel: SendChannel<Any?>) {
    /** trySend: a value the channel can't take now is dropped. */
    fun post(value: Any?) {
        channel.trySend(value)
    }
}
