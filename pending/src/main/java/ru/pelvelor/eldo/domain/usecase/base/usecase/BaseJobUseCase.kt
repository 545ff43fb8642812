package ru.pelvelor.eldo.domain.usecase.base.usecase

import app.usecase.flow.CoroutineUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

abstract class BaseJobUseCase<TParams> : CoroutineUseCase<Deferred<Unit>, Unit, TParams>() {

    override fun execute(coroutineScope: CoroutineScope, parameters: TParams): Deferred<Unit> {
        // Unlike BaseDeferredUseCase, the previous call is cancelled with no opt-out.
        job?.cancel()
        return coroutineScope.async(context) {
            try {
                run(parameters)
            } catch (e: Throwable) {
                onError(e, parameters)
            }
        }.also { job = it }
    }

    /**
     * Rethrowing fails the Unit Deferred; override to swallow errors.
     */
    open suspend fun onError(error: Throwable, params: TParams): Unit = throw error

}
