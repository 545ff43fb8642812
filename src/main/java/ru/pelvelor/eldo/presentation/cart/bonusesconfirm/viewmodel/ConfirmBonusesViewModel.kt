/*
 * Keeps the phone number for the bonus-confirmation screen and handles its two actions.
 * Action.Closed reads the user through the auth-status use case and publishes the user's mobile
 * phone. Action.Empty then navigates to the SMS step, so it does nothing until a number has
 * arrived.
 */
package ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ru.pelvelor.eldo.domain.model.user.User
import app.cart.usecase.GetAuthStatusUseCase
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.cart.bonusesconfirm.viewmodel.ConfirmBonusesContract
import app.cart.bonusesconfirm.viewmodel.ConfirmBonusesContract.Action
import app.navigation.core.Route
import app.cart.bonussms.BonusesSmsConfirmationFragmentArgs
import ru.pelvelor.eldo.extension.setValues
import ru.pelvelor.eldo.extensions.asyncInvoke

internal class ConfirmBonusesViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserFromStorageUseCase: GetAuthStatusUseCase,
) : BaseViewModel<Action>(savedState), ConfirmBonusesContract {

    /**
     * Written only by handleGetData, through postValue, so observers get the new value later on
     * the main thread rather than at once.
     */
    private val number = MutableLiveData<String>()
    override val numberValue: LiveData<String>
        get() = number

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.Closed -> handleGetData()

            is Action.Empty -> {
                // The local name shadows the field; with no number loaded, the action returns
                // without navigating.
                val number = number.value ?: return

                // Two routes are passed in order: the back route first, then the SMS-confirmation
                // destination with the number in its argument bundle.
                viewModelScope.setValues(
                    routes,
                    arrayOf<Route>(
                    BackRoute.instance,
                    DestinationRoute(
                        NavDirection.BonusesSmsConfirmationDirection(
                            BonusesSmsConfirmationFragmentArgs.Builder(number).build().toBundle()
                        )
                    ))
                )
            }
        }
    }

    private suspend fun handleGetData() {
        // The cast allows a null result; a null user or phone posts null, which makes the next
        // Action.Empty return early.
        val user = retrieveUserFromStorageUseCase.asyncInvoke(viewModelScope).await() as User?
        number.postValue(user?.mobilePhone)
    }
}
