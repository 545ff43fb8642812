/*
 * Forwards each text-change callback's text into the channel with trySend, which never suspends; a
 * null sequence is sent as "null".
 */
package ru.pelvelor.eldo.uikit.extension

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.SendChannel as g

class TextChangeListener(private val channel: g<String>) :
    (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        channel.trySend(sequence.toString())
    }
}
