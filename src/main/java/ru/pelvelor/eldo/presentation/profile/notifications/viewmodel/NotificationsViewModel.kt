/*
 * Backs a notification settings screen. processEvent turns user actions into three kinds of work:
 * loading channel flags through GetUserChannelsUseCase, saving changes through
 * SetUserChannelsUseCase, or navigation. The last loaded or saved NotificationsState is cached in
 * currentState and reposted to stateLiveData on close or after a failed save. The event LiveData
 * starts as ShowSupport and switches to ShowOrders while loading. BackClick and DismissClick do
 * nothing until a state has been loaded or saved.
 */
package ru.pelvelor.eldo.presentation.profile.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.usecase.user.GetUserChannelsUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.mapping.navigateTo
import ru.pelvelor.eldo.extension.postDelayed
import app.navigation.BackRoute
import app.navigation.NavDirection
import app.profile.notifications.args.NotificationsApplyBottomSheetArgs
import app.profile.notifications.NotificationsViewModel2
import app.profile.notifications.NotificationsViewModel2.Action
import app.profile.notifications.NotificationsViewModel2.Event
import app.profile.notifications.NotificationsViewModel2.NotificationsState
import ru.pelvelor.eldo.domain.exceptions.notifications.GetUserChannelsException
import ru.pelvelor.eldo.domain.exceptions.notifications.SetUserChannelsException
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class NotificationsViewModel(
    savedState: SavedStateHandle,
    private val getUserChannelsUseCase: GetUserChannelsUseCase,
    private val setUserChannelsUseCase: SetUserChannelsUseCase,
) : BaseViewModel<Action>(savedState), NotificationsViewModel2 {

    private val stateLiveData = MutableLiveData<NotificationsState?>()
    /**
     * The unchecked cast only changes the declared type of the backing LiveData; no value is
     * converted.
     */
    override fun getState(): LiveData<NotificationsState> = stateLiveData as LiveData<NotificationsState>

    /**
     * Null until handleGetData or a successful save sets it.
     */
    private var currentState: NotificationsState? = null

    private val screenState: MutableLiveData<Event> = MutableLiveData(Event.ShowSupport.INSTANCE)
    override fun getEvents(): LiveData<Event> = screenState

    /**
     * A failed save reposts the cached state, rolling the UI back, because handleStateChanged
     * updates currentState only after the save succeeds. A failed load emits ShowMessage instead.
     * Other exceptions only reach the base handler and the log.
     */
    override fun handleError(event: Action, exception: Throwable) {
        when (exception) {
            is SetUserChannelsException -> {
                stateLiveData.postValue(currentState)
            }
            is GetUserChannelsException -> {
                screenState.postValue(Event.ShowMessage.INSTANCE)
            }
        }
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.ApplyClick -> {
                routes.postValue(BackRoute.instance)
            }
            is Action.CloseClick -> {
                // Reuse the cached state if there is one, otherwise load it
                longRunning {
                    // also returns the non-null cache, so the elvis branch and its network call
                    // are skipped whenever a state is cached.
                    currentState
                        ?.also { stateLiveData.postValue(it) }
                        ?: handleGetData()
                }
            }
            is Action.BackClick -> {
                currentState?.let {
                    // Saves the cached flags with email turned off, reposting the result through
                    // the StateChanged path.
                    handleEvent(
                        NotificationsViewModel2.Action.StateChanged(
                            NotificationsState(false, it.sms, it.call, it.pushPromo, it.pushBonus),
                            true
                        )
                    )
                }
            }
            is Action.DismissClick -> {
                currentState?.let {
                    // Same as BackClick, but turns sms off instead of email.
                    handleEvent(
                        NotificationsViewModel2.Action.StateChanged(
                            NotificationsState(it.email, false, it.call, it.pushPromo, it.pushBonus),
                            true,
                        )
                    )
                }
            }
            is Action.ShowNotificationsApplyDialog -> {
                // The notification type travels to the bottom sheet as a bundle.
                NotificationsApplyBottomSheetArgs.Builder(event.notificationType).build().toBundle().let {
                    navigateTo(NavDirection.NotificationsApplyBottomSheetDirection(it))
                }
            }
            is Action.StateChanged -> {
                longRunning {
                    handleStateChanged(event.state, event.postReceivedState)
                }
            }
        }
    }

    private suspend fun handleGetData() {
        screenState.postValue(Event.ShowOrders.INSTANCE)
        val userChannels = getUserChannelsUseCase.asyncInvoke(viewModelScope).await()
        // pushPromo and pushBonus are not read from the loaded channels and always start false.
        currentState = NotificationsState(
            userChannels.emailOk,
            userChannels.smsOk,
            userChannels.callOk,
            false, false, 24
        )
        stateLiveData.postValue(currentState)
        // Switch back to the default screen event shortly after loading
        screenState.postDelayed(Event.ShowSupport.INSTANCE, 500L)
    }

    private suspend fun handleStateChanged(
        state: NotificationsState,
        postReceivedState: Boolean,
    ) {
        // Only call, email and sms are sent, so the push flags in state are kept locally only.
        val query = SetUserChannelsUseCase.SetChannelsQuery(
            callOk = state.call,
            emailOk = state.email,
            smsOk = state.sms,
        )
        setUserChannelsUseCase.execute(viewModelScope, query).await()
        // If await throws, this line is not reached and the previous cache stays for handleError
        // to repost.
        currentState = state
        // When postReceivedState is false, only the cache changes and observers are not notified.
        if (postReceivedState) {
            stateLiveData.postValue(state)
        }
    }

}
