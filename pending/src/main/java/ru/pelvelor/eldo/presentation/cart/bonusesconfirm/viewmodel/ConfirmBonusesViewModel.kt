package ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import d1.j.b.f
import ru.pelvelor.eldo.domain.model.user.User
import app.cart.usecase.GetAuthStatusUseCase
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.cart.bonusesconfirm.viewmodel.ConfirmBonusesContract.Action
import app.cart.bonussms.BonusesSmsConfirmationFragmentArgs
import ru.pelvelor.eldo.util.executeAsync
import ru.pelvelor.eldo.util.setValues

internal class ConfirmBonusesViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserFromStorageUseCase: GetAuthStatusUseCase,
) : BaseViewModel<Action>(savedState), ConfirmBonusesContract {

    private val number = MutableLiveData<String>()
    override val numberValue: LiveData<String>
        get() = number

    override suspend fun handleEvent(event: Action) {
        when (event) {
            is Action.Closed -> handleGetData()

            is Action.Empty -> {
                // The local String shadows the LiveData field. If no phone number has been loaded,
                // the action is dropped and no navigation happens.
                val number = number.value ?: return

                // BackRoute is passed before the destination, so the back step comes first. The
                // SMS confirmation screen then opens with the phone number as its argument.
                setValues(
                    stateEvents,
                    BackRoute,
                    DestinationRoute(
                        NavDirection.BonusesSmsConfirmationDirection(
                            BonusesSmsConfirmationFragmentArgs.Builder(number).build().toBundle()
                        )
                    )
                )
            }
        }
    }

    /**
     * A null user or a user with no phone leaves the number null. Action.Empty is then a no-op.
     */
    private suspend fun handleGetData() {
        val user = retrieveUserFromStorageUseCase.executeAsync(f.I(this)).await() as User?
        number.value = user?.mobilePhone
    }
}
