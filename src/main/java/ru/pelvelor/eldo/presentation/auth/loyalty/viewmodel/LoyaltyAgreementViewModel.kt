/*
 * Handles the agreement screen's events. AcceptEvent navigates back, and OpenPdfEvent emits an
 * OpenPdf presenter event carrying the rules document value from remote config. Events arrive in
 * processEvent through BaseEventViewModel, and failures go to handleError, which keeps the base
 * handling and also logs the exception.
 */
package ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.auth.loyalty.state.LoyaltyAgreementContract
import app.base.presentation.BaseEventViewModel
import app.config.access.RemoteConfigReader
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import timber.log.Timber

class LoyaltyAgreementViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<LoyaltyAgreementContract.LoyaltyAgreementEvent, LoyaltyAgreementContract.LoyaltyAgreementState>(savedState),
    LoyaltyAgreementContract {
    /**
     * Read from remote config once, on the first OpenPdfEvent; later config updates are not seen for
     * this view model's lifetime.
     */
    private val docLoyaltyProgramRules: String by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads still trigger a single
        // remote config lookup.
        remoteConfigInteractor.getStringValue("doc_loyalty_program_rules")
    }

    override fun handleError(event: LoyaltyAgreementContract.LoyaltyAgreementEvent, exception: Throwable) {
        // The base handling runs first, so logging adds to the default error behaviour rather than
        // replacing it.
        super.handleError(event, exception)
        Timber.e(exception)
    }

    override suspend fun processEvent(event: LoyaltyAgreementContract.LoyaltyAgreementEvent) {
        when (event) {
            is LoyaltyAgreementContract.LoyaltyAgreementEvent.AcceptEvent -> navigateBack()
            is LoyaltyAgreementContract.LoyaltyAgreementEvent.OpenPdfEvent -> {
                // The string is passed on unchanged, and the observer on presenterEvents decides
                // how to open it.
                sendPresenterEvent(LoyaltyAgreementContract.LoyaltyAgreementState.OpenPdf(docLoyaltyProgramRules))
            }
        }
    }
}
