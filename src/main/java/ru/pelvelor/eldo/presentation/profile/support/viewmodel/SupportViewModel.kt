/*
 * Turns support-screen events into commands and navigation. The phone number and e-mail address
 * come from remote config, and the chat path loads user and device info before navigating.
 * processEvent is the single dispatch point. The slower paths run inside longRunning and deliver
 * results through sendPresenterEvent or navigateTo. handleError still navigates to the chat screen
 * when the chat lookup fails.
 */
package ru.pelvelor.eldo.presentation.profile.support.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.base.presentation.BaseEventViewModel
import app.config.access.RemoteConfigReader
import app.mapping.mapToChatDeviceInfo
import app.mapping.mapToChatUserInfo
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.navigation.BackRoute
import app.navigation.NavDirection
import app.region.usecase.RegionLoadUseCase
import app.ui.contact.action.ContactAction

import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation

import timber.log.Timber

class SupportViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader,
    private val getInfoForChatOperation: GetInfoForChatOperation,
    private val getCurrentRegionUseCase: RegionLoadUseCase,
    ) : BaseEventViewModel<ContactAction.ContactActionEvent, ContactAction.ContactCommand>(savedState), ContactAction {

    /**
     * Read from remote config on first access and then cached for this ViewModel's lifetime. A
     * null value is passed unchanged into DialPhoneNumber.
     */
    private val supportPhone: String? by lazy {
        remoteConfigInteractor.getStringValue(KEY_SUPPORT_NUMBER)
    }

    /**
     * Read once, like the phone number. A null address makes the fragment skip the e-mail app and
     * use its clipboard fallback.
     */
    private val supportEmail: String? by lazy {
        remoteConfigInteractor.getStringValue(KEY_SUPPORT_EMAIL)
    }

    override fun handleError(event: ContactAction.ContactActionEvent, exception: Throwable) {
        super.handleError(event, exception)
        // The base handling runs first, and the error is then logged at debug level.
        Timber.d(exception)
        if (event is ContactAction.ContactActionEvent.ChatClicked) {
            // Only chat failures navigate here. Both infos are null, so the chat screen opens
            // without user or device data.
            navigateTo(NavDirection.FragmentEnvironmentDirection(null, null))
        }
    }

    private suspend fun handleActionChatClicked(os: String, deviceId: String) {
        // await suspends until the operation finishes. If it fails, the navigation below is
        // skipped.
        val result = getInfoForChatOperation.execute(
            viewModelScope, GetInfoForChatOperation.Params(os, deviceId)).await()
        navigateTo(NavDirection.FragmentEnvironmentDirection(
            result.userInfo.mapToChatUserInfo(),
            result.deviceInfo.mapToChatDeviceInfo()
        ))
    }

    private suspend fun handleActionEmailClicked() {
        // A null region throws, so OpenEmailClient is never sent without a region id.
        val region = getCurrentRegionUseCase.asyncInvoke(viewModelScope)
            .await() ?: throw IllegalArgumentException("Region is not selected")
        sendPresenterEvent(ContactAction.ContactCommand.OpenEmailClient(supportEmail, region.objectId))
    }

    override suspend fun processEvent(event: ContactAction.ContactActionEvent) {
        when (event) {
            is ContactAction.ContactActionEvent.ChatOpened -> {
                // ChatOpened comes from the toolbar home button and does nothing but post the back
                // route.
                routes.postValue(BackRoute.instance)
            }
            is ContactAction.ContactActionEvent.ChatClosed -> {
                sendPresenterEvent(ContactAction.ContactCommand.DialPhoneNumber(supportPhone))
            }
            is ContactAction.ContactActionEvent.ChatUnavailable -> {
                longRunning { handleActionEmailClicked() }
            }
            is ContactAction.ContactActionEvent.ChatClicked -> longRunning {
                handleActionChatClicked(event.os, event.deviceId)
            }
        }
    }

    companion object {
        /**
         * Remote config keys for the support phone number and e-mail address.
         */
        private const val KEY_SUPPORT_NUMBER = "comm_phone"
        private const val KEY_SUPPORT_EMAIL = "comm_email"
    }
}
