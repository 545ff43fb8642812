/*
 * Drives the screen shown after an order is placed. The navigation arguments supply the order
 * preview, the starting state (pay on handover or pay online, with or without bonus) and the data
 * used later to show the result. processEvent is the single entry point for actions. Retry fills
 * the preview and the first state. Start and Refresh read the current state to decide what comes
 * next. Pay fetches a payment link, stores it in paylink and opens the payment screen. A returned
 * payment result then needs that stored paylink to ask for the server-side status, so Pay must
 * have succeeded first in the same instance.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.access.AuthChecker
import app.config.access.RemoteConfigReader
import app.checkout.model.PaymentInfo
import app.cart.usecase.GetPaylinkUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.mapping.navigateBackTo
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.payment.PaymentFragmentArgs
import app.checkout.thankyou.PositionComparator
import app.checkout.thankyou.ThankYouPageArgs
import app.payment.items.PaymentItem
import app.payment.presentation.PaymentStore
import app.payment.presentation.PaymentStore.PaymentAction
import app.payment.presentation.PaymentStore.PaymentEffect
import app.payment.presentation.PaymentStore.PaymentState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as y
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.cart.PaylinkIsUnavailable
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.PaymentStatus
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * View model of the screen responsible for creating or processing product order.
 *
 * Behaviors of the view model depends on the provided arguments [ThankYouPageArgs]. Depending on the arguments view model could show
 * different states of the screen.
 */
