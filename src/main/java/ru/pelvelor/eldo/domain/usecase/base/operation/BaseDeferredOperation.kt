/*
 * Base for operations that run in a coroutine scope and expose their result as a Deferred. execute
 * cancels the last stored job, starts run in async with the inherited context, sends any throwable
 * to onError and stores the new Deferred as job, so each new call cancels the one before it.
 */
package ru.pelvelor.eldo.domain.usecase.base.operation

import app.usecase.suspend.SuspendUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.exceptions.checkout.EmptyDeliveryDataException

abstract class BaseDeferredOperation<TResult, TParams> : SuspendUseCase<Deferred<TResult>, TResult, TParams>() {

    override fun execute(coroutineScope: CoroutineScope, parameters: TParams): Deferred<TResult> {
        job?.cancel()
        return coroutineScope.async(context) {
            try {
                // Unlike the use-case base classes, run also receives the scope, so subclasses can
                // start further work in it.
                run(coroutineScope, parameters)
            } catch (e: Throwable) {
                onError(coroutineScope, e, parameters)
            }
        }.also { job = it }
    }

    @Throws(UnauthorizedException::class, EmptyDeliveryDataException::class)
    abstract suspend fun run(scope: CoroutineScope, params: TParams?): TResult

    /**
     * The default rethrows, so the Deferred fails with the original error, including cancellation
     * caused by a newer execute call.
     */
    open suspend fun onError(
        scope: CoroutineScope,
        error: Throwable,
        params: TParams?
    ): TResult = throw error

}
