/*
 * Drives the bonus-balance screen. A Refresh event loads the user's bonus details once and turns
 * them into a flat list of BonusAmount rows, published through LiveData alongside a Loading,
 * Loaded or Failed state. Retry and Back only post navigation routes. The stored result gates
 * Refresh, and failures end up in handleError.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.profile.bonuses.expiry.BonusAmount
import app.profile.bonuses.expiry.viewmodel.ExpiryViewModel
import app.usecase.user.GetUserInfoUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import unnamed.FieldComparator
import app.user.account.UserBonusesDetails
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class BalanceViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserBonusesDetailsUseCase: GetUserInfoUseCase
) : BaseViewModel<ExpiryViewModel.Event>(savedState),
    ExpiryViewModel {

    /**
     * Runs the base handling and logs the error before publishing Failed, so the screen leaves
     * Loading; userBonusesDetails is not touched here, so a later Refresh can load again.
     */
    override fun handleError(event: ExpiryViewModel.Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        _state.postValue(ExpiryViewModel.State.Failed.instance)
    }

    private val _state = MutableLiveData<ExpiryViewModel.State>()
    override fun getState(): LiveData<ExpiryViewModel.State> = _state
    private val _bonusItems = MutableLiveData<List<BonusAmount>>()


    override fun getBonusItems(): LiveData<List<BonusAmount>> = _bonusItems

    override suspend fun processEvent(event: ExpiryViewModel.Event) {
        when (event) {
            is ExpiryViewModel.Event.Retry -> routes.postValue(BackRoute.instance)
            is ExpiryViewModel.Event.Refresh -> if (userBonusesDetails == null) {
                // Once details are stored, Refresh does nothing. A load that fails or returns null
                // leaves the field null, so the next Refresh tries again.
                longRunning { loadBonusesDetails() }
            }
            is ExpiryViewModel.Event.Back -> {
                routes.postValue(
                    DestinationRoute(NavDirection.BonusesDescriptionDirection.INSTANCE))
            }
        }
    }

    /**
     * Last use-case result, null until a load returns data.
     */
    private var userBonusesDetails: UserBonusesDetails? = null

    private suspend fun loadBonusesDetails() {
        // postValue lets this run off the main thread, but observers may see only the latest of
        // several quick posts.
        _state.postValue(ExpiryViewModel.State.Loading.instance)

        // If await throws, the assignment and both posts below are skipped.
        userBonusesDetails = retrieveUserBonusesDetailsUseCase.asyncInvoke(viewModelScope).await() as UserBonusesDetails?

        // Row order is fixed: available sum, burning entries by date, coming sum, then coming
        // entries by date. Each null field adds no rows, so all nulls publish an empty list.
        userBonusesDetails?.let { userBonuses ->
            val itemsAmount = mutableListOf<BonusAmount>()
            userBonuses.amountActSum?.let {
                itemsAmount.add(BonusAmount.Available(it))
            }

            userBonuses.amountEndBonuses?.let {
                itemsAmount.addAll(
                    it.sortedWith(FieldComparator(0)).map { item ->
                    BonusAmount.BurningDetail(item)
                })
            }

            userBonuses.amountNotActSum?.let {
                itemsAmount.add(BonusAmount.Coming(it))
            }

            userBonuses.notActSums?.let { notActSumsDetail ->
                itemsAmount.addAll(notActSumsDetail.sortedWith(FieldComparator(1)).map { item ->
                    BonusAmount.ComingDetail(item)
                })
            }

            _bonusItems.postValue(itemsAmount)
        }
        // With a null result no list is posted, so observers keep any earlier list while the state
        // still becomes Loaded.
        _state.postValue(ExpiryViewModel.State.Loaded.instance)
    }
}
