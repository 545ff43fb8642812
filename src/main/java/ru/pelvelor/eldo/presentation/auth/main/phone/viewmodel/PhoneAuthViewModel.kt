/*
 * Phone-number login screen logic: an enter-click action is validated against a phone pattern, and
 * a matching number triggers the login operation while the loading flag is shown. handleError
 * clears that flag. It then either navigates to SMS confirmation, sends mapped authorization
 * errors to the presenter, or defers to the base class and logs.
 */
package ru.pelvelor.eldo.presentation.auth.main.phone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.mapToErrorTypes
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.login.phone.PhoneAuthContract
import app.login.phone.PhoneAuthContract.PhoneAuthAction
import app.login.phone.PhoneAuthContract.PhoneAuthNavigation
import app.login.phone.PhoneAuthContract.PhoneAuthResult
import app.auth.sms.confirm.SmsConfirmationFragmentArgs
import app.base.presentation.BaseEventViewModel
import app.navigation.NavDirection
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.model.user.LoginResult
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import timber.log.Timber
import java.util.regex.Pattern

class PhoneAuthViewModel(
    savedState: SavedStateHandle,
    private val loginOperation: LoginOperation
) : BaseEventViewModel<PhoneAuthAction, PhoneAuthResult>(savedState),
    PhoneAuthContract {

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun getLoading(): LiveData<Boolean> = loading

    override fun handleError(event: PhoneAuthAction, exception: Throwable) {
        loading.postValue(false)
        when (exception) {
            is AuthStatus.SmsWasSent.SmsWasSentException -> {
                val phone = exception.phoneNumber
                val cookie = exception.cookie
                // An SMS-sent status arrives as an exception; its phone and cookie become the
                // confirmation screen's argument bundle.
                val direction = SmsConfirmationFragmentArgs.Builder(phone, cookie).build().toBundle()
                navigateTo(NavDirection.SmsConfirmationDirection(direction))
            }
            is AuthorizationException -> {
                val errorTypes = exception.mapToErrorTypes()
                sendPresenterEvent(PhoneAuthResult.AuthError(errorTypes))
            }
            else -> {
                // Anything that is neither an SMS status nor an authorization failure goes to the
                // base handling, then is logged.
                super.handleError(event, exception)
                Timber.d(exception)
            }
        }
    }

    override suspend fun processEvent(event: PhoneAuthAction) {
        when (event) {
            is PhoneAuthAction.AuthEnterClicked -> longRunning {
                handleAuthEnterClick(event.phoneNumber)
            }
        }
    }

    private suspend fun handleAuthEnterClick(phoneNumber: String) {
        // Expects "+7" followed by ten digits
        val phoneMatcher = Pattern.compile("^((\\+7)+([0-9]){10})$").matcher(phoneNumber)
        // For example, "+79991234567" matches and proceeds to login, while "89991234567" fails.
        if (phoneMatcher.matches()) {
            handleLogin(phoneNumber)
        } else {
            // A failed match never calls the login operation or touches the loading flag.
            sendPresenterEvent(PhoneAuthResult.ValidationFailed(listOf(PhoneAuthNavigation.PhoneAuthDismiss.INSTANCE)))
        }
    }

    private suspend fun handleLogin(phoneNumber: String) {
        loading.postValue(true)
        // The deferred result runs in viewModelScope; awaiting it rethrows any failure from the
        // operation.
        val userData: LoginResult = loginOperation.execute(
            viewModelScope, LoginOperation.LoginQuery.LoginCredentialsQuery.PhoneLogin(phoneNumber)
        ).await()
        // Analytics and the loading reset happen only after a successful login.
        sendAnalytics(CommonEvent.Login(userData))
        loading.postValue(false)
    }
}
