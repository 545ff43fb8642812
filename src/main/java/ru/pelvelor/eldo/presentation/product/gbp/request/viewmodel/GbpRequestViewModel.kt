/*
 * Validates and submits a form request. Single fields are checked as they lose focus, and the
 * whole request is checked on send before it goes to RequestCompetitorPriceUseCase. Failures are
 * posted as one ValidationFailed that holds one RequestPriceAction per failing field. requestType
 * starts at WANT_BUY and decides which fields are checked and whether the card and order numbers
 * are stripped before sending. Order numbers are checked remotely through CheckOrderUseCase, which
 * drives orderCheckLoading and errorMessage.
 */
package ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.competitor.RequestCompetitorPrice
import app.gbp.request.RequestFragmentArgs
import app.gbp.request.viewmodel.RequestPriceViewModel
import app.mapping.toBundle
import app.mapping.navigateBack
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.usecase.competitor.CheckOrderUseCase
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase.CompetitorPriceRequest
import timber.log.Timber
import java.util.regex.Pattern

class GbpRequestViewModel(
    savedState: SavedStateHandle,
    private val requestCompetitorPriceUseCase: RequestCompetitorPriceUseCase,
    private val checkOrderUseCase: CheckOrderUseCase
) : BaseEventViewModel<RequestPriceViewModel.InputEvent, RequestPriceViewModel.ValidationResult>(savedState),
    RequestPriceViewModel {

    /**
     * Read lazily from the saved state on first use; only validateOrderNum reads it, for the
     * product id.
     */
    private val args by lazy { RequestFragmentArgs.fromBundle(savedState.toBundle()) }

    /**
     * True for the span of a send, validation included; exposed through getIsVisible.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Set around each remote order check; exposed through getIsSending.
     */
    private val orderCheckLoading = MutableLiveData<Boolean>()
    private val requestType =
        MutableLiveData<CompetitorPriceRequest.Type>(CompetitorPriceRequest.Type.WANT_BUY)
    private val competitorPrice = MutableLiveData<RequestCompetitorPrice>()
    private val errorMessage = MutableLiveData<String>()

    override fun getErrorText(): LiveData<String> = errorMessage

    override fun getIsSending(): LiveData<Boolean> = orderCheckLoading

    override fun getPriceType(): LiveData<CompetitorPriceRequest.Type> = requestType

    override fun getIsVisible(): LiveData<Boolean> = loading

    override fun getOffer(): LiveData<RequestCompetitorPrice> = competitorPrice

    /**
     * Clears the flag that matches the failed event: an order check clears orderCheckLoading, and
     * any other failure is logged and clears loading so a failed send does not leave it at true.
     */
    override fun handleError(event: RequestPriceViewModel.InputEvent, exception: Throwable) {
        super.handleError(event, exception)
        when (event) {
            is RequestPriceViewModel.InputEvent.OrderNotFocused -> orderCheckLoading.postValue(false)
            else -> {
                Timber.d(exception)
                loading.postValue(false)
            }
        }
    }

    override suspend fun processEvent(event: RequestPriceViewModel.InputEvent) {
        when (event) {
            is RequestPriceViewModel.InputEvent.SendRequest -> {
                longRunning { handleSendRequest(event) }
            }
            is RequestPriceViewModel.InputEvent.NumberNotFocused -> {
                val number = event.number
                // Blank fields are skipped on focus loss; only the full check on send treats blank
                // as invalid.
                if (number.isNotBlank()) {
                    // Matches one or more "+7" groups followed by exactly ten digits, e.g.
                    // "+79991234567" passes and "89991234567" fails; a failure posts Open.
                    val validNumber = Pattern.compile("^((\\+7)+([0-9]){10})$")
                        .matcher(number).matches()
                    if (!validNumber) {
                        presenterEvents.postValue(RequestPriceViewModel.ValidationResult.ValidationFailed(
                            listOf(RequestPriceViewModel.RequestPriceAction.Open.INSTANCE)
                        ))
                    }
                }
            }
            is RequestPriceViewModel.InputEvent.EmailNotFocused -> {
                val email = event.email
                if (email.isNotBlank()) {
                    val validEmail = Pattern.compile(
                        "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Zа-яА-Я_.\\d][-a-zA-Zа-яА-Я_.\\d]*\\.[-a-zA-Zа-яА-Я_]{2,}\$"
                    ).matcher(email).matches()
                    if (!validEmail) {
                        presenterEvents.postValue(RequestPriceViewModel.ValidationResult.ValidationFailed(
                            listOf(RequestPriceViewModel.RequestPriceAction.Cancel.INSTANCE)
                        ))
                    }
                }
            }
            is RequestPriceViewModel.InputEvent.BonusNotFocused -> {
                val card = event.cardNumber
                if (card.isNotBlank()) {
                    // Exactly sixteen digits with no spaces; a failure posts Dismiss, the same
                    // action validateAdditionalRequestFields uses for the card.
                    val validBonusCard = Pattern.compile("^(([0-9]){16})$").matcher(card).matches()
                    if (!validBonusCard) {
                        presenterEvents.postValue(RequestPriceViewModel.ValidationResult.ValidationFailed(
                            listOf(RequestPriceViewModel.RequestPriceAction.Dismiss.INSTANCE)
                        ))
                    }
                }
            }
            is RequestPriceViewModel.InputEvent.TypeChanged -> {
                requestType.postValue(event.type)
            }
            is RequestPriceViewModel.InputEvent.OrderNotFocused -> {
                // Null numbers are not checked, and the Boolean result is dropped, so the only
                // effects here are the spinner and errorMessage.
                handleOrderNotFocused(event.orderNumber)
            }
            is RequestPriceViewModel.InputEvent.Reset -> {
                navigateBack()
            }
        }
    }

    private suspend fun handleSendRequest(event: RequestPriceViewModel.InputEvent.SendRequest) {
        loading.postValue(true)

        // WANT_BUY checks only name, email, phone and url; ALREADY_BOUGHT adds the card and a
        // remote order check.
        val validationResult = when (requestType.value!!) {
            CompetitorPriceRequest.Type.WANT_BUY -> validateRequestFields(event.request)
            CompetitorPriceRequest.Type.ALREADY_BOUGHT -> validateAdditionalRequestFields(event.request)
        }

        // An empty list means every field passed; otherwise all failures are posted together.
        if (validationResult.isEmpty()) {
            sendRequest(event.request)
        } else {
            presenterEvents.postValue(RequestPriceViewModel.ValidationResult.ValidationFailed(validationResult))
        }

        loading.postValue(false)
    }

    private suspend fun sendRequest(request: CompetitorPriceRequest) {
        // Reads the current selection again rather than the request's own type field.
        val message = when (requestType.value!!) {
            CompetitorPriceRequest.Type.WANT_BUY -> {
                // Card and order numbers are nulled so values typed under ALREADY_BOUGHT are not
                // sent; every other field is copied unchanged.
                CompetitorPriceRequest(
                    cardNum = null,
                    productId = request.productId,
                    author = request.author,
                    orderNum = null,
                    message = request.message,
                    type = request.type,
                    url = request.url
                )
            }
            CompetitorPriceRequest.Type.ALREADY_BOUGHT -> request
        }

        val d = requestCompetitorPriceUseCase
            .execute(viewModelScope, message)
        // If the use case fails, await throws and the lines below are skipped, so no offer is
        // posted and the screen stays open.
        val result = d.await()

        competitorPrice.postValue(result)
        // Reached only after a successful send.
        navigateBack()
    }

    private suspend fun validateAdditionalRequestFields(
        request: CompetitorPriceRequest
    ): List<RequestPriceViewModel.RequestPriceAction> {
        // Starts from the base checks so that ALREADY_BOUGHT reports both sets of failures
        // together.
        val initial = validateRequestFields(request).toMutableList()

        val cardNum = request.cardNum
        // A null, blank or non-sixteen-digit card adds Dismiss.
        if (cardNum.isNullOrBlank() || !Pattern.compile("^(([0-9]){16})$").matcher(cardNum).matches()) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Dismiss.INSTANCE)
        }
        val orderNum = request.orderNum
        if (orderNum == null) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Close.INSTANCE)
            // A missing order number adds Close and returns without a remote call.
            return initial
        } else {
            // Any failure of the remote check, network errors included, counts as an invalid order
            // and adds Close instead of aborting validation.
            try {
                if (!validateOrderNum(orderNum)) {
                    initial.add(RequestPriceViewModel.RequestPriceAction.Close.INSTANCE)
                }
            } catch (e: Throwable) {
                initial.add(RequestPriceViewModel.RequestPriceAction.Close.INSTANCE)
            }
        }

        return initial
    }

    private suspend fun handleOrderNotFocused(orderNum: Long?) {
        if (orderNum != null) {
            validateOrderNum(orderNum)
        }
    }

    /**
     * Returns true only when the check's status is SUCCESS.
     */
    private suspend fun validateOrderNum(orderNum: Long): Boolean {
        orderCheckLoading.postValue(true)

        try {
            val result = checkOrderUseCase
                .execute(viewModelScope, CheckOrderUseCase.Params(productId = args.productId, orderNum = orderNum))
                .await()

            // The result's cardNumber becomes the error text after every completed check, whether
            // it succeeded or not.
            errorMessage.postValue(result.cardNumber)

            return result.status == Status.SUCCESS
        } finally {
            orderCheckLoading.postValue(false)
        }
    }

    /**
     * Adds one action per failing field in a fixed order: name Submit, email Cancel, phone Open,
     * url Retry. E.g. a blank name and the phone "89991234567" give [Submit, Open].
     */
    private fun validateRequestFields(request: CompetitorPriceRequest): List<RequestPriceViewModel.RequestPriceAction> {
        val initial = mutableListOf<RequestPriceViewModel.RequestPriceAction>()
        if (request.author.name.isBlank()) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Submit.INSTANCE)
        }

        // Unlike the focus checks, a blank email counts as invalid here.
        val validEmail = request.author.email.isNotBlank() &&
            Pattern.compile(
                "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Zа-яА-Я_.\\d][-a-zA-Zа-яА-Я_.\\d]*\\.[-a-zA-Zа-яА-Я_]{2,}\$"
            ).matcher(request.author.email).matches()
        if (!validEmail) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Cancel.INSTANCE)
        }

        val validPhone = request.author.phone.isNotBlank() &&
            Pattern.compile("^((\\+7)+([0-9]){10})$").matcher(request.author.phone).matches()
        if (!validPhone) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Open.INSTANCE)
        }
        if (request.url.isBlank()) {
            initial.add(RequestPriceViewModel.RequestPriceAction.Retry.INSTANCE)
        }

        return initial
    }
}
