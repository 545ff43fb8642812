/*
 * Flow operator that hands an upstream UnauthorizedException to a caller-supplied action, which
 * may still emit values.
 */
package ru.pelvelor.eldo.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException

/**
 * Если отлавливаем [UnauthorizedException], передаём его в [action].
 */
internal fun <T> Flow<T>.catchUnauthorized(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    catch { ex ->
        if (ex is UnauthorizedException) {
            // Other exceptions match no branch, so they end the flow without reaching the
            // collector.
            action(ex)
        }
    }
