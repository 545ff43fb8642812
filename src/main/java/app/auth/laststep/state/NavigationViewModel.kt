/*
 * Maps last-step auth events to outcomes: a next-step event navigates back, a finish event sends
 * the Ready state to the presenter.
 */
package app.auth.laststep.state

import app.base.presentation.BaseEventViewModel
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import app.auth.laststep.state.AuthLastStepContract.AuthLastStepEvent
import app.auth.laststep.state.AuthLastStepContract.AuthLastStepState
import timber.log.Timber

class NavigationViewModel(savedState: f0) : BaseEventViewModel<AuthLastStepEvent, AuthLastStepState>(savedState),
    AuthLastStepContract {

    override fun handleError(event: AuthLastStepEvent, exception: Throwable) {
        // The base error handling runs first; the exception is then also logged at debug level.
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: AuthLastStepEvent) {
        when (event) {
            is AuthLastStepEvent.NextStepEvent -> {
                navigateBack()
            }

            is AuthLastStepEvent.FinishEvent -> {
                sendPresenterEvent(AuthLastStepState.Ready.Instance)
            }
        }
    }
}
