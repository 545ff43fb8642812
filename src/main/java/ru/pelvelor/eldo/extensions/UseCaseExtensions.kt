package ru.pelvelor.eldo.extensions

import app.usecase.runner.UseCaseRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the use case in scope and returns what its execute returns (a Deferred for the deferred
 * use cases); params may be left out by use cases that take none.
 */
@Suppress("UNCHECKED_CAST")
fun <TSource, TParams> UseCaseRunner<TSource, TParams>.asyncInvoke(scope: CoroutineScope, params: TParams? = null): TSource =
    execute(scope, params as TParams)
