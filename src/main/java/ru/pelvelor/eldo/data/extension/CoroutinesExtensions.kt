/*
 * Scope helpers that run a suspend block once after a delay, or repeatedly; each returns its Job
 * for cancellation.
 */
package ru.pelvelor.eldo.data.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDelayed(
    delayMillis: Long,
    block: suspend () -> Unit,
): Job {
    return launch {
        delay(delayMillis)
        block()
    }
}

internal fun CoroutineScope.launchPeriodically(
    delayMillis: Long,
    block: suspend () -> Unit,
): Job {
    return launch {
        while (isActive) {
            // The delay comes before every run, so even the first call waits delayMillis.
            delay(delayMillis)
            block()
        }
    }
}
