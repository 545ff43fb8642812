/*
 * Drives an SMS confirmation screen: it sends a verification SMS for the number in the navigation
 * arguments, runs a resend countdown and checks the code the user enters. Sending starts from init
 * and stores the send result, then dispatches Retry, which restarts the countdown only once that
 * result exists. Entering a code dispatches ConfirmBonuses, which needs the stored session id to
 * check the code and then either navigates back or emits a validation error. The button state,
 * resend flag and timer are exposed as LiveData through the contract getters and are updated with
 * postValue.
 */
package ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.cart.bonussms.BonusesSmsConfirmationFragmentArgs
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.Action
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.ButtonState
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.Navigation
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.ValidationResult
import app.cart.bonussms.confirmation.ResendTimerCollector
import app.cart.bonussms.confirmation.ResendTimerFlow
import app.checkout.model.SendSmsResult
import app.config.access.RemoteConfigReader
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import ru.pelvelor.eldo.domain.exceptions.cart.UnableSendVerificationSms
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SendVerificationSmsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SendVerificationSmsUseCase.VerificationSmsParams
import ru.pelvelor.eldo.extension.navArgs
import timber.log.Timber

@ObsoleteCoroutinesApi
class BonusesSmsConfirmationViewModel(
    savedState: SavedStateHandle,
    private val sendVerificationSmsUseCase: SendVerificationSmsUseCase,
    private val checkVerificationSmsOperation: CheckVerificationSmsOperation,
    private val remoteConfigInteractor: RemoteConfigReader,
) : BaseEventViewModel<Action, ValidationResult>(savedState), BonusesSmsConfirmationContract {
    /**
     * Read lazily from remote config as a Long and narrowed to Int; every Retry restarts the
     * countdown from this value.
     */
    private val smsResendInterval by lazy {
        remoteConfigInteractor.getLongValue("time_to_send_next_sms").toInt()
    }

    private val args: BonusesSmsConfirmationFragmentArgs by navArgs()

    private var sendSmsResult: SendSmsResult? = null

    @JvmField
    val canResend = MutableLiveData<Boolean>()
    @JvmField
    val timerSeconds = MutableLiveData(smsResendInterval)

    private val buttonStateLive = MutableLiveData<ButtonState>(ButtonState.Enabled.INSTANCE)
    override fun getButtonState(): LiveData<ButtonState> = buttonStateLive

    override fun getCanResend(): LiveData<Boolean> = canResend

    override fun getTimerSeconds(): LiveData<Int> = timerSeconds

    /**
     * The first SMS goes out as soon as the view model is created, with no user action.
     */
    init {
        handleEvent(Action.ResendCode.INSTANCE)
    }

    override fun handleError(event: Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        canResend.postValue(false)
        // Only UnableSendVerificationSms subscribes Retry on the event handler and disables the
        // button; any other error is just logged, with canResend cleared.
        when (exception) {
            is UnableSendVerificationSms -> {
                eventHandler.subscribe(Action.Retry::class)
                buttonStateLive.postValue(ButtonState.Disabled.INSTANCE)
            }
            else -> {}
        }
    }

    private suspend fun handleCheckVerificationSms(code: String) {
        // The elvis throw raises IllegalArgumentException when no send result is stored yet, so a
        // code cannot be checked before a send has completed.
        val result =
            checkVerificationSmsOperation.execute(
                viewModelScope,
                CheckVerificationSmsOperation.CheckSmsQuery(
                    sendSmsResult?.verificationSessionId
                        ?: throw IllegalArgumentException("Invalid session id"),
                    code,
                    args.number
                )
            ).await()
        // The raw verification result is emitted in both cases, before the success or failure
        // branch runs.
        sendPresenterEvent(ValidationResult.SendVerificationResult(result.verificationResult))
        if (result.verificationResult) {
            navigateBack()
        } else {
            sendPresenterEvent(ValidationResult.CodeValidationError(Navigation.Back.INSTANCE))
        }
    }

    private suspend fun handleConfirmBonuses(code: String) {
        // canResend is true only while the code is being handled; if the check throws, the reset
        // at the end is skipped.
        canResend.postValue(true)
        when {
            // Example: a blank entry gives an error with Close navigation, "12" or "12345" gives
            // an error with Back navigation, and "1234" goes on to the verification check.
            code.isBlank() ->
                sendPresenterEvent(ValidationResult.CodeValidationError(Navigation.Close.INSTANCE))

            // Only a four-character code is sent for verification
            code.length == 4 -> handleCheckVerificationSms(code)
            else -> {
                sendPresenterEvent(ValidationResult.CodeValidationError(Navigation.Back.INSTANCE))
            }
        }
        canResend.postValue(false)
    }

    private suspend fun handleSendSms() {
        canResend.postValue(true)
        // Stored for handleCheckVerificationSms and the Retry guard; each newer send replaces the
        // previous session.
        sendSmsResult = sendVerificationSmsUseCase.execute(
            viewModelScope,
            VerificationSmsParams(args.number)
        ).await()
        // Dispatched only after the result is stored, so the Retry guard passes and the countdown
        // starts.
        handleEvent(Action.Retry.INSTANCE)
        canResend.postValue(false)
    }

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.ConfirmBonuses -> longRunning {
                handleConfirmBonuses(event.code)
            }
            is Action.Dismiss -> navigateBack()
            is Action.ResendCode -> longRunning {
                handleSendSms()
            }
            is Action.Retry -> longRunning {
                // Without a stored send result there is no session to count down for, so Retry
                // ends here.
                if (sendSmsResult == null) {
                    return@longRunning
                }
                // Each Retry resets the timer to the full interval and enables the button before
                // counting starts; with an interval of 60, the display restarts at 60.
                timerSeconds.postValue(smsResendInterval)
                buttonStateLive.postValue(ButtonState.Enabled.INSTANCE)
                // Ticks once per second while the remaining time is positive
                ResendTimerFlow(
                    ticker(initialDelayMillis = 1_000, delayMillis = 1_000).consumeAsFlow(),
                    this
                )
                    .takeWhile { it > 0 }
                    .onCompletion {
                        // Runs whenever the flow stops, so the button is disabled once the
                        // countdown ends.
                        buttonStateLive.postValue(ButtonState.Disabled.INSTANCE)
                    }
                    .collect(ResendTimerCollector(this))
            }
        }
    }
}
