/*
 * Drives the checkout screen: each view event reaches processEvent, which either navigates at once
 * with a Bundle of arguments or runs suspend work inside longRunning. The Load event, queued from
 * init, collects the region flow into a RegionChangeCollector. Cart loads go through
 * retrieveCartInfo under the cartLoad mutex, and each retrieved cart is stored in checkoutState by
 * updateState, which republishes handoverType and orderItems. Submitting validates the cart, may
 * first open the cheque-delivery sheet, and then submitOrder sends the cart and routes to the cart
 * and thank-you screens. Known domain exceptions thrown along the way become a navigation state or
 * a presenter event in handleError.
 */
package ru.pelvelor.eldo.presentation.checkout.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.main.core.ext.setValues
import app.main.core.ext.toDisplayDate
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.CartPaymentTypeCheckUseCase
import app.cart.usecase.CartInfo
import app.region.usecase.RegionFlowUseCase
import app.base.presentation.BaseEventViewModel
import app.cart.summary.CartSummaryMapper
import app.cart.summary.CheckoutFragmentArgs
import app.cart.summary.CheckoutFragmentArgs as HandoverFragmentArgs
import app.cart.summary.SummaryItem
import app.main.core.presentation.checkout.contract.CheckoutContract
import app.main.core.presentation.checkout.contract.CheckoutDataState
import app.main.core.presentation.checkout.contract.RegionChangeCollector
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection.CartDirection
import app.navigation.NavDirection.ChequeDeliveryBottomSheetDirection
import app.navigation.NavDirection.DeliveryContactDataDirection
import app.main.core.navigation.screens.routes.directions.DeliveryIntervalsDirection
import app.navigation.NavDirection.DeliveryTimeBottomSheetDirection
import app.navigation.NavDirection.PaymentTypeBottomSheetDirection
import app.navigation.NavDirection.PickupContactDataDirection
import app.navigation.NavDirection.SelectStoreDirection
import app.navigation.NavDirection.ThankYouPageDirection
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.cart.CartPaymentTypeChangedError
import ru.pelvelor.eldo.domain.exceptions.cart.ContactInformationEmptyError
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToLoadCart
import ru.pelvelor.eldo.domain.exceptions.checkout.DeliveryValidationException
import ru.pelvelor.eldo.domain.exceptions.checkout.PickupValidationException
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveIntervalsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SubmitCartOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Serializable

/**
 * View Model for checkout screen
 */
