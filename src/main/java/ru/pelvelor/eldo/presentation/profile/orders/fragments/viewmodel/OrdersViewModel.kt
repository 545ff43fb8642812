/*
 * Pages the user's orders into a PagedList with date headers, and runs a payment flow for a chosen
 * order. The paged builder calls retrieveOrdersListing for each page. That method reads the list
 * already loaded and the last response's total to decide whether to stop and whether to repeat a
 * date header. Events reach processEvent: paying fetches a paylink and posts a route, and a
 * returned payment result queries the status, sends a navigation effect and then reloads the list.
 * Errors go to handleError, and the LiveData fields are shared across these paths and written with
 * postValue.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.config.access.RemoteConfigReader
import app.user.account.Order
import app.user.account.RetrieveOrdersQuery
import app.user.account.RetrieveOrdersResult
import app.cart.usecase.GetPaylinkUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.usecase.user.CompareProductsUseCase
import app.usecase.user.CompareProductsUseCase as RetrieveOrdersUseCase
import app.mapping.isNotEmpty
import app.checkout.model.PaymentInfo
import ru.pelvelor.eldo.data.extension.launchDelayed
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.presentation.common.paging.buildPagedListConfig
import app.presentation.common.paging.createCoroutineExecutor
import app.compare.paging.PagedDataSource
import app.presentation.list.paging.PagedDataSourceFactory
import app.payment.PaymentFragmentArgs
import app.profile.orders.args.OrdersFragmentArgs
import app.profile.orders.items.OrdersListItem
import app.payment.model.PaymentViewModel2 as PaymentViewModel
import org.threeten.bp.LocalDate
import kotlin.coroutines.Continuation
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.cart.PaymentStatusUnavailable
import ru.pelvelor.eldo.domain.model.cart.PaymentStatus
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel
import timber.log.Timber

class OrdersViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader,
    private val retrieveUserOrdersUseCase: RetrieveOrdersUseCase,
    private val retrievePaylinkUseCase: GetPaylinkUseCase,
    private val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
) : BaseEventViewModel<PaymentViewModel.ViewEvent, PaymentViewModel.ViewEffect>(savedState),
    PaymentViewModel {

    /**
     * Read lazily from the saved state; isArchive selects which orders every page query asks for.
     */
    private val args by lazy { OrdersFragmentArgs.fromBundle(savedState.toBundle()) }
    private val supportPhone by lazy {
        // Read once, on the first BackClicked, then reused.
        remoteConfigInteractor.getStringValue("comm_phone")
    }

    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    override fun getLoading(): LiveData<Boolean> = loading
    /**
     * Last page response; its totalOrders caps paging, and it is reset to null when a page fails.
     */
    private val listingResult = MutableLiveData<RetrieveOrdersResult?>()

    private val uiState = MutableLiveData<PaymentViewModel.ViewState>(
        PaymentViewModel.ViewState.Idle.INSTANCE
    )
    override fun getViewState(): LiveData<PaymentViewModel.ViewState> = uiState

    /**
     * Each new data source, on first load and after every invalidate, wraps retrieveOrdersListing;
     * the cast presents the suspend function as the four-argument continuation function that
     * PagedDataSource takes.
     */
    private val ordersDataSourceFactory by lazy {
        PagedDataSourceFactory { enablePlaceholders ->
            @Suppress("UNCHECKED_CAST")
            PagedDataSource<OrdersListItem>(
                ::retrieveOrdersListing as Function4<Int, Int, Boolean, Continuation<List<OrdersListItem>>, Any?>,
                enablePlaceholders,
            )
        }
    }

    /**
     * Pages of 10 from key 0; an exception thrown on the fetch executor goes to handleError with a
     * Cancelled event.
     */
    private val pagedOrders: LiveData<PagedList<OrdersListItem>> =
        LivePagedListBuilder(ordersDataSourceFactory, buildPagedListConfig(pageSize = 10))
            .setInitialLoadKey(0)
            .setFetchExecutor(viewModelScope.createCoroutineExecutor(
                exceptionHandler = { _, exception ->
                    handleError(PaymentViewModel.ViewEvent.Cancelled.INSTANCE, exception)
                }
            ))
            .build()
    override fun getPaymentState(): LiveData<PagedList<OrdersListItem>> = pagedOrders

    /**
     * Clears loading, then branches on the exception type. ServiceException shows the Error state
     * only when no orders are shown, flagged true just for ServerError, and otherwise falls to
     * base handling. PaymentStatusUnavailable on a ReturnedPaymentResult still navigates by
     * result: Success opens stores, Failure opens cart and Canceled falls to base; with any other
     * event it is dropped. Every other exception falls to base handling.
     */
    override fun handleError(event: PaymentViewModel.ViewEvent, exception: Throwable) {
        Timber.d(exception)
        loading.postValue(false)

        if (exception is ServiceException) {
            // экран ошибки показывается только при пустом списке заказов
            if (pagedOrders.value?.isEmpty() != false) {
                uiState.postValue(PaymentViewModel.ViewState.Error(
                    exception is ServiceException.ServerError
                ))
            } else {
                super.handleError(event, exception)
            }
        } else if (exception is PaymentStatusUnavailable) {
            when (event) {
                is PaymentViewModel.ViewEvent.ReturnedPaymentResult -> when (event.paymentResult) {
                    is IPaymentViewModel.PaymentResult.Success -> {
                        sendPresenterEvent(PaymentViewModel.ViewEffect.Navigation.OpenStores.INSTANCE)
                    }
                    is IPaymentViewModel.PaymentResult.Failure -> {
                        sendPresenterEvent(PaymentViewModel.ViewEffect.Navigation.OpenCart.INSTANCE)
                    }
                    is IPaymentViewModel.PaymentResult.Canceled -> {
                        super.handleError(event, exception)
                    }
                }
                else -> Unit
            }
        } else {
            super.handleError(event, exception)
        }
    }

    /**
     * Dismissed invalidates the current data source, so the builder makes a new one and reloads
     * from key 0.
     */
    override suspend fun processEvent(event: PaymentViewModel.ViewEvent) {
        when (event) {
            is PaymentViewModel.ViewEvent.Opened -> routes.postValue(BackRoute.instance)
            is PaymentViewModel.ViewEvent.OrderClicked -> Unit
            is PaymentViewModel.ViewEvent.PayButtonClicked -> handlePayButtonClicked(event.order)
            is PaymentViewModel.ViewEvent.Dismissed -> pagedOrders.value?.dataSource?.invalidate()
            is PaymentViewModel.ViewEvent.ReturnedPaymentResult -> handlePaymentResult(event.paymentResult)
            is PaymentViewModel.ViewEvent.BackClicked -> sendPresenterEvent(PaymentViewModel.ViewEffect.DialPhoneNumber(supportPhone))
        }
    }

    /**
     * Turns loading on while the paylink is fetched. The payment route carries the order number
     * plus the paylink's order id, form URL and pay id.
     */
    private suspend fun handlePayButtonClicked(order: Order) {
        val orderNumber = order.number

        loading.postValue(true)
        val paylink = retrievePaylinkUseCase.execute(
            viewModelScope,
            orderNumber.toLong()
        ).await() as PaymentInfo
        routes.postValue(DestinationRoute(
            NavDirection.PaymentDirection(
                PaymentFragmentArgs.Builder(
                    orderNumber.toLong(),
                    paylink.orderId,
                    paylink.formUrl,
                    paylink.orderPayId
                ).build().toBundle()
            )
        ))
        loading.postValue(false)
    }

    /**
     * The status is fetched first for every result, including Success and Failure, which ignore
     * it. If the lookup throws, no effect is sent and the list is not dismissed.
     */
    private suspend fun handlePaymentResult(paymentResult: IPaymentViewModel.PaymentResult) {
        val paymentStatus = requestPaymentStatus(paymentResult)

        when (paymentResult) {
            is IPaymentViewModel.PaymentResult.Success ->
                sendPresenterEvent(PaymentViewModel.ViewEffect.Navigation.OpenStores.INSTANCE)
            is IPaymentViewModel.PaymentResult.Canceled -> {
                // Only Canceled uses the status: ordinal 1 opens the profile, and any other
                // ordinal opens the main screen.
                sendPresenterEvent(if (paymentStatus.ordinal == 1) {
                    PaymentViewModel.ViewEffect.Navigation.OpenProfile.INSTANCE
                } else {
                    PaymentViewModel.ViewEffect.Navigation.OpenMain.INSTANCE
                })
            }
            is IPaymentViewModel.PaymentResult.Failure -> sendPresenterEvent(PaymentViewModel.ViewEffect.Navigation.OpenCart.INSTANCE)
        }
        // Sends Dismissed as a new event; processEvent handles it by invalidating the paged list
        // so it reloads.
        handleEvent(PaymentViewModel.ViewEvent.Dismissed.INSTANCE)
    }

    /**
     * Wraps the status call in loading and builds the query from the result's order number, order
     * id and pay id.
     */
    private suspend fun requestPaymentStatus(paymentResult: IPaymentViewModel.PaymentResult): PaymentStatus {
        loading.postValue(true)
        val paymentStatus = retrievePaymentStatusUseCase.execute(
            viewModelScope,
            RetrievePaymentStatusUseCase.RetrievePaymentStatusQuery(
                paymentResult.orderNumber,
                paymentResult.orderId,
                paymentResult.orderPayId
            )
        ).await() as PaymentStatus
        loading.postValue(false)
        return paymentStatus
    }

    /**
     * Loads one page. With 25 orders in total and all 25 already shown, a non-initial call returns
     * an empty list without a request, which ends paging.
     */
    private suspend fun retrieveOrdersListing(
        pageNum: Int,
        pageSize: Int,
        initial: Boolean
    ): List<OrdersListItem> {
        val currentList = pagedOrders.value
        var currentDate: LocalDate? = null
        // Falls back to 0 when there is no stored response. Any non-initial call then meets
        // ordersRetrieved >= 0 and returns empty.
        val totalOrders = listingResult.value?.totalOrders ?: 0
        val ordersRetrieved: Int
        if (currentList != null) {
            // Counts order rows only, because date headers are not orders.
            ordersRetrieved = currentList.count { it is OrdersListItem.OrderItem }
            if (!initial && ordersRetrieved >= totalOrders) {
                // если загруженно все заказов, выйти
                return emptyList()
            }
            // The last header already shown. A page that continues the same day then adds no
            // duplicate header.
            currentDate = (currentList.lastOrNull { it is OrdersListItem.OrdersDateItem }
                    as OrdersListItem.OrdersDateItem?)
                ?.date
        }

        // Loading is posted before the request. It is replaced 500 ms after the request finishes.
        uiState.postValue(PaymentViewModel.ViewState.Loading.INSTANCE)
        val listingResult = retrieveUserOrdersUseCase.execute(
            viewModelScope,
            RetrieveOrdersQuery(
                pageNum,
                pageSize,
                args.isArchive
            )
        )

        // On success, after 500 ms the state becomes Idle if the page has orders, or Ready if not,
        // and the response is stored for the next page's total check.
        val orders = try {
            listingResult.await()
                .also {
                    viewModelScope.launchDelayed(500L) {
                        uiState.postValue(if (it?.orders.isNotEmpty()) {
                            PaymentViewModel.ViewState.Idle.INSTANCE
                        } else
                            PaymentViewModel.ViewState.Ready.INSTANCE)
                    }
                    this.listingResult.postValue(it)
                }
                ?.orders

        } catch (t: Throwable) {
            // On failure, handleError runs after 500 ms, the page comes back empty and the stored
            // response is cleared, so totalOrders reads 0 again.
            viewModelScope.launchDelayed(500L) {
                handleError(PaymentViewModel.ViewEvent.Cancelled.INSTANCE, t)
            }
            this.listingResult.postValue(null)
            return emptyList()
        }

        // Orders are grouped by creation day in order of first appearance. If the page holds day
        // A, day A, day B and the last header shown is A, the result is order, order, header B,
        // order.
        return orders?.groupBy { it.dateCreate.toLocalDate() }
            ?.asIterable()
            ?.fold<Map.Entry<LocalDate, List<Order>>, MutableList<OrdersListItem>>(
                mutableListOf()
            ) { acc, it ->
                if (currentDate != it.key) {
                    // currentDate is not updated inside the fold. Only the page's first group can
                    // skip its header, because the group keys are distinct.
                    acc.add(OrdersListItem.OrdersDateItem(it.key))
                }
                // Each order becomes one OrderItem, in its page order, after its day's header.
                acc.addAll(it.value.map(OrdersListItem::OrderItem))
                acc
            }
            ?: emptyList()
    }
}
