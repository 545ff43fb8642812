/*
 * Validates e-mail and password input, runs the login operation and turns the outcome into
 * navigation or presenter events. A `LoginEvent` is checked first, and any failed checks are sent
 * together as one `ValidationFailedState` without calling the server. If the input passes,
 * `loading` is set to true and `LoginOperation` is awaited; success sends analytics and navigates
 * back. `handleError` resets `loading` and routes verification and authorization exceptions to
 * their own screens or states. A `RetryEvent` only reads the site address from remote config.
 */
package ru.pelvelor.eldo.presentation.auth.main.email.viewmodel

import timber.log.Timber
import androidx.lifecycle.LiveData
import app.auth.email.state.EmailAuthContract
import app.auth.email.state.EmailAuthContract.EmailAuthAction
import app.auth.email.state.EmailAuthContract.EmailAuthAction.ClearAction
import app.auth.email.state.EmailAuthContract.EmailAuthAction.CloseAction
import app.auth.email.state.EmailAuthContract.EmailAuthAction.SubmitAction
import app.auth.email.state.EmailAuthContract.EmailAuthEvent
import app.auth.email.state.EmailAuthContract.EmailAuthEvent.LoginEvent
import app.auth.email.state.EmailAuthContract.EmailAuthEvent.RetryEvent
import app.auth.email.state.EmailAuthContract.EmailAuthState
import app.auth.email.state.EmailAuthContract.EmailAuthState.AuthErrorState
import app.auth.email.state.EmailAuthContract.EmailAuthState.AuthErrorState as AuthorizationFailedState
import app.auth.email.state.EmailAuthContract.EmailAuthState.ShowWebSiteState
import app.auth.email.state.EmailAuthContract.EmailAuthState.ValidationFailedState
import app.base.presentation.BaseEventViewModel
import app.auth.profile.verification.ProfileVerificationFragmentArgs
import app.config.access.RemoteConfigReader
import app.mapping.mapToErrorTypes
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.NavDirection
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as y
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation.LoginQuery.LoginCredentialsQuery

/**
 * View Model экрана входа по e-mail и паролю
 */
class EmailAuthViewModel(
    savedState: f0,
    private val loginOperation: LoginOperation,
    private val remoteConfigInteractor: RemoteConfigReader,
) : BaseEventViewModel<EmailAuthEvent, EmailAuthState>(savedState), EmailAuthContract {

    /**
     * Set to true only after validation passes, and set to false in `handleError`.
     */
    private val loadingState = y<Boolean>()

    override fun getLoading(): LiveData<Boolean> = loadingState

    /**
     * `loading` is reset first, so every error branch below leaves the progress indicator off.
     */
    override fun handleError(event: EmailAuthEvent, e: Throwable) {
        loadingState.postValue(false)
        // A verification requirement is not shown as an error. Its `loginResult` and `cookie`
        // become the verification screen's arguments.
        if (e is AuthStatus.VerificationRequired.VerificationNeededException) {
            navigateTo(
                NavDirection.ProfileVerificationDirection(
                    ProfileVerificationFragmentArgs.Builder(
                        e.loginResult,
                        e.cookie
                    ).build().toBundle()
                )
            )
        } else if (e is AuthorizationException) {
            // `AuthorizationFailedState` is the alias for `AuthErrorState`, carrying the exception
            // mapped to error types.
            sendPresenterEvent(AuthorizationFailedState(e.mapToErrorTypes()))
        } else {
            // Other errors go to the base handling and are also logged at debug level.
            super.handleError(event, e)
            Timber.d(e)
        }
    }

    override suspend fun processEvent(event: EmailAuthEvent) {
        when (event) {
            is LoginEvent -> longRunning { handleLogin(event) }
            is RetryEvent -> {
                // The address comes from the remote config key "eldo_website" each time a retry is
                // requested.
                val webSiteAddress = remoteConfigInteractor.getStringValue("eldo_website")
                sendPresenterEvent(ShowWebSiteState(webSiteAddress))
            }
        }
    }

    /**
     * Выполнить процедуру авторизации
     */
    private suspend fun handleLogin(event: LoginEvent) {
        val email = event.email
        val password = event.password
        val result = mutableListOf<EmailAuthAction>().apply {
            // A blank e-mail adds only `ClearAction`, and the format check is skipped, so each
            // field contributes at most one action.
            if (email.isBlank()) {
                add(ClearAction.Instance)
            } else {
                if (!email.matches("^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Zа-яА-Я_.\\d][-a-zA-Zа-яА-Я_.\\d]*\\.[-a-zA-Zа-яА-Я_]{2,}\$".toRegex())) {
                    add(CloseAction.Instance)
                }
            }
            // The password is only checked for being blank; its length and content are not
            // checked.
            if (password.isBlank()) {
                add(SubmitAction.Instance)
            }
        }
        // Blank e-mail plus blank password gives [ClearAction, SubmitAction] in one state, and the
        // method returns before any network call.
        if (result.isNotEmpty()) {
            sendPresenterEvent(ValidationFailedState(result))
            return
        }
        loadingState.postValue(true)
        // Suspends until the login finishes. Email and password are passed untrimmed, as typed.
        loginOperation.execute(viewModelScope, LoginCredentialsQuery.EmailLogin(email, password)).await()
            .also {
                // The analytics event is sent with the login result before the screen is popped.
                sendAnalytics(CommonEvent.Login(it))
                navigateBack()
            }
    }

}
