package ru.pelvelor.eldo.domain.usecase.base.usecase

import app.usecase.flow.CoroutineUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

abstract class BaseDeferredUseCase<TResult, TParams> : CoroutineUseCase<Deferred<TResult>, TResult, TParams>() {

    /**
     * Not open; subclasses change this by overriding shouldCancelPrevious instead.
     */
    val cancelPrevious: Boolean = true

    override fun execute(coroutineScope: CoroutineScope, parameters: TParams): Deferred<TResult> {
        if (shouldCancelPrevious()) job?.cancel()
        return coroutineScope.async(context) {
            try {
                run(parameters)
            } catch (e: Throwable) {
                // Failures go through onError, which by default rethrows and so fails the
                // Deferred.
                onError(e, parameters)
            }
        }.also { job = it }
    }

    open fun shouldCancelPrevious(): Boolean = cancelPrevious

    open suspend fun onError(error: Throwable, params: TParams): TResult = throw error

}
