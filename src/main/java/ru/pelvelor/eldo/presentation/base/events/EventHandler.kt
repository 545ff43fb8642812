package ru.pelvelor.eldo.presentation.base.events

import app.shop.mobile.presentation.base.mvi.EventHandler as EventHandler2
import app.mvi.annotations.Action
import app.mvi.annotations.Effect
import app.mvi.annotations.Reducer
import app.mvi.annotations.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.util.TreeMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.reflect.KClass

/*

@param [commonHandler] starts handling of an event and returns its job

If new event does not have annotations - it is stored to event queue and handled
 */
class EventHandler<TEvent : Any>(private val commonHandler: (event: TEvent) -> Job) : EventHandler2<TEvent> {

    /**
     * Keyed by event class name, so there is one job per class; TreeMap keeps keys in name order,
     * not arrival order.
     */
    // Sorted like a TreeMap but safe across threads: jobs drop their keys on the threads they complete on, as the main thread stores keys.
    private val eventQueue: ConcurrentSkipListMap<String, Job> by lazy { ConcurrentSkipListMap() }

    override suspend fun handleEvent(event: TEvent) {
        val key = event::class.java.name
        when {

            // Reducer: handled only if the same event is not already queued
            event::class.annotations.any { it is Reducer } ->  {
                if (eventQueue.containsKey(key).not()) { storeEvent(event, key) }
            }

            // Action: skipped while the same event is first in the queue
            event::class.annotations.any { it is Action } -> {
                // firstKey throws on an empty map; null then lets the event be handled.
                val lastEventKey = try { eventQueue.firstKey() } catch (e: Throwable) { null }
                if (lastEventKey != key) { storeEvent(event, key) }
            }

            // State: skipped while the same event is last in the queue
            event::class.annotations.any { it is State } -> {
                val lastEventKey = try { eventQueue.lastKey() } catch (e: Throwable) { null }
                if (lastEventKey != key) { storeEvent(event, key) }
            }

            // Effect: the running event with the same key is cancelled first
            event::class.annotations.any { it is Effect } -> {
                handleSingleCancelEvent(event, key)
            }

            else -> {
                // No annotation: the event is always handled
                storeEvent(event, key)
            }
        }
    }

    /**
     * Cancels the running job for this event class; if none is stored, nothing happens.
     */
    override fun <TType : TEvent> subscribe(event: KClass<TType>) {
        val key = event.java.name
        try {
            eventQueue[key]
        } catch (e: Throwable) {
            null
        }?.cancel()
    }

    private fun storeEvent(event: TEvent, key: String) {
        commonHandler(event).also {
            try {
                eventQueue[key] = it
            } catch (e: Throwable) { }
            // Dropping the key on completion lets a later event of the same class be handled
            // again.
            it.invokeOnCompletion { _ ->
                try {
                    eventQueue.remove(key, it)
                } catch (e: Throwable) { }
            }
        }
    }

    /** Cancels the running event with the same key, waits for it to finish
     * and then handles the new event. */
    private suspend fun handleSingleCancelEvent(event: TEvent, key: String) {
        // Waiting for the old job to finish keeps two jobs for one key from running at once.
        try {
            eventQueue[key]
        } catch (e: Throwable) {
            null
        }?.cancelAndJoin()
        storeEvent(event, key)
    }

}
