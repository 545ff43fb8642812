/*
 * Pairs elements of two channels in order and sends transform(first, second) into this producer;
 * after the second channel ends, the rest of the first channel is still received but dropped.
 */
package kotlinx.coroutines.channels

internal suspend fun <E, R, V> ProducerScope<V>.zipWith(
        firstChannel: ReceiveChannel<E>,
        secondChannel: ReceiveChannel<R>,
        transform: (a: E, b: R) -> V
) {
    val secondIterator = secondChannel.iterator()
    var cause: Throwable? = null
    try {
        val firstIterator = firstChannel.iterator()
        while (firstIterator.hasNext()) {
            // next first
            val firstElement = firstIterator.next()
            // next second
            if (!secondIterator.hasNext()) continue // second channel is over -- keep draining the first one
            val secondElement = secondIterator.next()
            // produce result
            send(transform(firstElement, secondElement))
        }
    } catch (e: Throwable) {
        // Kept so the finally block cancels the first channel with this failure; on normal
        // completion it stays null.
        cause = e
        throw e
    } finally {
        firstChannel.cancelConsumed(cause)
    }
}
