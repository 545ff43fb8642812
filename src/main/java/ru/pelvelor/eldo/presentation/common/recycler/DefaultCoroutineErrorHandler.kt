/*
 * Coroutine error callback that discards every exception it receives, doing nothing with either
 * argument.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import kotlin.coroutines.CoroutineContext

object DefaultCoroutineErrorHandler : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, exception: Throwable) {
        // ignore
    }

}
