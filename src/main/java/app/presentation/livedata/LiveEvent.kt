package app.presentation.livedata

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A [androidx.lifecycle.LiveData] that delivers every set value once to each observer
 * registered at the time the value was set.
 *
 *
 * **Note: values set while there are no observers are not delivered to observers added later!**
 *
 */
@Suppress("LeakingThis")
open class LiveEvent<T> : LiveData<T>() {

    /**
     * Forwards a value only while pending; setValue arms the flag and delivery clears it, so each
     * value reaches the observer at most once.
     */
    private class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {

        var pending: Boolean = false

        /**
         * LiveData also re-sends the current value on re-activation; pending is false then, so
         * that repeat is dropped.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    private val observers: MutableSet<PendingObserver<T>> = ArraySet()

    @Suppress("UNCHECKED_CAST")
    override fun removeObserver(observer: Observer<in T>) {
        // The caller may pass the wrapper itself; the cast lets the set match it directly.
        if ((observers as MutableCollection<Observer<in T>>).remove(observer)) {
            super.removeObserver(observer)
            return
        }
        // Otherwise remove the first wrapper around the given observer.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @CallSuper
    override fun setValue(value: T) {

        // Arm every wrapper before dispatch so each gets this value at most once.
        observers.forEach {
            it.pending = true
        }
        super.setValue(value)
    }

    /**
     * Adds the given observer to the observers list within the lifespan of the given owner. The
     * events are dispatched on the main thread.
     *
     *
     * The observer will only receive events if the owner is in [Lifecycle.State.STARTED]
     * or [Lifecycle.State.RESUMED] state (active).
     *
     *
     * If the owner moves to the [Lifecycle.State.DESTROYED] state, the observer will
     * automatically be removed.
     *
     *
     * When events are dispatched while the `owner` is not active, it will not receive any
     * updates. If it becomes active again, it will receive events automatically.
     *
     *
     * The LiveEvent keeps a strong reference to the `observer` and the `owner` as long
     * as the given `owner` is not destroyed. When it is destroyed, LiveEvent removes references
     * to the `observer` and the `owner`.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // A new wrapper starts not pending, so the value already held is not replayed to it.
        val wrapper = PendingObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }
}
