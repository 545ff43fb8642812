/*
 * Loads delivery date intervals when the model is created and exposes them as LiveData. A
 * SetInterval intent then picks a date by its list position, applies that date's first interval,
 * reports success and closes the screen. Errors from loading or setting end with a failed result
 * and the same back navigation. Setting depends on the list that was loaded earlier.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout.model.DeliveryDateIntervals
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.base.presentation.BaseEventViewModel
import app.feature.delivery.interval.IntervalContract
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveIntervalsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation
import timber.log.Timber

class DeliveryDateViewModel(
    savedState: SavedStateHandle,
    private val retrieveIntervals: RetrieveIntervalsOperation,
    private val setInterval: SetIntervalOperation
) : BaseEventViewModel<IntervalContract.Intent, IntervalContract.Effect>(savedState), IntervalContract {

    /**
     * Backing holder for getIntervals, filled only by handleGetIntervals.
     */
    private val intervals_ = MutableLiveData<List<DeliveryDateIntervals>>()
    override fun getIntervals(): LiveData<List<DeliveryDateIntervals>> = intervals_

    init {
        // Intervals are requested as soon as the screen model is created
        handleEvent(IntervalContract.Intent.Load.instance)
    }

    override fun handleError(event: IntervalContract.Intent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        // A failed load gets the same false result as a failed set before the screen closes.
        sendPresenterEvent(IntervalContract.Effect.PostResult(false))
        navigateBack()
    }

    private suspend fun handleGetIntervals() {
        val result = retrieveIntervals.asyncInvoke(viewModelScope).await()
        // postValue updates the value later on the main thread, so a SetInterval handled before
        // then still sees the previous list.
        intervals_.postValue(result)
    }

    private suspend fun handleSetInterval(dateIntervalsPosition: Int) {
        // If nothing is loaded yet or the position is out of range, the intent does nothing: no
        // result is sent and the screen stays open. For example, position 3 with two dates loaded
        // is ignored.
        intervals_.value?.getOrNull(dateIntervalsPosition)?.let { dateIntervals ->
            // The first interval of the chosen date is the one that gets applied
            val interval = dateIntervals.intervals.firstOrNull() ?: return
            setInterval.asyncInvoke(
                viewModelScope,
                SetIntervalOperation.SetIntervalQuery(dateIntervals.date, interval)
            ).await()
            // Reached only once the set call has completed without throwing.
            sendPresenterEvent(IntervalContract.Effect.PostResult(true))
            navigateBack()
        }
    }

    override suspend fun processEvent(event: IntervalContract.Intent) {
        when (event) {
            is IntervalContract.Intent.Load -> longRunning { handleGetIntervals() }
            is IntervalContract.Intent.SetInterval -> longRunning { handleSetInterval(event.position) }
        }
    }
}
