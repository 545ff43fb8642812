/*
 * Drives splash startup. Construction triggers a remote-config fetch. A StartCheckResult records
 * the push-permission state for analytics, starts the secure-SDK user setup and the region load
 * together, and waits a fixed minimum time. It then routes to the main screen if a region was
 * found and to the region screen otherwise. loadingLiveData carries the busy flag the fragment
 * observes: true when the check starts, false when it finishes or an error is handled.
 */
package ru.pelvelor.eldo.presentation.splash.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.model.userproperty.UserProperty
import app.config.access.RemoteConfigReader
import app.region.usecase.RegionLoadUseCase
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.splash.loading.state.SplashStartContract
import app.splash.loading.state.SplashStartContract.SplashStartState
import app.splash.loading.state.SplashStartContract.SplashStartState.SplashIdle
import app.splash.loading.state.SplashStartContract.SplashStartState.StartCheckResult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as y
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

import timber.log.Timber

import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.secure.SetUserForSecureSdkOperation
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class SplashViewModel(
    savedState: f0,
    val setUserForSecureSdkOperation: SetUserForSecureSdkOperation,
    val getCurrentRegionUseCase: RegionLoadUseCase,
    val remoteConfigInteractor: RemoteConfigReader
) : BaseViewModel<SplashStartState>(savedState), SplashStartContract {

    /**
     * Updated with postValue, which may be called off the main thread.
     */
    val loadingLiveData = y<Boolean>()

    init {
        // Dispatched during construction, before any event from the fragment.
        handleEvent(SplashIdle.INSTANCE)
    }

    override fun handleError(event: SplashStartState, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        // Posting false here stops the loading flag from staying true when processing fails.
        loadingLiveData.postValue(false)
    }

    override fun observeNotificationEnabled(): LiveData<Boolean> {
        return loadingLiveData
    }

    override suspend fun processEvent(event: SplashStartState) {
        when (event) {
            is StartCheckResult -> longRunning {
                handleStartCheck(event.isNotificationEnabled)
            }
            is SplashIdle -> longRunning {
                // runCatching keeps exceptions from this wait out of handleError; join() waits for
                // completion without rethrowing the fetch's own failure.
                kotlin.runCatching {
                    remoteConfigInteractor.fetchRemoteConfigUseCase.asyncInvoke(viewModelScope).join()
                }
            }
        }

    }

    suspend fun handleStartCheck(isNotificationEnabled: Boolean) {
        loadingLiveData.postValue(true)

        analyticsInteractor.setUserProperty(viewModelScope, UserProperty.PushPermissionProperty(isNotificationEnabled))

        // Both jobs start before the delay, so they run alongside it. A region loaded in 300 ms
        // still gives about 1000 ms in total, and one taking 1500 ms gives about 1500 ms.
        val userForSecureOperation: Deferred<Unit> =
            setUserForSecureSdkOperation.execute(viewModelScope, Unit)

        val regionDeferred: Deferred<Region?> = getCurrentRegionUseCase.asyncInvoke(viewModelScope)

        // Keep the splash screen shown for at least this long
        delay(SPLASH_DELAY)

        // A failed secure-SDK setup is ignored and does not block navigation.
        kotlin.runCatching {
            userForSecureOperation.await()
        }

        // Not wrapped, so a region-load failure leaves this method with no route posted.
        val currentRegion = regionDeferred.await()

        // A null region means none is known yet, so the user is sent to the region screen.
        if (currentRegion != null) {
            routes.postValue(DestinationRoute(NavDirection.MainActivityDirection.INSTANCE))
        } else {
            routes.postValue(DestinationRoute(NavDirection.RegionActivityDirection.INSTANCE))
        }

        // Reached only after a route has been posted.
        loadingLiveData.postValue(false)
    }

    companion object {
        private const val SPLASH_DELAY = 1_000L
    }

}