internal class CheckoutViewModel (
    savedState: SavedStateHandle,

    private val collectRegionUseCase: RegionFlowUseCase,

    private val retrieveCartInfoOperation: RetrieveCartInfoOperation,
    private val checkForPaymentTypeChange: CartPaymentTypeCheckUseCase,
    private val cartPreOrderCheckOrderUseCase: CartHandoverValidationUseCase,
    private val submitCartOperation: SubmitCartOperation,

    private val retrieveIntervalsOperation: RetrieveIntervalsOperation,

    ) : BaseEventViewModel<CheckoutContract.CheckoutEvent, CheckoutContract.CheckoutPresenterEvent>(savedState),
    CheckoutContract {

    /**
     * Screen arguments from savedState; only their handoverType is read, as the first value of the
     * handoverType LiveData until a retrieved cart replaces it.
     */
    private val navArgs: HandoverFragmentArgs by navArgs()

    override val loading = MutableLiveData<Boolean>()
    override val handoverType = MutableLiveData<Cart.HandoverType?>(navArgs.handoverType)
    override val orderItems = MutableLiveData<List<SummaryItem>>()
    /**
     * Carries CheckoutLoaded after every retrieved cart and CheckoutError when loading the cart
     * fails with UnableToLoadCart.
     */
    override val navigation = MutableLiveData<CheckoutContract.CheckoutState>()

    /**
     * The one state the handlers read; it is replaced with copies through updateState and never
     * changed in place. cartInfo stays null until the first cart arrives, so handlers that need it
     * return early or skip work.
     */
    private var checkoutState = CheckoutDataState()

    /** The cart's loads share one operation, whose run cancels the one in progress: they take turns. */
    private val cartLoad = Mutex()

    /**
     * Queued on creation, so region collection starts without waiting for the view to send
     * anything.
     */
    init {
        handleEvent(CheckoutContract.CheckoutEvent.Load)
    }

    /**
     * Loading is cleared first so a spinner turned on by handleSubmitAction, retrieveCartInfo or
     * submitOrder does not stay visible when they throw partway. Exceptions not listed here go to
     * the base class.
     */
    override fun handleError(event: CheckoutContract.CheckoutEvent, exception: Throwable) {
        Timber.d(exception)
        loading.postValue(false)
        when (exception) {
            is UnableToLoadCart ->
                navigation.postValue(CheckoutContract.CheckoutState.CheckoutError(exception.internalError))
            is PickupValidationException ->
                sendPresenterEvent(CheckoutContract.CheckoutPresenterEvent.ShowNoPickupInfo)
            is DeliveryValidationException ->
                sendPresenterEvent(CheckoutContract.CheckoutPresenterEvent.ShowNoDeliveryInfo)
            is CartPaymentTypeChangedError ->
                sendPresenterEvent(CheckoutContract.CheckoutPresenterEvent.ShowPaymentTypeChanged)
            is ContactInformationEmptyError ->
                sendPresenterEvent(CheckoutContract.CheckoutPresenterEvent.ShowFillContactsInfo)
            else -> super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: CheckoutContract.CheckoutEvent) {
        when (event) {
            is CheckoutContract.CheckoutEvent.Load -> {
                longRunning {
                    // collect suspends for as long as the region flow stays active, so this
                    // longRunning block lasts the flow's whole life.
                    collectRegionUseCase.asyncInvoke(viewModelScope)
                        .collect(RegionChangeCollector(this@CheckoutViewModel))
                }
            }
            is CheckoutContract.CheckoutEvent.Back -> {
                navigateBack()
            }
            is CheckoutContract.CheckoutEvent.RetrieveCart -> {
                longRunning {
                    // true is carried through handleCartInfo into the CheckPaymentTypeChange event
                    // as its shouldCheck flag.
                    retrieveCartInfo(true)
                }
            }
            is CheckoutContract.CheckoutEvent.RefreshCart -> {
                longRunning {
                    // Same reload as RetrieveCart, but passes false as the shouldCheck flag of the
                    // payment-type check.
                    retrieveCartInfo(false)
                }
            }
            is CheckoutContract.CheckoutEvent.SelectStore -> {
                val bundle = Bundle()
                bundle.putBoolean("isCheckout", true)
                navigateTo(SelectStoreDirection(bundle))
            }
            is CheckoutContract.CheckoutEvent.EditContacts -> {
                // Before the first cart is retrieved this event is silently ignored.
                val cart = checkoutState.cartInfo?.cart ?: return
                // Reads the LiveData, which holds the navigation argument until a cart is loaded.
                // Pickup sends only the contacts, courier also sends the address, and any other or
                // null type does nothing.
                when (handoverType.value) {
                    Cart.HandoverType.PICKUP -> {
                        val bundle = Bundle()
                        bundle.putParcelableOrSerializable("clientContactData", cart.contacts)
                        this.navigateTo(PickupContactDataDirection(bundle))
                    }
                    Cart.HandoverType.COURIER -> {
                        val bundle = Bundle().apply {
                            putParcelableOrSerializable("clientContactData", cart.contacts)
                            putParcelableOrSerializable("addressContactData", cart.address)
                        }
                        this.navigateTo(DeliveryContactDataDirection(bundle))
                    }
                    else -> Unit
                }
            }
            is CheckoutContract.CheckoutEvent.PayType -> {
                // Both the available types and the selected type are required. The sheet opens
                // only when there is a real choice: a list with a single type leads to no
                // navigation.
                val payTypes = checkoutState.cartInfo?.cart?.properties?.availablePaymentTypes
                    ?.toTypedArray()
                    ?.takeIf { it.isNotEmpty() } ?: return
                val selectedPayType = checkoutState.cartInfo?.cart?.properties?.payType ?: return
                if (payTypes.size > 1) {
                    val bundle = Bundle()
                    @Suppress("UNCHECKED_CAST")
                    bundle.putParcelableArray("payTypes", payTypes as Array<Parcelable>)
                    bundle.putParcelableOrSerializable("selectedPayType", selectedPayType)
                    navigateTo(PaymentTypeBottomSheetDirection(bundle))
                }
            }
            is CheckoutContract.CheckoutEvent.CheckPaymentTypeChange -> {
                longRunning {
                    val oldCart = event.oldCart
                    // On the first retrieval there is no previous cart, so the check is skipped.
                    // Awaiting lets anything the check throws reach handleError, where
                    // CartPaymentTypeChangedError becomes ShowPaymentTypeChanged.
                    if (oldCart != null) {
                        checkForPaymentTypeChange.asyncInvoke(
                            viewModelScope,
                            CartPaymentTypeCheckUseCase.Params(oldCart, event.newCart, event.shouldCheck)
                        ).await()
                    }
                }
            }
            is CheckoutContract.CheckoutEvent.ContactsCheck -> {
                // Intervals are fetched only for courier carts, and a failed fetch stores null, so
                // in both cases the user gets ShowFillContactsInfo instead of the intervals
                // screen.
                if (checkoutState.intervals.isNullOrEmpty()) {
                    throw ContactInformationEmptyError()
                } else {
                    this.navigateTo(DeliveryIntervalsDirection)
                }
            }
            is CheckoutContract.CheckoutEvent.SelectDeliveryTime -> {
                if (checkoutState.intervals.isNullOrEmpty()) {
                    throw ContactInformationEmptyError()
                }
                val bundle = Bundle()
                // Null when the cart has no selected interval yet; the bundle then holds a null
                // string under selectedDate.
                val selectedDate = checkoutState.cartInfo
                    ?.cart
                    ?.properties
                    ?.selectedInterval
                    ?.deliveryDate

                bundle.putString("selectedDate", selectedDate)

                this.navigateTo(DeliveryTimeBottomSheetDirection(bundle))
            }
            is CheckoutContract.CheckoutEvent.Submit -> {
                longRunning { handleSubmitAction() }
            }
            is CheckoutContract.CheckoutEvent.ChequeTypeChosen -> {
                longRunning { handleChequeTypeChosen(event.isSuccess) }
            }
            else -> Unit
        }
    }

    /**
     * Result of the cheque-delivery sheet: when the choice is cancelled nothing happens; otherwise
     * the cart is reloaded with the payment check on, so the chosen cheque options are in
     * checkoutState before the order is sent.
     */
    private suspend fun handleChequeTypeChosen(isSuccess: Boolean) {
        if (!isSuccess) return
        retrieveCartInfo(true)
        submitOrder()
    }

    private suspend fun handleSubmitAction() {
        loading.postValue(true)

        // Validation of the current cart is awaited; if it throws, nothing below runs and
        // handleError clears loading and maps the exception.
        cartPreOrderCheckOrderUseCase.asyncInvoke(viewModelScope, checkoutState.cartInfo?.cart).await()

        val cartInfo = checkoutState.cartInfo
        val cart = cartInfo?.cart
        // Online card payments without a chosen cheque delivery ask for it before submitting
        val isChequeDeliveryRequired = cart != null &&
            cart.properties.payType == Cart.PayType.ONLINE_CARD &&
            cart.properties.onlineChequeDeliveryType == null &&
            cart.properties.onlineChequeRecipient == null

        // When the cart has no contacts, nothing is navigated or submitted and only the loading
        // flag is cleared.
        if (isChequeDeliveryRequired) {
            val contacts = cartInfo?.cart?.contacts
            if (contacts != null) {
                // The sheet needs both e-mail and phone; a missing one throws
                // IllegalArgumentException, which reaches the base error handling.
                val email = contacts.email
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                val phone = contacts.phone
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                val bundle = Bundle()
                bundle.putString("email", email)
                bundle.putString("phone", phone)
                this.navigateTo(ChequeDeliveryBottomSheetDirection(bundle))
            }
        } else {
            submitOrder()
        }

        // Also reached after submitOrder, which has already cleared loading itself.
        loading.postValue(false)
    }

    /**
     * The lock is held until the whole result flow completes, so a second RetrieveCart or
     * RefreshCart waits rather than overlapping. The current cartInfo, null on the first load, is
     * passed to the operation, and every emitted result goes through handleCartInfo.
     */
    private suspend fun retrieveCartInfo(checkPaymentTypeChange: Boolean) = cartLoad.withLock {
        loading.postValue(true)
        retrieveCartInfoOperation.asyncInvoke(
            viewModelScope,
            RetrieveCartInfoOperation.Params(checkoutState.cartInfo, true)
        ).collect { result ->
            handleCartInfo(result, checkPaymentTypeChange)
        }
        loading.postValue(false)
    }

    private suspend fun handleCartInfo(
        result: RetrieveCartInfoOperation.Result,
        checkPaymentTypeChange: Boolean,
    ) {
        when (result) {
            is RetrieveCartInfoOperation.Result.CartRetrieved -> {
                // Dispatched before the state update so that oldCart is still the previous cart
                // and newCart the fresh one; swapping these steps would compare the new cart with
                // itself.
                handleEvent(
                    CheckoutContract.CheckoutEvent.CheckPaymentTypeChange(
                        checkoutState.cartInfo?.cart,
                        result.cartInfo.cart,
                        checkPaymentTypeChange
                    )
                )

                // Stored before the intervals are requested, so the summary rows are published
                // once right away and again after the intervals arrive.
                updateState(checkoutState.copy(cartInfo = result.cartInfo))

                // Delivery intervals are only loaded for courier delivery
                if (result.cartInfo.cart.properties.handoverType == Cart.HandoverType.COURIER) {
                    val deferredIntervals = retrieveIntervalsOperation.asyncInvoke(viewModelScope)
                    // A failed interval request leaves intervals null instead of failing the cart
                    // load; selectedDate then also becomes null.
                    val intervals = runCatching {
                        deferredIntervals.await()
                    }.getOrNull()

                    updateState(
                        checkoutState.copy(
                            intervals = intervals,
                            selectedDate = intervals?.firstOrNull()?.date
                        )
                    )
                }

                // Sent for every retrieved cart, refreshes included.
                sendAnalytics(CommonEvent.BeginCheckout(result.cartInfo))

                navigation.postValue(CheckoutContract.CheckoutState.CheckoutLoaded)
            }
            else -> Unit
        }
    }

    /**
     * Uses postValue, so it can run on any thread. With no cartInfo only the state is stored and
     * nothing is published.
     */
    private fun updateState(newState: CheckoutDataState) {
        checkoutState = newState

        val cartInfo = newState.cartInfo ?: return

        handoverType.postValue(cartInfo.cart.properties.handoverType)
        orderItems.postValue(
            buildSummaryItems(cartInfo, checkoutState.selectedDate))
    }

    /**
     * Rows are collected in a sequence of nullable items so optional rows can be appended inline;
     * null entries, such as the delivery price of a non-courier cart, are removed by filterNotNull
     * before the list is returned.
     */
    private fun buildSummaryItems(cartInfo: CartInfo, stateSelectedDate: String?): List<SummaryItem> {
        val cart = cartInfo.cart
        val mapper = CartSummaryMapper.INSTANCE
        val details = cartInfo.detailedPositions.mapNotNull { it.productDetails }

        // Pickup rows in order: store, contacts, payment type, a loading placeholder, positions,
        // insurance, discount, an empty spacer and the submit button with the total.
        val items = if (cart.properties.handoverType == Cart.HandoverType.PICKUP) {
            val contactData = if (cart.contacts != null) formatContacts(cart.contacts!!) else null
            emptySequence<SummaryItem?>() +
                SummaryItem.StoreInfo(cartInfo.selectedStore) +
                SummaryItem.ContactData(contactData) +
                mapper.buildPaymentType(cart.properties) +
                SummaryItem.Loading.INSTANCE +
                mapper.buildPositions(cart, details) +
                mapper.buildInsurance(cart) +
                mapper.buildDiscountAmount(cart) +
                SummaryItem.Empty.INSTANCE +
                SummaryItem.SubmitButton(cart.properties.totalSum)
        } else {
            // The cart's chosen interval date wins over the first interval date kept in state. It
            // must be an ISO string such as yyyy-MM-dd; any other form makes LocalDate.parse
            // throw.
            val deliveryDate = cart.properties.selectedInterval?.deliveryDate ?: stateSelectedDate
            val formattedDate = deliveryDate?.let {
                val date = LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
                date.toDisplayDate()
            }
            // The contact row is filled only when both contacts and an address exist, though only
            // the contacts appear in the text.
            val contactData =
                if (cart.contacts != null && cart.address != null) formatContacts(cart.contacts!!) else null
            val properties = cart.properties
            emptySequence<SummaryItem?>() +
                SummaryItem.DeliveryDate(formattedDate) +
                SummaryItem.DeliveryTime(properties.selectedInterval?.intervalTime) +
                SummaryItem.ContactData(contactData) +
                mapper.buildPaymentType(properties) +
                SummaryItem.Loading.INSTANCE +
                mapper.buildPositions(cart, details) +
                mapper.buildInsurance(cart) +
                mapper.buildDiscountAmount(cart) +
                (if (properties.handoverType == Cart.HandoverType.COURIER) {
                    // Only courier carts get a delivery price row; other non-pickup types,
                    // including null, get none.
                    SummaryItem.DeliveryPrice(properties.selectedInterval?.price)
                } else null) +
                SummaryItem.Empty.INSTANCE +
                SummaryItem.SubmitButton(properties.totalSum)
        }
        return items.filterNotNull().toList()
    }

    /**
     * Name parts are joined with a space and dropped when both are null; the remaining parts are
     * joined with a comma. Example: firstName "A", lastName null, phone null, email "e" gives "A,
     * e".
     */
    private fun formatContacts(contacts: Cart.Contacts): String =
        listOfNotNull(
            listOfNotNull(contacts.firstName, contacts.lastName).joinToString(" ").takeIf { it.isNotEmpty() },
            contacts.phone,
            contacts.email
        ).joinToString(", ")

    /**
     * Sends the cart, reports the purchase and routes to the thank-you page with everything that
     * page receives in its bundle.
     */
    private suspend fun submitOrder() {
        loading.postValue(true)

        // The returned id becomes both the purchase analytics id and the orderNumber argument.
        val cartSubmitResult = submitCartOperation.asyncInvoke(viewModelScope, checkoutState.cartInfo?.cart).await()

        checkoutState.cartInfo?.let {
            sendAnalytics(CommonEvent.Purchase(cartSubmitResult.id, it))
        }

        loading.postValue(false)

        val cartInfo = checkoutState.cartInfo ?: throw IllegalStateException("Cart should not be null")
        val properties = cartInfo.cart.properties
        val bonusAmount = properties.totalBonusAmount?.toFloat() ?: 0.0F
        // Cheque is sent to the phone or to the e-mail depending on the chosen delivery type
        val selectedCredentials = when (properties.onlineChequeDeliveryType?.ordinal) {
            null -> null
            // Chooses by the enum's declaration order: the first constant sends the phone, the
            // second the e-mail. Reordering the constants changes which contact is passed.
            0 -> cartInfo.cart.contacts?.phone
            1 -> cartInfo.cart.contacts?.email
            else -> throw NoWhenBranchMatchedException()
        }
        val payType = properties.payType ?: throw IllegalStateException("Pay Type can't be null")
        // Keeps the order of checkoutPositions; ids with no matching cart position are dropped.
        val selectedPositions = properties.checkoutPositions.mapNotNull { id ->
            cartInfo.cart.positions.firstOrNull { it.positionId == id }
        }
        // Matched by materialNumber with the first match taken, so two positions with the same
        // material number share one detailed entry, and positions with no match are dropped.
        val detailedPositions = selectedPositions.mapNotNull { position ->
            cartInfo.detailedPositions.firstOrNull { it.cartPosition.materialNumber == position.materialNumber }
        }.toTypedArray()
        val chequeDeliveryType = properties.onlineChequeDeliveryType
        val orderHandoverType = properties.handoverType
            ?: throw IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.")

        val bundle = Bundle()
        bundle.putLong("orderNumber", cartSubmitResult.id)
        bundle.putParcelableArray("detailedPositions", detailedPositions)
        // toInt truncates toward zero, so a bonus total of 12.9 is passed as 12; a null total
        // becomes 0.
        bundle.putInt("totalBonusAmount", bonusAmount.toInt())
        bundle.putParcelableOrSerializable("payType", payType)
        bundle.putParcelableOrSerializable("chequeDeliveryType", chequeDeliveryType)
        bundle.putString("selectedCredentials", selectedCredentials)
        bundle.putParcelableOrSerializable("handoverType", orderHandoverType)

        // Two destinations are set in this order: the cart screen first, then the thank-you page
        // with the bundle.
        routes.setValues(
            DestinationScreenRoute(CartDirection.INSTANCE),
            DestinationRoute(
                ThankYouPageDirection(bundle)
            ),
        )
    }

    /**
     * Parcelable is tested first, so a value implementing both interfaces is stored as Parcelable;
     * null is stored as a null Parcelable. Enums are Serializable and land in putSerializable;
     * anything else throws.
     */
    private fun Bundle.putParcelableOrSerializable(key: String, value: Any?) {
        when (value) {
            null, is Parcelable -> putParcelable(key, value as Parcelable?)
            is Serializable -> putSerializable(key, value)
            else -> throw UnsupportedOperationException(
                value.javaClass.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
