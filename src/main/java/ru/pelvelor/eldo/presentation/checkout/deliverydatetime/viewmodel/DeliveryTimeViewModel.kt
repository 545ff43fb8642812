/*
 * A view model for a delivery-time bottom sheet. On creation it queues a Load intent, which
 * fetches date intervals, picks the date given in the navigation arguments or else the first one,
 * stores it and publishes that date's time slots through getIntervalItems. A later SetInterval
 * intent looks up a slot by position in the stored date, submits it, posts a true result and
 * navigates back. Errors routed to handleError post a false result and also navigate back.
 * SetInterval depends on Load having stored a date first; until then it does nothing.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.checkout.model.DeliveryDateIntervals
import app.feature.delivery.DeliveryTimeBottomSheetFragmentArgs
import app.feature.delivery.interval.IntervalSelectionContract
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveIntervalsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation
import timber.log.Timber

class DeliveryTimeViewModel(
    savedState: SavedStateHandle,
    private val retrieveIntervalsOperation: RetrieveIntervalsOperation,
    private val setIntervalOperation: SetIntervalOperation
) : BaseEventViewModel<IntervalSelectionContract.Intent, IntervalSelectionContract.Effect>(savedState), IntervalSelectionContract {

    /**
     * Lazy, so the arguments are parsed from the saved state only on first use.
     */
    private val args by lazy {
        DeliveryTimeBottomSheetFragmentArgs.fromBundle(savedState.toBundle())
    }

    /**
     * Stays null when the response is empty or lacks the requested date.
     */
    private var selectedInterval: DeliveryDateIntervals? = null

    private val intervals = MutableLiveData<List<DeliveryDateIntervals.Interval>>()

    init {
        handleEvent(IntervalSelectionContract.Intent.Load.instance)
    }

    override fun handleError(event: IntervalSelectionContract.Intent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        sendPresenterEvent(IntervalSelectionContract.Effect.PostResult(false))
        navigateBack()
    }

    override fun getIntervalItems(): LiveData<List<DeliveryDateIntervals.Interval>> {
        return intervals
    }

    private suspend fun handleGetIntervals() {

        val response = retrieveIntervalsOperation.asyncInvoke(viewModelScope).await()

        // Use the date passed in the arguments if any, otherwise the first available one
        val dateIntervals = if (args.selectedDate != null) {
            // When the argument date is absent from the response, this yields null, and no slots
            // are ever posted.
            response.find { it.date == args.selectedDate }
        } else response.firstOrNull()

        selectedInterval = dateIntervals

        if (dateIntervals != null) {
            // postValue can be called from any thread.
            intervals.postValue(dateIntervals.intervals)
        }
    }

    private suspend fun handleSetInterval(intervalPosition: Int) {
        val interval = selectedInterval ?: return
        // An out-of-range position, for example 5 on a date with 3 slots, returns without
        // submitting or navigating.
        val selectedInterval = interval.intervals.getOrNull(intervalPosition) ?: return

        setIntervalOperation.asyncInvoke(
            viewModelScope,
            SetIntervalOperation.SetIntervalQuery(interval.date, selectedInterval)
        ).await()

        // Reached only after the submit call's await returns.
        sendPresenterEvent(IntervalSelectionContract.Effect.PostResult(true))
        navigateBack()
    }

    override suspend fun processEvent(event: IntervalSelectionContract.Intent) {
        when (event) {
            is IntervalSelectionContract.Intent.Load -> longRunning {
                handleGetIntervals()
            }
            is IntervalSelectionContract.Intent.SetInterval -> longRunning {
                handleSetInterval(event.intervalPosition)
            }
        }
    }
}
