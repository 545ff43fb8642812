/*
 * Drives the SMS code confirmation screen: on start it runs the resend countdown and fetches a
 * code for the cookie, it can resend the SMS, checks an entered code through the login operation
 * and routes the user onward. Events go through handleEvent into processEvent, which runs work
 * inside longRunning or hands routes to setValues, and failures return through handleError, which
 * resets the loading flag and resend state and maps auth statuses to effects or navigation. The
 * loading flag, seconds left and resend state LiveData are written by the timer, send and login
 * paths and read by the view through the contract getters.
 */
package ru.pelvelor.eldo.presentation.auth.sms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.laststep.AuthLastStepFragmentArgs
import app.auth.profile.verification.ProfileVerificationFragmentArgs
import app.registration.RegistrationFragmentArgs
import app.auth.sms.confirm.SmsConfirmationFragmentArgs
import app.auth.sms.confirm.contract.SmsConfirmationContract
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.BackRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.ResendRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.ResendRequested as CloseRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.CodeEntered
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.ContinueRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.EditPhoneRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.GoToProfileVerification
import app.auth.sms.confirm.contract.SmsConfirmationContract.ContractEvent.ResumeRequested
import app.auth.sms.confirm.contract.SmsConfirmationContract.ResendState
import app.auth.sms.confirm.contract.SmsConfirmationContract.ResendState.Countdown
import app.auth.sms.confirm.contract.SmsConfirmationContract.ResendState.Enabled
import app.auth.sms.confirm.contract.SmsConfirmationContract.ResendState.Idle
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.CloseScreen
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.AuthError
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.AuthError as ShowAuthError
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.ShowCodeSent
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.ShowKeyboard
import app.auth.sms.confirm.contract.SmsConfirmationContract.ViewEffect.ShowSuccess
import app.auth.usecase.SessionCookieUseCase
import app.base.presentation.BaseEventViewModel
import app.config.access.RemoteConfigReader
import app.mapping.mapToErrorTypes
import app.mapping.navigateBack
import app.mapping.navigateBackTo
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extension.setValues
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.navigation.core.Route
import timber.log.Timber

/**
 * The saved state handle is passed to the base class and is also where navArgs reads the phone and
 * cookie that every request here uses.
 */
class SmsConfirmationViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader,
    private val getSmsCodeUseCase: SessionCookieUseCase,
    private val resendSmsCodeUseCase: ResendSmsCodeUseCase,
    private val loginOperation: LoginOperation
) : BaseEventViewModel<ContractEvent, ViewEffect>(savedState), SmsConfirmationContract {

    val navArgs by navArgs<SmsConfirmationFragmentArgs>()

    /**
     * Read once, on first use, and narrowed from Long to Int, so later remote config changes do
     * not affect a running instance.
     */
    private val smsResendInterval by lazy {
        remoteConfigInteractor.getLongValue("time_to_send_next_sms").toInt()
    }

    /**
     * Set to true only while a code check is in flight and exposed through getSubmitEnabled.
     */
    private val loading = MutableLiveData<Boolean>()
    private val resendSeconds = MutableLiveData<Int>()
    private val state = MutableLiveData<ResendState>()

    override fun getResendState(): LiveData<ResendState> = state

    override fun getSecondsLeft(): LiveData<Int> = resendSeconds

    override fun getSubmitEnabled(): LiveData<Boolean> = loading

    /**
     * The countdown starts before the code fetch, so the resend control is in Countdown state from
     * the first moment.
     */
    init {
        handleEvent(ResumeRequested.INSTANCE)
        handleEvent(EditPhoneRequested.INSTANCE)
    }

    /**
     * Both this method and processEvent write loading and state, so an exception leaves neither
     * stuck in a mid-request value.
     */
    override fun handleError(event: ContractEvent, exception: Throwable) {
        Timber.d(exception)
        loading.postValue(false)
        // Only the resend path sets Idle before its request, so only a failed ContinueRequested
        // needs the resend control turned back on.
        if (event is ContinueRequested) {
            state.postValue(Enabled.INSTANCE)
        }
        // when takes the first matching branch, so the specific statuses are handled before the
        // general AuthorizationException branch, and anything unmatched falls to the base handler.
        when (exception) {
            is AuthStatus.VerificationRequired.VerificationNeededException ->
                handleEvent(GoToProfileVerification(exception.loginResult))
            is AuthStatus.AnotherWayAuthRequired -> {
                sendPresenterEvent(CloseScreen.INSTANCE)
                navigateBackTo(NavDirection.AuthDirection(null, 1))
            }
            is AuthStatus.RegistrationRequired -> handleEvent(BackRequested.INSTANCE)
            is AuthStatus.InvalidSmsCode -> sendPresenterEvent(ShowSuccess.INSTANCE)
            is AuthStatus.SmsTimeoutNotExpired -> sendPresenterEvent(ShowKeyboard.INSTANCE)
            is AuthorizationException -> sendPresenterEvent(ShowAuthError(exception.mapToErrorTypes()))
            else -> super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: ContractEvent) {
        when (event) {
            is CloseRequested -> navigateBack()
            is EditPhoneRequested -> longRunning { handleRetrieveCode() }
            is ContinueRequested -> longRunning { handleSendSms() }
            is ResumeRequested -> longRunning { startResendSmsTimer() }
            is CodeEntered -> longRunning { handleSmsEntered(event.code) }
            is BackRequested -> {
                // The array holds a back step first, then the registration destination built from
                // this screen's phone and cookie.
                viewModelScope.setValues(
                    routes, arrayOf<Route>(
                    BackRoute.instance,
                    DestinationRoute(
                        NavDirection.RegistrationDirection(
                            RegistrationFragmentArgs.Builder(navArgs.phone, navArgs.cookie).build().toBundle()
                        )
                    ))
                )
            }
            is GoToProfileVerification -> {
                // The login result comes from the exception, and the cookie is passed on
                // from this screen's arguments.
                val bundle = ProfileVerificationFragmentArgs.Builder(event.loginResult, navArgs.cookie).build().toBundle()
                // The same back-then-destination pair as BackRequested, here leading to profile
                // verification.
                viewModelScope.setValues(
                    routes, arrayOf<Route>(
                    BackRoute.instance,
                    DestinationRoute(NavDirection.ProfileVerificationDirection(bundle)))
                )
            }
        }
    }

    /**
     * A null result from the use case shows nothing; a non-null value is sent to the view as
     * ShowCode.
     */
    private suspend fun handleRetrieveCode() {
        (getSmsCodeUseCase.asyncInvoke(viewModelScope, SessionCookieUseCase.Params(navArgs.cookie)).await())?.let {
            sendPresenterEvent(ViewEffect.ShowCode(it))
        }
    }

    private suspend fun handleSendSms() {
        // Idle is posted before the request so the resend control stays inactive while it runs.
        state.postValue(Idle.INSTANCE)
        resendSmsCodeUseCase.asyncInvoke(viewModelScope, ResendSmsCodeUseCase.Params(navArgs.cookie, navArgs.phone)).await()
        // If the resend throws, this line is skipped and handleError posts Enabled instead of a
        // new countdown.
        startResendSmsTimer()
    }

    private suspend fun handleSmsEntered(code: String) {
        // Only a code of exactly four characters reaches the login operation; "123" or "12345"
        // sends ShowSuccess with no request.
        if (code.length != 4) {
            sendPresenterEvent(ShowSuccess.INSTANCE)
        } else {
            sendSmsCode(code)
        }
    }

    private suspend fun sendSmsCode(code: String) {
        // If the login throws, the reset below is skipped and handleError posts false instead.
        loading.postValue(true)
        val loginResult = loginOperation.execute(
            viewModelScope,
            LoginOperation.LoginQuery.CheckSmsCodeQuery(navArgs.phone, code, navArgs.cookie)
        ).await()
        loading.postValue(false)
        // Analytics are sent only after a successful login result.
        sendAnalytics(CommonEvent.Login(loginResult))
        // showConfirmEmail is compared with true, so null counts as false; with it true and an
        // email present the user goes to the last auth step with that email, otherwise
        // ShowCodeSent is sent.
        loginResult
            .takeIf { it.showConfirmEmail == true && it.email != null }
            ?.let {
                val bundle = AuthLastStepFragmentArgs.Builder(it.email!!).build().toBundle()
                navigateTo(NavDirection.AuthLastStepDirection(bundle))
            } ?: sendPresenterEvent(ShowCodeSent.INSTANCE)
    }

    /**
     * The ticker fires at once and then every second; each tick emits the current secondsLeft,
     * stops when it is not above zero, and onCompletion posts Enabled. With an interval of 3 the
     * posted values are 3, 2, 1, 0, and the tick after the 0 ends the flow about three seconds in;
     * with an interval of 0 or less the first tick ends it at once.
     */
    private suspend fun startResendSmsTimer() {
        state.postValue(Countdown.INSTANCE)
        var secondsLeft = smsResendInterval
        resendSeconds.postValue(secondsLeft)
        ticker(1000L, 0L).consumeAsFlow()
            // every tick emits the seconds currently left
            .mapNotNull { secondsLeft }
            .takeWhile { it > 0 }
            .onCompletion { state.postValue(Enabled.INSTANCE) }
            .collect {
                // secondsLeft is decremented here, and the next tick's mapNotNull reads this new
                // value.
                secondsLeft = it - 1
                resendSeconds.postValue(secondsLeft)
            }
    }
}
