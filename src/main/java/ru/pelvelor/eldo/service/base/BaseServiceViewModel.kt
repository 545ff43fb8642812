package ru.pelvelor.eldo.service.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import app.logging.base.EventSink
import ru.pelvelor.eldo.presentation.base.events.EventHandler
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

abstract class BaseServiceViewModel<TEvent : Any> : EventSink<TEvent>, KoinComponent {
    /**
     * Plain Job, so a failing child cancels the whole scope and the actor with it; handler errors
     * are caught below for this reason.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Default

    private val eventHandler by lazy {
        EventHandler(commonHandler = ::commonEventHandler)
    }

    // Events are taken from the channel one by one and passed to the handler in order.
    private val channel = actor<TEvent>(capacity = Channel.UNLIMITED, start = CoroutineStart.LAZY) {
        consumeEach { event ->
            eventHandler.handleEvent(event)
        }
    }

    // Runs the block on the IO dispatcher.
    suspend fun <T> longRunning(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    // Runs the block on the IO dispatcher in a scope of its own: what fails in it (a child job too)
    // is thrown here and goes to handleError, and the service's scope keeps running.
    suspend fun <T> runSafely(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    override fun accept(event: TEvent): Boolean {
        // With unlimited capacity, trySend fails only on a closed channel; after flush the actor is
        // cancelled with the scope, so false is returned.
        return if (channel.isClosedForSend) {
            Timber.d("Event channel is closed for send.")
            false
        } else {
            channel.trySend(event).isSuccess
        }
    }

    override fun flush() {
        coroutineContext.cancel()
    }

    open fun handleError(event: TEvent, exception: Throwable) {
    }

    abstract suspend fun handle(event: TEvent)

    private fun commonEventHandler(event: TEvent): Job {
        return launch(Dispatchers.Default) {
            try {
                handle(event)
            } catch (throwable: Throwable) {
                handleError(event, throwable)
            }
        }
    }
}
