/*
 * Calling this extension throws NullPointerException at once; the receiver is never used.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.collectWithContextUndispatched() {
    throw NullPointerException()
}
