package ru.pelvelor.eldo.presentation.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.pelvelor.eldo.presentation.common.recycler.CoroutineExecutor

/**
 * An Executor that runs each task in a coroutine of this scope on [dispatcher]; errors go to
 * [handler].
 */
fun CoroutineScope.createCoroutineExecutor(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    handler: (CoroutineContext, Throwable) -> Unit = { _, _ -> }
): CoroutineExecutor = CoroutineExecutor(this, CoroutineExceptionHandler(handler), dispatcher)
