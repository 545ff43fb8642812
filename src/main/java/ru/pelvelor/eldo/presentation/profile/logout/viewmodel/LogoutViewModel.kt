/*
 * Handles the logout sheet's two events. Bonuses only posts a back route. Compare passes
 * handleLogout to longRunning, which posts the same back route once the logout has finished.
 */
package ru.pelvelor.eldo.presentation.profile.logout.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.navigation.BackRoute
import app.profile.main.event.ProfileMainEvent
import app.profile.main.event.ProfileMainEvent.Event
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class LogoutViewModel(
    savedState: SavedStateHandle,
    private val logoutOperation: LogoutOperation
) : BaseViewModel<Event>(savedState), ProfileMainEvent {
    /**
     * Keeps the base error handling and also logs the exception through Timber.
     */
    override fun handleError(event: Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.e(exception)
    }

    override suspend fun processEvent(event: Event) {
        when (event) {
            is Event.Bonuses -> routes.postValue(BackRoute.instance)
            is Event.Compare -> longRunning(::handleLogout)
        }
    }

    /**
     * Starts the logout operation in viewModelScope and waits for it to finish. If await throws,
     * the back route is never posted.
     */
    suspend fun handleLogout() {
        logoutOperation.asyncInvoke(viewModelScope).await()
        routes.postValue(BackRoute.instance)
    }
}
