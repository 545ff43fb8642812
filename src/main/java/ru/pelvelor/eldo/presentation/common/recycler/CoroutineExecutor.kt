/*
 * Lets a coroutine scope act as a java.util.concurrent.Executor: each submitted Runnable runs in
 * its own coroutine on the given dispatcher.
 */
package ru.pelvelor.eldo.presentation.common.recycler

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineExecutor(
    private val scope: CoroutineScope,
    private val handler: CoroutineExceptionHandler,
    private val dispatcher: CoroutineDispatcher
) : Executor {
    override fun execute(runnable: Runnable?) {
        scope.launch(context = dispatcher + handler) {
            try {
                // A null runnable launches a coroutine that does nothing.
                runnable?.run()
            } catch (e: Exception) {
                // Exceptions are reported to the handler instead of leaving the coroutine.
                handler.handleException(coroutineContext, e)
            }
        }
    }
}
