/*
 * Lets the user choose a bonus amount for the cart and applies it as a bonus promotion.
 * processEvent routes each action: BonusesChanged only reports the cap through the bonuses
 * LiveData, while ApplyClicked runs the enable-promo operation inside longRunning. A successful
 * apply and a failed one both end with a SendResultToCart effect, true or false, followed by
 * navigateBack.
 */
package ru.pelvelor.eldo.presentation.cart.bonuseschooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.base.presentation.BaseEventViewModel
import app.cart.bonuses.args.BonusesChooserFragmentArgs
import app.cart.bonuses.chooser.BonusesChooserContract
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.extension.navArgs
import timber.log.Timber

class BonusesChooserViewModel(
    savedState: SavedStateHandle,
    private val enablePromoOperation: EnablePromoOperation
) : BaseEventViewModel<BonusesChooserContract.Action, BonusesChooserContract.Effect>(savedState), BonusesChooserContract {

    private val navArgs: BonusesChooserFragmentArgs by navArgs()
    /**
     * This is read once at construction; with no promo properties the cap is 0, so any positive
     * entry counts as over the limit.
     */
    private val maxBonuses = navArgs.promo.promoProperties?.maxBonusDiscount ?: 0
    private val isLoading = MutableLiveData<Boolean>()
    private val maxBonusesEvent = MutableLiveData<Int>()

    /**
     * Only a failed ApplyClicked is handled here. The cart gets a false result and the screen
     * closes. Errors from other actions are only logged.
     */
    override fun handleError(event: BonusesChooserContract.Action, error: Throwable) {
        super.handleError(event, error)
        Timber.d(error)
        when (event) {
            is BonusesChooserContract.Action.ApplyClicked -> {
                isLoading.postValue(false)
                sendPresenterEvent(BonusesChooserContract.Effect.SendResultToCart(result = false))
                navigateBack()
            }
            else -> {
                //ignore
            }
        }
    }

    private suspend fun handleApplyClicked(bonuses: Int?) {
        // A null amount sends the Empty effect and makes no request.
        bonuses ?: run {
            sendPresenterEvent(BonusesChooserContract.Effect.Empty)
            return
        }

        isLoading.postValue(true)
        // If the awaited operation throws, the steps after it are skipped and handleError reports
        // the failure instead.
        enablePromoOperation.execute(
            viewModelScope,
            EnablePromoOperation.EnablePromoQuery(
                Cart.Promotion.PromoType.BONUS, discount = bonuses.toDouble()
            )
        ).await()
        isLoading.postValue(false)
        sendPresenterEvent(BonusesChooserContract.Effect.SendResultToCart(result = true))
        navigateBack()
    }

    override suspend fun processEvent(event: BonusesChooserContract.Action) {
        when (event) {
            is BonusesChooserContract.Action.Empty -> {
                navigateBack()
            }
            is BonusesChooserContract.Action.BonusesChanged -> {
                // With a cap of 500, entering 600 posts 500, while entering 500 or less posts
                // nothing.
                if (event.bonuses > maxBonuses) {
                    maxBonusesEvent.postValue(maxBonuses)
                }
            }
            is BonusesChooserContract.Action.ApplyClicked -> {
                longRunning { handleApplyClicked(event.bonuses) }
            }
        }
    }

    /**
     * Exposes only the cap values posted for over-limit input, not every amount the user enters.
     */
    override val bonuses: LiveData<Int>
        get() = maxBonusesEvent
}
