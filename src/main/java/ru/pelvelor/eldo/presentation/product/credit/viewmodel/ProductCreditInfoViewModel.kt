/*
 * Turns a dismiss action from the credit info screen into an event that opens the installment
 * rules PDF. The PDF address is built from a remote config value the first time it is needed, then
 * posted to the presenter events.
 */
package ru.pelvelor.eldo.presentation.product.credit.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.config.access.RemoteConfigReader
import app.base.presentation.BaseEventViewModel
import app.product.credit.contract.CreditInfoContract
import app.product.credit.contract.CreditInfoContract.CreditInfoAction
import app.product.credit.contract.CreditInfoContract.CreditInfoEvent

/**
 * Вью-модель информации о кредите.
 */
class ProductCreditInfoViewModel(savedState: SavedStateHandle, private val remoteConfigInteractor: RemoteConfigReader) :
    BaseEventViewModel<CreditInfoAction, CreditInfoEvent>(savedState),
    CreditInfoContract {

    /**
     * Built once, on first access, by appending a fixed path to the remote config value with no
     * separator added, so the config value must supply its own trailing slash.
     */
    private val creditRules: String by lazy { remoteConfigInteractor.getStringValue("stand_url") + "v1/content/static/installment.pdf" }

    override suspend fun processEvent(event: CreditInfoAction) {
        // Every other action is ignored.
        if (event is CreditInfoAction.Dismiss) {
            presenterEvents.postValue(CreditInfoEvent.OpenPdf(creditRules))
        }
    }
}
