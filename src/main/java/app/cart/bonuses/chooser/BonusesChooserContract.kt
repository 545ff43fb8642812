package app.cart.bonuses.chooser

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel

/**
 * The bonus chooser in the cart: the amount typed goes in as [Action]s, the answer to the cart
 * comes out as [Effect]s, and [bonuses] gives the cap when an entry goes over it.
 */
interface BonusesChooserContract : MviViewModel<BonusesChooserContract.Action, BonusesChooserContract.Effect> {

    val bonuses: LiveData<Int>

    sealed class Action {
        object Empty : Action()
        data class BonusesChanged(val bonuses: Int) : Action()
        data class ApplyClicked(val bonuses: Int?) : Action()
    }

    sealed class Effect {
        object Empty : Effect()
        data class SendResultToCart(val result: Boolean) : Effect()
    }
}
