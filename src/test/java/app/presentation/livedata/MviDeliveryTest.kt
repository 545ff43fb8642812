/*
 * Robolectric tests of two delivery rules. SingleLiveEvent hands a set or posted value to the
 * observer already present, never to one added later. EventHandler, given events whose classes
 * carry Reducer or Effect, drops a repeated reducer event while its job runs, and cancels a
 * running effect when a new one arrives.
 */
package app.presentation.livedata

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.mvi.annotations.Effect
import app.mvi.annotations.Reducer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.presentation.base.events.EventHandler

@RunWith(RobolectricTestRunner::class)
class MviDeliveryTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eventReachesEachObserverOnceAndIsNotReplayed() {
        val events = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val late = mutableListOf<String>()
        val owner = Owner()
        events.observe(owner) { first += it }

        events.setValue("route")
        // postValue is delivered through the main looper, so the looper is idled before the late
        // observer subscribes.
        events.postValue("error")
        shadowOf(Looper.getMainLooper()).idle()
        // The second idle gives any replay to the late observer a chance to happen before the
        // lists are checked.
        events.observe(owner) { late += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("route", "error"), first)
        assertTrue(late.isEmpty())
    }

    @Reducer
    private class Load

    @Effect
    private class Search(val query: String)

    @Test
    fun reducerWaitsForItsRunningTwinAndEffectReplacesIt() = runBlocking<Unit> {
        val started = mutableListOf<String>()
        val running = mutableListOf<Job>()
        val gate = CompletableDeferred<Unit>()
        val handler = EventHandler<Any> { event ->
            started += if (event is Search) "search ${event.query}" else "load"
            // Each handled event starts a job that waits on the gate, so every earlier job is
            // still running when the next event arrives; running keeps the jobs in start order.
            launch { gate.await() }.also { running += it }
        }

        handler.handleEvent(Load())
        handler.handleEvent(Load())
        handler.handleEvent(Search("tv"))
        handler.handleEvent(Search("tv set"))

        // The second Load is dropped while the first runs; the second Search cancels the first.
        assertEquals(listOf("load", "search tv", "search tv set"), started)
        /**
         * The dropped Load started no job, so index 1 is the job of Search("tv").
         */
        assertTrue(running[1].isCancelled)
        /**
         * Opening the gate lets the remaining job end, so runBlocking can return.
         */
        gate.complete(Unit)
    }
}
