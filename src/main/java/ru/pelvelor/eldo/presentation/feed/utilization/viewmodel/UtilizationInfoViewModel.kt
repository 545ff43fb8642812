/*
 * Handles the utilization screen's intents: one navigates back, and the other emits an effect
 * carrying the rules PDF address built from remote config.
 */
package ru.pelvelor.eldo.presentation.feed.utilization.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.config.access.RemoteConfigReader
import app.base.presentation.BaseEventViewModel
import app.feed.utilization.state.UtilizationState
import app.shared.core.util.navigateBack
import app.mapping.sendPresenterEvent

class UtilizationInfoViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<UtilizationState.UtilizationIntent, UtilizationState.UtilizationEffect>(savedState), UtilizationState {

    /**
     * Built once, on first use, from the remote config base value plus a fixed path, so config
     * changes after that point are not picked up.
     */
    private val utilizationRules by lazy {
        remoteConfigInteractor.getStringValue("stand_url") + "v1/content/static/utilization.pdf"
    }

    override suspend fun processEvent(action: UtilizationState.UtilizationIntent) {
        when (action) {
            is UtilizationState.UtilizationIntent.RetryIntent -> {
                navigateBack()
            }
            is UtilizationState.UtilizationIntent.CloseIntent -> {
                // Reading the lazy address here means config is first queried on the first rules
                // request.
                sendPresenterEvent(UtilizationState.UtilizationEffect.OpenPdfEffect(
                    utilizationRules
                )
                )
            }
        }
    }
}