class ThankYouPageViewModel(
    handle: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader,
    private val authInteractor: AuthChecker,
    private val paylinkUseCase: GetPaylinkUseCase,
    private val paymentStatusUseCase: RetrievePaymentStatusUseCase
) : PaymentStore, BaseEventViewModel<PaymentAction, PaymentEffect>(handle) {

    /**
     * Set to true only when a canceled payment's status could not be fetched; the next Back press
     * clears it instead of navigating.
     */
    private val paymentError = y<Boolean>()
    /**
     * Posted only by the Retry action.
     */
    private val cartItems = y<List<PaymentItem>>()
    /**
     * Start and Refresh read this synchronously through value, and postValue updates value only
     * after the main thread runs the posted task, so a state posted moments earlier may not be
     * seen yet.
     */
    private val state = y<PaymentState>()
    private val loading = y<Boolean>()
    /**
     * Supplies the positions, pay type, bonus amount, order number, cheque delivery type and the
     * credentials the cheque is sent to.
     */
    private val navArgs: ThankYouPageArgs by navArgs()
    /**
     * Written by handleOnlinePay; requestPaymentStatus throws IllegalStateException while it is
     * still null.
     */
    private var paylink: PaymentInfo? = null

    /**
     * The remote config is read on the first Close action and the value is reused for the life of
     * the view model.
     */
    private val supportPhone by lazy {
        remoteConfigInteractor.getStringValue("comm_phone")
    }

    /**
     * Preview of the order.
     *
     * Contains not more than 5 positions.
     * If order contains more than 5 positions last item will tell how many other positions are not shown.
     * For example if the cart contains 18 distinct positions, the last element
     * tells that 13 other positions are not shown [PaymentItem.OtherItem].
     */
    override fun getItems(): LiveData<List<PaymentItem>> = cartItems

    /**
     * Is payment processing currently being processed.
     */
    override fun isProcessing(): LiveData<Boolean> = loading

    /**
     * Whether the payment status could not be retrieved.
     */
    override fun isPaymentAvailable(): LiveData<Boolean> = paymentError

    /**
     * Current state of the screen.
     */
    override fun getState(): LiveData<PaymentState> = state

    /**
     * Handles errors raised while processing an event.
     */
    override fun handleError(e: PaymentAction, ex: Throwable) {
        Timber.d(ex)
        // Clears the spinner so a failure during handleOnlinePay or the status request does not
        // leave it showing.
        loading.postValue(false)
        when (ex) {
            is PaylinkIsUnavailable -> {
                // An unavailable payment link becomes the UnAvailable confirmation state, still
                // passed through buildState so the bonus rule applies; every other error goes to
                // the base handler.
                state.postValue(buildState(PaymentState.ConfirmationState.Availability.UnAvailable(authInteractor.isAuthorized())))
            }
            else -> super.handleError(e, ex)
        }
    }

    override suspend fun processEvent(event: PaymentAction) {
        when (event) {
            is PaymentAction.Back -> {
                // With the error shown, Back only hides it; otherwise a logged-in user goes to the
                // orders screen in the profile tab and a guest goes to the profile tab root.
                if (paymentError.value == true) paymentError.postValue(false)
                else if (authInteractor.isAuthorized()) {
                    navigateToTabWithScreen(R.id.profileMainFragment, NavDirection.OrdersDirection.INSTANCE)
                } else navigateToTab(R.id.profileMainFragment)
            }
            is PaymentAction.Retry -> {
                // distinctBy keeps the first position for each positionId, so its first image URL
                // (or null) and its itemsCount are what the preview shows.
                val items = navArgs.detailedPositions
                    .distinctBy { it.cartPosition.positionId }
                    .map { PaymentItem.ProductItem(it.productDetails?.imageList?.firstOrNull()?.imageUrl, it.amount.itemsCount) }
                    .sortedWith(PositionComparator())
                    .toMutableList()

                // With 7 distinct positions the list becomes the first 5 sorted items plus
                // OtherItem(2); with exactly 5 there is no OtherItem.
                val result = if (items.size > 5) {
                    items.take(5).toMutableList<PaymentItem>().apply { add(PaymentItem.OtherItem(items.size - 5)) }
                } else items

                cartItems.postValue(result)

                // Only the third payment type is paid online right away
                if (navArgs.payType.ordinal != 2) {
                    // A bonus of zero or less counts as no bonus: 0 gives
                    // CashOnlyState(handoverType), and 150 gives CashState(handoverType, 150).
                    val totalBonusAmount = navArgs.totalBonusAmount.let { if (it <= 0) null else it }
                    val handoverType = navArgs.handoverType

                    state.postValue(
                        totalBonusAmount?.let {
                            PaymentState.HandoverState.CashState(handoverType, it)
                        } ?: PaymentState.HandoverStateWithoutBonus.CashOnlyState(handoverType)
                    )
                } else {
                    // Online orders start in Created, which makes the next Start action trigger
                    // Pay.
                    state.postValue(buildState(PaymentState.ConfirmationState.Availability.Created(authInteractor.isAuthorized())))
                }
            }
            // Reacts according to the current screen state
            is PaymentAction.Start -> {
                // A null state, or any state not matched below, makes Start do nothing.
                with(state.value) {
                    when (this) {
                        is PaymentState.ConfirmationState -> {
                            when (this.availability) {
                                is PaymentState.ConfirmationState.Availability.Created -> handleEvent(PaymentAction.Pay.INSTANCE)
                                is PaymentState.ConfirmationState.Availability.PaymentFailed -> {
                                    // After a failed payment a logged-in user is sent to the
                                    // orders list, while a guest is sent straight into another
                                    // payment attempt.
                                    if (this.availability.isLoggedIn) navigateToTabWithScreen(
                                        R.id.profileMainFragment,
                                        NavDirection.OrdersDirection.INSTANCE
                                    )
                                    else handleEvent(PaymentAction.Pay.INSTANCE)
                                }
                                is PaymentState.ConfirmationState.Availability.ChequeConfirmation -> navigateToTab(R.id.feedFragment)
                                is PaymentState.ConfirmationState.Availability.UnAvailable -> {
                                    // Same routing as PaymentFailed: orders list for a logged-in
                                    // user, a new payment attempt for a guest.
                                    if (this.availability.isLoggedIn) navigateToTabWithScreen(
                                        R.id.profileMainFragment,
                                        NavDirection.OrdersDirection.INSTANCE
                                    )
                                    else handleEvent(PaymentAction.Pay.INSTANCE)
                                }
                                else -> Unit
                            }
                        }
                        is PaymentState.HandoverMarker -> navigateToTab(R.id.feedFragment)
                        else -> Unit
                    }
                }
            }

            is PaymentAction.Close -> sendPresenterEvent(PaymentEffect.DialPhoneNumber(supportPhone))
            is PaymentAction.Pay -> longRunning { handleOnlinePay() }
            is PaymentAction.Refresh -> {
                (
                    state.value?.let { st ->
                        (st as? PaymentState.ConfirmationState)?.run {
                            (availability as? PaymentState.ConfirmationState.Availability.Created)?.run {
                                // Refresh acts only in the Created state and only for a logged-in
                                // user; every other case is a no-op.
                                if (this.isLoggedIn)
                                    navigateToTabWithScreen(
                                        R.id.profileMainFragment,
                                        NavDirection.OrdersDirection.INSTANCE
                                    )
                            }
                        }
                    }
                    )
            }
            is PaymentAction.ReturnedPaymentResult -> {
                handlePaymentResult(event.paymentResult)
            }
        }
    }

    /**
     * If the link request throws, the steps after await are skipped, so paylink keeps its old
     * value and no navigation happens.
     */
    private suspend fun handleOnlinePay() {
        loading.postValue(true)

        val info = paylinkUseCase.asyncInvoke(viewModelScope, navArgs.orderNumber).await() as PaymentInfo
        paylink = info

        // Created is posted before leaving for the payment screen, so Start and Refresh see it
        // when the user returns.
        state.postValue(buildState(PaymentState.ConfirmationState.Availability.Created(authInteractor.isAuthorized())))
        val directions = NavDirection.PaymentDirection(
            PaymentFragmentArgs(
                navArgs.orderNumber,
                info.orderId,
                info.formUrl,
                info.orderPayId
            ).toBundle()
        )
        // The payment screen receives the order number together with the order id, form URL and
        // payment id from the fetched link.
        navigateTo(directions)
        loading.postValue(false)
    }

    /**
     * Applies the same bonus rule as Retry to online states: bonus 300 gives
     * OnlineState(availability, 300), and bonus 0 gives OnlineOnlyState(availability).
     */
    private fun buildState(availability: PaymentState.ConfirmationState.Availability): PaymentState {
        val totalBonusAmount = navArgs.totalBonusAmount.let { if (it <= 0) null else it }

        return totalBonusAmount?.let {
            PaymentState.HandoverState.OnlineState(availability, it)
        } ?: PaymentState.HandoverStateWithoutBonus.OnlineOnlyState(availability)
    }

    private suspend fun handlePaymentResult(paymentResult: IPaymentViewModel.PaymentResult) {
        // The status is fetched before branching on the result type, and only the Canceled branch
        // reads it.
        val status = requestPaymentStatus(paymentResult.orderPayId)
        when (paymentResult) {
            is IPaymentViewModel.PaymentResult.Success -> {
                // A successful payment needs the cheque delivery type and the selected
                // credentials; if either is missing an IllegalStateException is thrown and no
                // state is posted.
                val confirmation = when (
                    navArgs.chequeDeliveryType
                        ?: throw IllegalStateException("We need to know cheque type to correctly define screen state")
                ) {
                    // EMAIL maps to ChequeToEmail and SMS to ChequeToPhone; Start answers both by
                    // opening the feed tab.
                    Cart.ChequeDeliveryType.EMAIL ->
                        PaymentState.ConfirmationState.Availability.ChequeConfirmation.ChequeToEmail(
                            authInteractor.isAuthorized(),
                            navArgs.selectedCredentials ?: throw IllegalStateException("We need to know phone or email to dis")
                        )
                    Cart.ChequeDeliveryType.SMS ->
                        PaymentState.ConfirmationState.Availability.ChequeConfirmation.ChequeToPhone(
                            authInteractor.isAuthorized(),
                            navArgs.selectedCredentials ?: throw IllegalStateException("We need to know phone or email to dis")
                        )
                }

                state.postValue(buildState(confirmation))
            }
            is IPaymentViewModel.PaymentResult.Canceled -> {
                // A canceled result is checked against the server: with no status the error flag
                // is set, PAYED means the money went through anyway, and any other status closes
                // the screen and resets to Created so the user can pay again.
                when (status) {
                    null -> paymentError.postValue(true)
                    PaymentStatus.PAYED -> {
                        state.postValue(
                            buildState(
                                PaymentState.ConfirmationState.Availability.PaymentHadBeenMade(
                                    authInteractor.isAuthorized()
                                )
                            )
                        )
                    }
                    else -> {
                        sendPresenterEvent(PaymentEffect.CloseScreen.INSTANCE)
                        state.postValue(
                            buildState(
                                PaymentState.ConfirmationState.Availability.Created(
                                    authInteractor.isAuthorized()
                                )
                            )
                        )
                    }
                }
            }
            is IPaymentViewModel.PaymentResult.Failure -> {
                // PaymentFailed lets the next Start action send a logged-in user to the orders
                // list or make a guest retry.
                state.postValue(
                    buildState(
                        PaymentState.ConfirmationState.Availability.PaymentFailed(
                            authInteractor.isAuthorized()
                        )
                    )
                )
            }
        }
    }

    private suspend fun requestPaymentStatus(orderPayId: String?): PaymentStatus? {
        loading.postValue(true)
        // The order id comes from the link stored by handleOnlinePay, not from the navigation
        // arguments.
        val orderId = paylink?.orderId ?: throw IllegalStateException("Order Id should not be null")
        val deferredStatus = paymentStatusUseCase.asyncInvoke(
            viewModelScope,
            RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery(navArgs.orderNumber, orderId, orderPayId)
        )
        // Every Throwable other than cancellation yields a null status instead of propagating, and
        // the Canceled branch treats null as "status unknown".
        val status = try {
            // A null result or a failed request both give null, which the Canceled branch treats
            // as an unknown status.
            deferredStatus.await() as PaymentStatus?
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; in that case loading is not
            // reset here.
            throw ex
        } catch (ex: Throwable) {
            null
        }
        loading.postValue(false)

        return status
    }

    private fun navigateToTab(tab: Int) {
        // The effect to switch tabs is sent first, then the back stack is popped to the cart
        // destination.
        sendPresenterEvent(PaymentEffect.NavigateToTabRoot(tab))
        navigateBackTo(NavDirection.CartDirection.INSTANCE)
    }

    private fun navigateToTabWithScreen(tab: Int, direction: NavDirection) {
        // Same order as navigateToTab, but the effect also carries the screen to open inside the
        // tab.
        sendPresenterEvent(PaymentEffect.NavigateToTabScreen(tab, direction))
        navigateBackTo(NavDirection.CartDirection.INSTANCE)
    }
}
