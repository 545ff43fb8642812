/*
 * Handles the email-confirm screen. Its email value is read once from remote config at
 * construction. A close action navigates back. An auth-via-email action opens the required bottom
 * sheet when not yet confirmed, or sends Confirmed to the presenter when it is. Failures also get
 * a debug log.
 */
package app.login.confirm

import app.base.presentation.BaseEventViewModel
import app.config.access.RemoteConfigReader
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.NavDirection
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.login.confirm.EmailConfirmContract.ConfirmAction
import app.login.confirm.EmailConfirmContract.ConfirmNavigation
import app.login.confirm.EmailConfirmContract.ConfirmState
import timber.log.Timber

class RemoteConfigViewModel(
    savedState: f0,
    remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<ConfirmAction, ConfirmNavigation>(savedState), EmailConfirmContract {

    private val state: MutableLiveData<ConfirmState> = MutableLiveData()
    /**
     * The value is read only here, at construction, under the key "bb_for_purchase". Later remote
     * config changes do not update it.
     */
    private val email: MutableLiveData<String> = MutableLiveData(remoteConfigInteractor.getStringValue("bb_for_purchase"))

    override fun getState(): LiveData<ConfirmState> = state

    override fun getEmail(): LiveData<String> = email

    override fun handleError(event: ConfirmAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: ConfirmAction) {
        when (event) {
            is ConfirmAction.CloseClicked -> {
                navigateBack()
            }

            is ConfirmAction.OpenAuthViaEmailRequired -> {
                // An unconfirmed request shows the bottom sheet, and no Confirmed event is sent on
                // that path.
                if (!event.confirmed) {
                    navigateTo(NavDirection.AuthViaEmailRequiredBottomSheetDirection.INSTANCE)
                } else {
                    sendPresenterEvent(ConfirmNavigation.Confirmed.INSTANCE)
                }
            }
        }
    }
}
