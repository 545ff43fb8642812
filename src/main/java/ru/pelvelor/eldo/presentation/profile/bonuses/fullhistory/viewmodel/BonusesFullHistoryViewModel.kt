/*
 * Loads the user's bonus history and exposes it as a list with the balance first. It also exposes
 * a command stream that switches the screen between progress, content and error. Events arrive
 * through processEvent: LoadState.Failed runs the load inside longRunning, and LoadState.Idle
 * posts a back route. handleError answers a failed event with Retry.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.user.account.UserBonusesHistory
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.domain.exceptions.profile.EmptyBonusesException
import app.usecase.user.GetUserDataUseCase
import app.navigation.BackRoute
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem
import app.profile.bonuses.item.BonusesBalanceItem
import app.profile.bonuses.section.BonusesItemsSource
import app.profile.bonuses.section.BonusesItemsSource.Command
import app.profile.bonuses.section.BonusesItemsSource.LoadState
import timber.log.Timber

class BonusesFullHistoryViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserBonusesHistoryUseCase: GetUserDataUseCase,
) : BaseViewModel<LoadState>(savedState), BonusesItemsSource {

    /**
     * Holds the latest Command for the screen; Back, Open and Retry are posted here.
     */
    private val state: MutableLiveData<Command> = MutableLiveData()
    private val bonuses: MutableLiveData<List<BonusesItem>> = MutableLiveData()

    override fun items(): LiveData<List<BonusesItem>> {
        return bonuses
    }

    /**
     * After the base handling, logs the exception and posts Retry so the screen switches to its
     * error block.
     */
    override fun handleError(event: LoadState, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        state.postValue(Command.Retry.INSTANCE)
    }

    override fun commands(): LiveData<Command> {
        return state
    }

    override suspend fun processEvent(event: LoadState) {
        when (event) {
            is LoadState.Idle -> {
                routes.postValue(BackRoute.instance)
            }
            is LoadState.Failed -> {
                longRunning {
                    handleGetHistory()
                }
            }
        }
    }

    suspend fun handleGetHistory() {
        // Posted before the request so progress shows while the use case is awaited.
        state.postValue(Command.Back.INSTANCE)
        val request = retrieveUserBonusesHistoryUseCase.asyncInvoke(viewModelScope)

        // The result is cast to UserBonusesHistory; for example, three history entries give a
        // four-item list with the Balance at index 0.
        val response = (request.await() as UserBonusesHistory).let {
            mutableListOf<BonusesItem>(
                BonusesBalanceItem.Balance(
                    it.amountBonuses,
                    it.dateStart,
                )
            ).apply {
                val history = it.history.map(BonusesItem::HistoryItem)
                // An empty history throws instead of showing only the balance, so neither the list
                // nor the Open command is posted.
                if (history.isEmpty()) {
                    throw EmptyBonusesException()
                }
                addAll(history)
            }
        }

        bonuses.postValue(response)

        // Posted after the list so the items are set before the content is shown.
        state.postValue(Command.Open.INSTANCE)
    }
}
