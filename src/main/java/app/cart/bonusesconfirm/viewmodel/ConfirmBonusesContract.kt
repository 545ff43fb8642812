package app.cart.bonusesconfirm.viewmodel

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel2

/**
 * The sheet that confirms spending bonuses: [numberValue] is the phone the SMS code goes to.
 */
interface ConfirmBonusesContract : MviViewModel2<ConfirmBonusesContract.Action> {

    val numberValue: LiveData<String>

    sealed class Action {
        /** Load the user's phone number. */
        object Closed : Action()

        /** Ask for the SMS code. */
        object Empty : Action()
    }
}
