package ru.pelvelor.eldo.view

import app.ui.events.EventChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pelvelor.eldo.presentation.base.events.EventHandler
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Base class for view models.
 *
 * Automatic handling of events and exceptions.
 *
 * To process the events you need to override [handleEvent], and to handle the exceptions - [handleException].
 */
abstract class BaseSmartViewModel<TEvent : Any> : EventChannel<TEvent> {

    /**
     * SupervisorJob keeps one failed event coroutine from cancelling this scope and the other
     * event coroutines.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Default

    /**
     * Events channel.
     */
    private val eventChannel = actor<TEvent>(start = CoroutineStart.LAZY, capacity = Channel.UNLIMITED) {
        // Events are taken one at a time in arrival order. The actor starts lazily on the first
        // offer.
        consumeEach { event ->
            eventHandler.handleEvent(event)
        }
    }

    /**
     * Handler for events, passing every event to [commonEventHandler].
     */
    protected val eventHandler by lazy {
        EventHandler(::commonEventHandler)
    }

    /**
     * Handles all events independently of their specific types, so all it does
     * is just calls [handleEvent] in a try/catch block in a new coroutine, and handles the exception
     * with [handleException] if it occurs.
     */
    private fun commonEventHandler(event: TEvent): Job =
        launch(Dispatchers.Default) {
            // Catching Throwable also catches cancellation. handleException filters that out, so
            // overrides should keep that check.
            try {
                handleEvent(event)
            } catch (e: Throwable) {
                handleException(event, e)
            }
        }

    /**
     * Handle the specific [event] in a coroutine.
     * Called through the [eventHandler], implementations should handle the event in a synchronous way,
     * or launch new coroutines as needed.
     */
    abstract suspend fun handleEvent(event: TEvent)

    /**
     * Common handler for exceptions for all events ([TEvent]), thrown by [handleEvent].
     */
    open fun handleException(event: TEvent, ex: Throwable) {
        if (ex is CancellationException) {
            // Cancellation is not reported as an error
            return
        }
        // The channel is conflated, so only the latest error is kept. Subscribers first receive
        // the plain Exception() passed as the initial value.
        errors.trySend(ex)
    }

    /**
     * Errors thrown while handling events.
     */
    private val errors = ConflatedBroadcastChannel<Throwable>(Exception())

    /**
     * Override to track errors and report those to the user for instance.
     */
    override fun errors(): BroadcastChannel<Throwable> {
        return errors
    }

    /**
     * Runs [block] on the IO dispatcher, for long running operations.
     */
    suspend fun <T> longRunning(
        block: suspend () -> T
    ): T = withContext(Dispatchers.IO) { block() }

    override fun accept(event: TEvent): Boolean {
        // Logging here makes a closed channel visible. offer alone would only return false.
        if (eventChannel.isClosedForSend) {
            Timber.e("Event channel is closed for send.")
            return false
        }
        // With UNLIMITED capacity, offer fails only once the channel is closed.
        return eventChannel.trySend(event).isSuccess
    }
}
