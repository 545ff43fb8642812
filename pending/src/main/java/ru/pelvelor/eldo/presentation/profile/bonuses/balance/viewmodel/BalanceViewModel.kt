package ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.executeAsync
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.profile.bonuses.expiry.BonusAmount
import app.profile.bonuses.expiry.viewmodel.ExpiryViewModel
import app.usecase.user.GetUserInfoUseCase
import app.user.account.UserBonusesDetails
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class BalanceViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserBonusesDetailsUseCase: GetUserInfoUseCase
) : BaseViewModel<ExpiryViewModel.Event>(savedState),
    ExpiryViewModel {

    override fun onCoroutineError(event: ExpiryViewModel.Event, exception: Throwable) {
        super.onCoroutineError(event, exception)
        Timber.d(exception)
        _state.value = ExpiryViewModel.State.Loaded
    }

    private val _state = MutableLiveData<ExpiryViewModel.State>()
    override val state: LiveData<ExpiryViewModel.State> get() = _state
    private val _bonusItems = MutableLiveData<List<BonusAmount>>()


    override val bonusItems: LiveData<List<BonusAmount>> get() = _bonusItems

    override suspend fun handleEvent(event: ExpiryViewModel.Event) {
        when (event) {
            is ExpiryViewModel.Event.Retry -> stateEvents.value = BackRoute
            is ExpiryViewModel.Event.Refresh -> if (userBonusesDetails == null) {
                // Refresh loads only while nothing is cached, so after one successful response
                // further refreshes send no new request.
                longRunning { loadBonusesDetails() }
            }
            is ExpiryViewModel.Event.Back -> {
                stateEvents.value =
                    DestinationRoute(NavDirection.BonusesDescriptionDirection)
            }
        }
    }

    /**
     * Null until a response is stored. This null is what lets Refresh start a load.
     */
    private var userBonusesDetails: UserBonusesDetails? = null

    private suspend fun loadBonusesDetails() {
        _state.value = ExpiryViewModel.State.Loading

        // Suspends until the use case result arrives. If it throws, nothing below runs and the
        // cache stays null, so a later Refresh tries again.
        userBonusesDetails = retrieveUserBonusesDetailsUseCase.executeAsync(viewModelScope).await()

        // Row order is fixed: available sum, burning entries by orderId, coming sum, then coming
        // entries by orderId. Each null field adds no rows, so all nulls publish an empty list.
        userBonusesDetails?.let { userBonuses ->
            val itemsAmount = mutableListOf<BonusAmount>()
            userBonuses.amountActSum?.let {
                itemsAmount.add(BonusAmount.Available(it))
            }

            userBonuses.amountEndBonuses?.let {
                itemsAmount.addAll(
                    it.sortedBy { item -> item.orderId }.map { item ->
                    BonusAmount.BurningDetail(item)
                })
            }

            userBonuses.amountNotActSum?.let {
                itemsAmount.add(BonusAmount.Coming(it))
            }

            userBonuses.notActSums?.let { notActSumsDetail ->
                itemsAmount.addAll(notActSumsDetail.sortedBy { item -> item.orderId }.map { item ->
                    BonusAmount.ComingDetail(item)
                })
            }

            _bonusItems.value = itemsAmount
        }
        _state.value = ExpiryViewModel.State.Failed
    }
}
