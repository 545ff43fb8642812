/*
 * Drives the cart screen. It loads cart data through a streaming operation and keeps the latest
 * cart, insurances, services and accessories in mutable fields. Each time one of them changes, it
 * rebuilds a single flat list of CartItem rows. User actions arrive in processEvent as Action
 * values; most of them call a domain operation, await it, then dispatch ScreenOpened so that
 * handleGetData reloads the cart and buildItems publishes it again. handleError turns failures
 * into a screen State or a one-off Effect, and the DataState it stores is later read by
 * handleButtonCartClicked to choose what the checkout button does.
 */
package ru.pelvelor.eldo.presentation.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.usecase.AuthFlowUseCase
import app.base.presentation.BaseEventViewModel
import app.cart.adapter.delegate.CartItem
import app.cart.bonuses.args.BonusesChooserFragmentArgs
import app.cart.bonusesconfirm.ConfirmBonusesBottomSheetArgs
import app.cart.credit.addaccessories.AddAccessoriesBottomSheetArgs
import app.cart.credit.deletepositions.DeletePositionsBottomSheetArgs
import app.cart.flow.CartViewModel2
import app.cart.flow.CartViewModel2.Action
import app.cart.flow.CartViewModel2.Effect
import app.cart.flow.CartViewModel2.State
import app.cart.flow.CartViewModel2.State.Data.DataState
import app.cart.partiallyavailable.delivery.DeliveryPartiallyAvailableFragmentArgs
import app.cart.summary.HandoverFragmentArgs
import app.cart.usecase.CartInfo
import app.cart.usecase.ResolvePromotionUseCase
import app.cart.usecase.ResolvePromotionUseCase.PromotionAction
import app.checkout.storeselect.SelectStoreArgs
import app.config.access.AuthChecker
import app.insurance.productchooser.InsuranceProductChooserFragmentArgs
import app.common.core.mapping.getActualPrice
import app.common.core.mapping.getProductIdOrNull
import app.common.core.mapping.isAllProductsOver
import app.mapping.available
import app.mapping.isProductNotFull
import app.mapping.isStoreObjectNotSelected
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.product.ProductAccessory
import app.product.ProductService
import app.product.card.ProductCardFragmentArgs
import app.promo.PromoCodeBottomSheetArgs
import app.utilization.products.UtilizationProductChooserFragmentArgs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.cart.CartNotFound
import ru.pelvelor.eldo.domain.exceptions.cart.UnableApplyPromo
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToLoadCart
import ru.pelvelor.eldo.domain.exceptions.cart.UnauthorizedCartIsAbsent
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoStatus
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoType
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.cart.CancelPromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation.PreCheckoutCheckException
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation.PreCheckoutCheckType
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation.PreCheckoutCheckType as PreCheckoutResult
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase.CartPromoCheckException
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase.CartPromoCheckError
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteInsuranceFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase.HandoverAvailabilityException
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase.HandoverIssue
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryOperation
import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization
import timber.log.Timber

/**
 * Exposes the cart screen contract of CartViewModel2 on top of the action and effect plumbing of
 * BaseEventViewModel. Every dependency is a single-purpose domain operation that is executed in
 * viewModelScope and then awaited or collected. The view model keeps no repository of its own; all
 * cart knowledge lives in the four nullable fields below, and those fields are replaced whole by
 * handleGetData.
 */
class CartViewModel(
    savedState: SavedStateHandle,
    private val retrieveCartInfoOperation: RetrieveCartInfoOperation,
    private val changeHandoverTypeOperation: ChangeHandoverTypeOperation,
    private val putProductToCartOperation: PutProductToCartOperation,
    private val deleteProductFromCartOperation: DeleteProductFromCartOperation,
    private val cartCheckOperation: CartCheckOperation,
    private val authInteractor: AuthChecker,
    private val addWishListEntryOperation: AddWishListEntryOperation,
    private val deleteInsuranceFromCartOperation: DeleteInsuranceFromCartOperation,
    private val enablePromoOperation: EnablePromoOperation,
    private val cancelPromoOperation: CancelPromoOperation,
    private val handleCreditClickedUseCase: ResolvePromotionUseCase,
    private val userInfoUseCase: AuthFlowUseCase,
    private val cartPreCheckoutCheckOperation: CartPreCheckoutCheckOperation
) : BaseEventViewModel<Action, Effect>(savedState),
    CartViewModel2 {

    /**
     * Holds the last cart snapshot received from RetrieveCartInfoOperation. It is null until the
     * first CartRetrieved result arrives, and buildItems, checkCart and handleCreditClicked all
     * return early while it is null. The snapshot is also passed back into the next retrieve call,
     * so the operation receives the previous cart when it loads a new one.
     */
    private var cartInfo: CartInfo? = null
    /**
     * Insurance offers from the last InsurancesRetrieved result. A null or empty value hides the
     * insurance addition row and stops openInsuranceChooser from navigating.
     */
    private var insurances: List<ProductInsurances>? = null
    /**
     * Services gathered in cart position order by the ServicesRetrieved branch, with duplicates
     * removed by id and entries without a price dropped.
     */
    private var services: List<ProductService>? = null
    /**
     * Accessories interleaved across groups by the AccessoriesRetrieved branch; an empty
     * interleaving is stored as null, so the accessories block is hidden.
     */
    private var accessories: List<ProductAccessory>? = null

    /**
     * Screen state. It becomes Loading when there are no positions, Data(Ready) after a successful
     * cart check, Data with another DataState when handover availability fails, or Error when the
     * cart cannot be loaded.
     */
    private val _state = MutableLiveData<State>()
    /**
     * Flat list of rows for the cart list, replaced whole by each buildItems call.
     */
    private val _items = MutableLiveData<List<CartItem>>()
    /**
     * Cart total taken from cart.properties.totalSum; it is posted together with the items.
     */
    private val _totalPrice = MutableLiveData<Double?>()
    /**
     * Set to true when an operation starts and false when it ends. handleError also sets it to
     * false, because a thrown exception skips the reset that would otherwise follow.
     */
    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * The getters expose the mutable holders as read-only LiveData, so only this class can post
     * new values.
     */
    override fun getState(): LiveData<State> = _state
    override fun getItems(): LiveData<List<CartItem>> = _items
    override fun getTotalPrice(): LiveData<Double?> = _totalPrice
    override fun isLoading(): LiveData<Boolean> = _isLoading

    /**
     * Dispatching Retry at construction subscribes to user info changes, and that subscription
     * issues the first ScreenOpened, so the cart loads without any call from the view.
     */
    init {
        handleEvent(Action.Retry.instance)
    }

    /**
     * Only invokes the block: it adds no catching or logging, so an exception thrown inside still
     * leaves processEvent.
     */
    private suspend fun handleSafely(block: suspend () -> Unit) = block()

    /**
     * Packs the product id into the card fragment arguments bundle and navigates. Product, service
     * and accessory clicks all open the product card this way.
     */
    private fun openProduct(productId: Long) {
        ProductCardFragmentArgs.Builder(productId).build().toBundle().let {
            navigateTo(NavDirection.ProductCardDirection(it))
        }
    }

    /**
     * Rebuilds the whole row list from a consistent snapshot of the fields, so the result does not
     * depend on which result arrived last. The rows are added in a fixed order: store chooser,
     * handover type, available products each followed by their insurances, the insurance addition
     * row, unavailable products, promotions, services, accessories, and finally either future
     * bonuses or the unauthorized bonuses row. The method does nothing until cartInfo is set.
     */
    private fun buildItems() {
        // Any retrieve result that arrives before CartRetrieved is stored in its field but not
        // shown until the cart itself arrives.
        val currentCartInfo = cartInfo ?: return
        val cart = currentCartInfo.cart
        val detailed = currentCartInfo.detailedPositions
        val bonuses = currentCartInfo.bonuses
        val currentStore = currentCartInfo.selectedStore
        // Authorization is read once per rebuild, so the bonus and promo rows below use the same
        // answer.
        val isAuthorized = authInteractor.isAuthorized()
        val currentInsurances = insurances
        val currentServices = services
        val currentAccessories = accessories
        // buildList fills an immutable list that is posted in one step, so observers never see a
        // half-built list.
        val itemList = buildList<CartItem> {
            // Добавляем адреса доставки/самовывоза
            val selectedObject = cart.properties.selectedObject
                ?.takeIf { cart.isProductNotFull() }
                ?.takeIf { !cart.isStoreObjectNotSelected() }
            // A chooser row appears only when the selected object survived both filters above and
            // has a handover object.
            if (selectedObject?.handoverObject != null) {
                // Ordinal 1 adds the store chooser row and ordinal 2 adds the pickup store chooser
                // with the current store; any other ordinal adds nothing.
                when (selectedObject.handoverType.ordinal) {
                    1 -> add(CartItem.StoreChooserItem.INSTANCE)
                    2 -> add(CartItem.PickupStoreChooserItem(currentStore))
                }
            }

            // Добавляем тип получения
            if (!cart.isAllProductsOver) {
                // The handover type selector is left out when isAllProductsOver holds for the
                // cart.
                add(CartItem.HandoverTypeBlock(cart.properties.handoverType))
            }

            // Добавляем продукты
            val available = detailed.filter { it.availability.available() }
            // Each available product row is followed directly by one InsuranceItem per linked
            // position, so its insurances render under it.
            available.forEach { position ->
                add(CartItem.CartProductItem(position, position.price!!))
                position.linkedPositions.forEach {
                    // A linked position is shown only when its product has details, because
                    // InsuranceItem needs the product.
                    position.productDetails?.let { product ->
                        add(
                            CartItem.InsuranceItem(
                                product,
                                it
                            )
                        )
                    }
                }
            }

            // Добавляем страховки
            if (!currentInsurances.isNullOrEmpty()) {
                // The insurance addition row is a single entry added whenever any insurance offer
                // exists, independent of which products are in the cart.
                add(CartItem.InsuranceAdditionItem.INSTANCE)
            }

            // Добавляем недоступные товары
            detailed.filter { !it.availability.available() }
                .forEach { add(CartItem.DisabledCartProductItem(it, it.price?.regularValue)) }

            // Добавляем промоакции
            if (cart.properties.promoEnable) {
                // Sorting by promoType orders the promo rows by the enum declaration order of
                // PromoType, not by server order. Types not mapped below become null and are
                // dropped by mapNotNull.
                val promoItems = cart.promotions
                    .sortedBy { it.promoType }
                    .mapNotNull { promo ->
                        when (promo.promoType) {
                            // Promo code, utilization and credit promotions always get a row; a
                            // bonus promotion gets one only under the condition below.
                            PromoType.PROMOCODE -> CartItem.PromoItem.PromoCode(promo)
                            // bonuses may be null, in which case the row is built with a null
                            // amount.
                            PromoType.BONUS -> CartItem.PromoItem.Bonuses(promo, bonuses?.amountActSum)
                                .takeIf { isAuthorized && cart.properties.bonusCard != null }
                            // Example: with promotions [CREDIT, PROMOCODE], sorting gives the
                            // order of those two enum values, and each gets its own row type.
                            PromoType.UTIL -> CartItem.PromoItem.Utilization(promo)
                            // Credit row clicks lead to handleCreditClicked through
                            // handlePromoClicked.
                            PromoType.CREDIT -> CartItem.PromoItem.Credit(promo)
                            else -> null
                        }
                    }
                    .toMutableList()
                // For a guest, the empty bonuses row is inserted right after the first promo code
                // row. When there is no promo code row, indexOfFirst returns -1, so the index
                // becomes 0 and the row goes to the front. For example, [PromoCode, Credit]
                // becomes [PromoCode, Empty, Credit].
                if (!isAuthorized) {
                    // The list is mutable because of this insertion and the placeholder added at
                    // index 0 below.
                    promoItems.add(
                        promoItems.indexOfFirst { it is CartItem.PromoItem.PromoCode } + 1,
                        CartItem.PromoItem.PromoBonusesEmptyItem.INSTANCE
                    )
                }
                // The placeholder header is added only when there is at least one promo row. For a
                // guest that is always true, since the empty bonuses row was just inserted.
                if (promoItems.isNotEmpty()) {
                    // The placeholder goes to index 0 after the guest insertion, so it stays
                    // first.
                    promoItems.add(0, CartItem.PromoItem.PromoPlaceholderItem.INSTANCE)
                }
                // Nothing from this block is added when promoEnable is false, not even the guest
                // row.
                addAll(promoItems)
            }

            // Добавляем допы, аксессуары
            if (!currentServices.isNullOrEmpty()) {
                // Services are already deduplicated and filtered by price in handleGetData, so the
                // block takes the list as it is.
                add(CartItem.ServicesBlock(currentServices))
            }
            // Accessory objects are rebuilt here with an in-cart flag, so the flag follows the
            // current cart and not the time the accessories were fetched.
            if (!currentAccessories.isNullOrEmpty()) {
                // Accessories are marked as in the cart by comparing each productId with the
                // cart's material numbers.
                val materialNumbers = cart.positions.map { it.materialNumber }
                // Each accessory is copied field by field into a new ProductAccessory whose last
                // argument is the computed in-cart flag.
                add(CartItem.AccessoriesBlock(currentAccessories.map {
                    // Example: if the positions have material numbers "101" and "205", an
                    // accessory with productId 205 gets true and one with productId 300 gets
                    // false.
                    ProductAccessory(it.categoryId, it.categoryName, it.image, it.totalReviews, it.productId, it.oldPrice, it.price, it.name, it.rating, materialNumbers.contains(it.productId.toString()))
                }))
            }

            // Добавляем начисленые за покупку балы
            val bonusCard = cart.properties.totalBonusAmount?.takeIf { it > 0 }
            // A zero, negative or null totalBonusAmount falls to the else branch.
            if (bonusCard != null) {
                // The bonus amount is converted with toInt for the block.
                add(CartItem.FutureBonusesBlock(bonusCard.toInt()))
            } else {
                // No future bonuses: the row the cart's bottom divider delegate shows.
                add(CartItem.PromoBonusesUnauthorizedItem.INSTANCE)
            }
        }

        // postValue allows the rebuild to run from any thread; observers get the list on the main
        // thread.
        _items.postValue(itemList)
        // The total is posted after the items, and it comes from the same cart snapshot.
        _totalPrice.postValue(cart.properties.totalSum)
    }

    /**
     * Receives failures for an action, logs them, clears the loading flag, then maps known
     * exception types to a state or an effect. Any other throwable goes to the base class handler.
     */
    override fun handleError(event: Action, throwable: Throwable) {
        // Every error is logged before it is mapped, including the ones that are turned into
        // normal UI flow.
        Timber.e(throwable)
        // Operations that throw skip their own reset of _isLoading, so the reset is done here.
        _isLoading.postValue(false)
        when (throwable) {
            is UnableToLoadCart -> _state.postValue(State.Error(throwable.internalError))
            is UnableApplyPromo -> sendPresenterEvent(Effect.UnableApplyPromo2(throwable.type))
            is UnauthorizedCartIsAbsent, is CartNotFound -> {
                // A missing cart is treated like an empty cart: the same Loading state that
                // handleGetData posts when there are no positions.
                _state.postValue(State.Loading.instance)
            }
            is HandoverAvailabilityException -> {
                // Each handover issue maps to a pair of effect and DataState. The DataState is
                // what handleButtonCartClicked later reads; for example, PickupOnly stores
                // Updating, and pressing checkout then switches the handover type to PICKUP.
                val (effect, dataState) = when (val availabilityType = throwable.types) {
                    is HandoverIssue.NotApplicable ->
                        Effect.OrderPlaced.instance to DataState.NotAvailable(authInteractor.isAuthorized())
                    is HandoverIssue.PickupOnly -> Effect.ShowMessage.instance to DataState.Updating.instance
                    is HandoverIssue.CourierOnly -> Effect.OpenCheckout.instance to DataState.Failed.instance
                    is HandoverIssue.ExpressUnavailable -> Effect.ShowExpressUnavailable.instance to DataState.Ready.instance
                    is HandoverIssue.StandardUnavailable -> Effect.ShowError.instance to DataState.Ready.instance
                    is HandoverIssue.DeliveryNotAvailable -> Effect.ShowCart.instance to DataState.Offline.instance
                    is HandoverIssue.UnknownPositionType -> Effect.ShowDelivery.instance to DataState.Refreshing.instance
                    is HandoverIssue.DeliveryPartiallyAvailable ->
                        Effect.PartiallyDelivery(availabilityType.firstTime) to DataState.Empty.instance
                }
                // The state is posted before the effect, so the screen state is already queued
                // when the effect is handled.
                _state.postValue(State.Data(dataState))
                // The effect is sent as a presenter event, separate from the persistent state.
                sendPresenterEvent(effect)
            }
            is CartPromoCheckException -> {
                // A promo check outcome is always reported as an effect, even the CartPromoOk
                // case, which closes the screen.
                val effect = when (val exception = throwable.types) {
                    is CartPromoCheckError.CartPromoOk -> Effect.CloseScreen.instance
                    is CartPromoCheckError.PromoError -> Effect.PromoError(exception.message)
                    is CartPromoCheckError.PromoEnabled -> Effect.PromoEnabled(exception.type)
                }
                // No state is changed for promo check results.
                sendPresenterEvent(effect)
            }
            is PreCheckoutCheckException -> {
                // A pre-check failure from handleOpenCheckout stops navigation to the handover
                // screen. Only the bonuses confirmation type leads anywhere: the confirm sheet
                // opens with the bonus amount. Other types do nothing further here.
                when (val exception = throwable.type) {
                    is PreCheckoutResult.BonusesConfirmation -> {
                        // The bonus amount is passed in the sheet's argument bundle.
                        ConfirmBonusesBottomSheetArgs.Builder(exception.bonusAmount).build().toBundle().let {
                            // The confirm bonuses sheet is opened in place of the handover screen.
                            navigateTo(NavDirection.ConfirmBonusesBottomSheetDirection(it))
                        }
                    }
                    else -> {}
                }
            }
            else -> super.handleError(event, throwable)
        }
    }

    /**
     * Routes each Action to its handler. Some actions navigate directly. Those that call
     * operations run through handleSafely, and many end by dispatching ScreenOpened to reload the
     * cart.
     */
    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.ScreenOpened -> handleSafely { handleGetData() }
            is Action.Collapse, is Action.OpenSelectStore -> openSelectStore()
            is Action.HandoverTypeChanged -> handleSafely { handleHandoverChanged(event.handoverType) }
            is Action.BackPressed -> navigateTo(
                if (authInteractor.isAuthorized()) NavDirection.ProductsNotAvailableWithFavsBottomSheetDirection.INSTANCE
                else NavDirection.ProductsNotAvailableBottomSheetDirection.INSTANCE
            )
            is Action.Refresh ->
                navigateTo(NavDirection.PickupNotAvailableForAllBottomSheetDirection.INSTANCE)
            is Action.PromoClose ->
                navigateTo(NavDirection.DeliveryNotAvailableForAllBottomSheetDirection.INSTANCE)
            is Action.ProductClicked -> event.cartItem.getProductIdOrNull()?.let { openProduct(it) }
            is Action.AddProductItemClicked -> handleSafely {
                // The product type name is sent with the add request, or null when the product has
                // no details.
                handleAddProductItem(
                    event.cartItem.cartPosition,
                    event.cartItem.productDetails?.productType?.name
                )
            }
            is Action.RemoveProductItemClicked -> handleSafely {
                // Removes a single unit, through the quantity of 1 passed in
                // handleRemoveProductItem.
                handleRemoveProductItem(event.cartItem.cartPosition)
            }
            is Action.RemoveProductClicked -> handleSafely {
                // Removes the position without a quantity argument, unlike the single unit removal
                // above.
                handleRemoveProductAllItems(event.cartItem.cartPosition)
            }
            is Action.CartServiceItemClicked -> openProduct(event.item.service.productId)
            is Action.CartAccessoryItemClicked -> openProduct(event.item.accessory.productId)
            is Action.Checkout -> handleButtonCartClicked()
            is Action.ContinueShopping -> handleOpenCheckout()
            is Action.Confirm -> handleSafely { handleRemoveAllItemsAndOpenCatalog() }
            is Action.Close -> handleSafely { handleRemoveAllItems() }
            is Action.CheckCart -> checkCart(event.cart)
            is Action.Dismiss -> handleSafely { handleAddAllItemsToFavsAndRemove() }
            is Action.Pay ->
                navigateTo(NavDirection.PickupPartiallyAvailableBottomSheetDirection.INSTANCE)
            is Action.OpenDeliveryPartiallyAvailable -> openDeliveryPartiallyAvailable(event.firstTime)
            is Action.Reset -> openInsuranceChooser()
            is Action.InsuranceAdded -> sendPresenterEvent(Effect.ShowInsuranceInfo.instance)
            is Action.RemoveInsuranceClicked -> handleSafely {
                // The insurance is identified by the product id and the service SKU of the linked
                // position.
                handleInsuranceRemoving(event.details, event.insurance)
            }
            is Action.Submit -> navigateTo(NavDirection.AuthDirection(null, 1))
            is Action.PromoClicked -> handleSafely { handlePromoClicked(event.promo) }
            is Action.PromoCancelClicked -> handleSafely { handleCancelPromo(event.promo) }
            is Action.AddPromo -> handleSafely { handleCancelBonuses() }
            is Action.ApplyPromoCode -> handleSafely { handleApplyPromoCode(event.promoCode) }
            is Action.BonusesApplied -> if (!event.success) {
                // Only a failed application produces an effect; a success is ignored here.
                sendPresenterEvent(Effect.BonusesNotApplied.instance)
            }
            is Action.UtilizationApplied -> if (!event.success) {
                // Same rule as for bonuses: only a failed utilization produces an effect.
                sendPresenterEvent(Effect.UtilizationNotApplied.instance)
            }
            is Action.ClearCart -> handleSafely { handleCreditApplying() }
            is Action.CreditDeleted -> handleSafely { handleCreditDeleted(event.isEnablePromoNeeded) }
            is Action.Retry -> handleSafely {
                // Перезагружаем корзину при изменении данных пользователя
                userInfoUseCase.execute(viewModelScope, Unit)
                    .distinctUntilChanged()
                    .collect { handleEvent(Action.ScreenOpened.instance) }
            }
        }
    }

    /**
     * Collects RetrieveCartInfoOperation, which emits several results for one load. Each result
     * replaces one field and rebuilds the rows, so the screen fills in step by step. A final
     * Completed result decides the state. The loading flag is cleared only after the flow
     * finishes.
     */
    private suspend fun handleGetData() {
        _isLoading.postValue(true)
        // The previous cartInfo is passed in Params along with the flag true, so the operation
        // receives the cart as it stood before this load.
        retrieveCartInfoOperation.execute(
            viewModelScope,
            RetrieveCartInfoOperation.Params(cartInfo, true)
        ).collect { result ->
            when (result) {
                is RetrieveCartInfoOperation.Result.CartRetrieved -> {
                    // The whole snapshot is replaced, including detailed positions, bonuses and
                    // the selected store.
                    cartInfo = result.cartInfo
                    // Rows are rebuilt immediately, even though insurances, services and
                    // accessories may still hold values from the previous load.
                    buildItems()
                    // ViewCart analytics is sent for every CartRetrieved result, so each reload
                    // reports a view.
                    sendAnalytics(
                        CommonEvent.ViewCart(
                            result.cartInfo.detailedPositions
                        )
                    )
                }
                is RetrieveCartInfoOperation.Result.InsurancesRetrieved -> {
                    // Insurances are replaced whole; a null value from the result hides the
                    // insurance row.
                    insurances = result.insurances
                    // Rows are rebuilt so the insurance addition row appears or disappears.
                    buildItems()
                }
                is RetrieveCartInfoOperation.Result.AccessoriesRetrieved -> {
                    // Accessory groups are interleaved round robin: index 0 of every group, then
                    // index 1, and so on. Example: lists [a1, a2, a3] and [b1] give a1, b1, a2,
                    // a3.
                    val groups = result.accessories
                    // Holds the interleaved accessories as they are collected.
                    val interleaved = mutableListOf<ProductAccessory>()
                    // The loop bound comes from the largest group total, not from the list sizes;
                    // with no groups it is 0.
                    val maxCount = groups.map { it.total }.maxOrNull() ?: 0
                    // Groups without a product list are dropped before interleaving.
                    val sortedLists = groups.mapNotNull { group ->
                        group.productList
                    }
                    // Берём аксессуары из групп по очереди
                    for (index in 0..maxCount) {
                        // Groups keep their incoming order within each round.
                        sortedLists.forEach {
                            // The size check skips lists that are shorter than the current index.
                            if (it.size > index) {
                                // Items are added in the order they are taken.
                                interleaved.add(it[index])
                            }
                        }
                    }
                    // No accessories at all is stored as null, which hides the accessories block.
                    accessories = interleaved.takeIf { it.isNotEmpty() }
                    // Rows are rebuilt so the accessories block reflects the new list.
                    buildItems()
                }
                is RetrieveCartInfoOperation.Result.ServicesRetrieved -> {
                    // Services are attached only when a cart is already known. Without one, the
                    // result is dropped and the rows are not rebuilt.
                    cartInfo?.cart?.positions?.let { positions ->
                        val orderedProductIds = positions.map { it.materialNumber }
                        // Collects services in the order of the cart's positions.
                        val productServices = mutableListOf<ProductService>()
                        // Each material number is matched to a service group by comparing it with
                        // the group's productId as a string.
                        orderedProductIds.forEach { productId ->
                            result.services
                                .firstOrNull { it.productId.toString() == productId }
                                ?.services
                                ?.let { productServices.addAll(it) }
                        }
                        // distinctBy keeps the first service seen for each id, so a service
                        // offered for two products appears once, under the earlier product.
                        // Services with a null price are removed.
                        services = productServices
                            .distinctBy { it.id }
                            .filter { it.price != null }
                        // Rows are rebuilt with the new services block.
                        buildItems()
                    }
                }
                is RetrieveCartInfoOperation.Result.Completed -> {
                    // Completed with an error leaves the state unchanged.
                    if (!result.error) {
                        // A cart with no detailed positions is shown as Loading, the same state
                        // used for a missing cart.
                        if (cartInfo?.detailedPositions.isNullOrEmpty()) {
                            // No cart check is run in this case.
                            _state.postValue(State.Loading.instance)
                        } else {
                            // With positions present, the cart is checked against the previous
                            // cart carried by the result. A successful check sets Data(Ready).
                            handleEvent(Action.CheckCart(result.prevCart))
                        }
                    }
                }
            }
        }
        // Reached only when the collection finishes normally; an exception skips it, and
        // handleError clears the flag in that case.
        _isLoading.postValue(false)
    }

    /**
     * Sends the new handover type together with the current cart properties, waits for the change,
     * then reloads.
     */
    private suspend fun handleHandoverChanged(handoverType: Cart.HandoverType) {
        _isLoading.postValue(true)
        // The properties may be null when no cart is loaded yet; they are passed as they are.
        val currentCartInfo = cartInfo?.cart?.properties
        // The change is awaited before the reload, so the reload sees the new handover type.
        changeHandoverTypeOperation.execute(
            viewModelScope,
            ChangeHandoverTypeOperation.Params(
                handoverType,
                currentCartInfo
            )
        ).await()
        // Reloading through ScreenOpened goes through processEvent and handleGetData like any
        // other screen open.
        handleEvent(Action.ScreenOpened.instance)
        // Cleared after the reload is dispatched.
        _isLoading.postValue(false)
    }

    /**
     * Adds one unit of the position's product, reloads, then reports AddToCart for the matching
     * detailed position.
     */
    private suspend fun handleAddProductItem(position: Cart.Position, productType: String?) {
        _isLoading.postValue(true)
        // The product is identified by the position's material number.
        putProductToCartOperation.execute(
            viewModelScope,
            PutProductToCartOperation.Params(position.materialNumber, productType)
        ).await()
        // Dispatched before the analytics, which reads cartInfo as it stands when handleEvent
        // returns.
        handleEvent(Action.ScreenOpened.instance)
        // Analytics is sent only when a detailed position with the same material number exists.
        cartInfo?.detailedPositions?.find {
            it.cartPosition.materialNumber == position.materialNumber
        }?.let {
            // The event carries the actual price and the product name, when known.
            sendAnalytics(
                CommonEvent.AddToCart(
                    it.cartPosition.materialNumber,
                    it.cartPosition.price?.getActualPrice(),
                    it.productDetails?.productName
                )
            )
        }
        // Cleared at the end, after the analytics.
        _isLoading.postValue(false)
    }

    /**
     * Applies the typed promo code as a PROMOCODE promotion and reloads. A rejected code surfaces
     * through handleError, for example as UnableApplyPromo.
     */
    private suspend fun handleApplyPromoCode(promoCode: String) {
        _isLoading.postValue(true)
        // The code text is passed as it was entered.
        enablePromoOperation.execute(
            viewModelScope,
            EnablePromoOperation.EnablePromoQuery(PromoType.PROMOCODE, promoCode)
        )
            .await()
        // The reload shows the promo row's new state.
        handleEvent(Action.ScreenOpened.instance)
        _isLoading.postValue(false)
    }

    /**
     * Enables bonus payment for the whole available amount.
     */
    private suspend fun applyAllBonuses() {
        // Returns before showing loading when the available amount is null, zero or negative.
        cartInfo?.bonuses?.amountActSum?.takeIf { it > 0 } ?: return
        _isLoading.postValue(true)
        // A BONUS query sent with no amount.
        enablePromoOperation.execute(
            viewModelScope,
            EnablePromoOperation.EnablePromoQuery(PromoType.BONUS)
        ).await()
        // The cart is reloaded after the bonuses are enabled.
        handleEvent(Action.ScreenOpened.instance)
        _isLoading.postValue(false)
    }

    /**
     * Enables the CREDIT promotion without reloading. Its callers, handleCreditApplying and
     * handleCreditDeleted, dispatch ScreenOpened themselves.
     */
    private suspend fun applyCredit() {
        _isLoading.postValue(true)
        // Awaited before the loading flag is cleared.
        enablePromoOperation.execute(
            viewModelScope,
            EnablePromoOperation.EnablePromoQuery(PromoType.CREDIT)
        ).await()
        _isLoading.postValue(false)
    }

    /**
     * Asks ResolvePromotionUseCase what clicking the credit promotion requires. The answer is then
     * acted on: apply the credit, ask the user to delete forbidden positions, or ask them to add
     * accessories.
     */
    private suspend fun handleCreditClicked() {
        // Nothing happens until a cart is loaded.
        val cart = cartInfo ?: return
        // The awaited result is cast to PromotionAction so the when can switch on its subtypes.
        when (val conditions = handleCreditClickedUseCase.execute(viewModelScope, cart).await() as PromotionAction) {
            is PromotionAction.NoAction -> {
            }
            is PromotionAction.PromotionAvailable -> handleEvent(Action.ClearCart.instance)
            is PromotionAction.ShowDeleteItemsDialog -> {
                // The sheet receives the forbidden material ids as an array, whether the
                // accessories dialog should follow, and the condition value as a Float.
                DeletePositionsBottomSheetArgs.Builder(
                    conditions.forbiddenMaterialIds.toTypedArray(),
                    conditions.shouldShowAddAccessoriesDialog,
                    conditions.conditionValue.toFloat()
                ).build().toBundle().let {
                    // Opens the delete positions sheet.
                    navigateTo(NavDirection.DeletePositionsBottomSheetDirection(it))
                }
            }
            is PromotionAction.ShowAddAccessoriesDialog -> {
                // Only the condition value is passed to this sheet.
                AddAccessoriesBottomSheetArgs.Builder(
                    conditions.conditionValue.toFloat()
                ).build().toBundle().let {
                    // Opens the add accessories sheet.
                    navigateTo(NavDirection.AddAccessoriesBottomSheetDirection(it))
                }
            }
        }
    }

    /**
     * Reached from the PromotionAvailable case through ClearCart: enables the credit, then
     * reloads.
     */
    private suspend fun handleCreditApplying() {
        // Awaited fully before the reload.
        applyCredit()
        // The reload shows the applied credit.
        handleEvent(Action.ScreenOpened.instance)
    }

    /**
     * Cancels a promotion and reloads; UNKNOWN promotions are ignored before loading is shown.
     */
    private suspend fun handleCancelPromo(promo: Cart.Promotion) {
        // This early return skips both the request and the loading flag.
        if (promo.promoType == PromoType.UNKNOWN) return
        _isLoading.postValue(true)
        // Both branches send the promo type; only UTIL adds the valid positions.
        when (promo.promoType) {
            // Only utilization sends its valid positions with the cancel request.
            PromoType.UTIL -> {
                // The UTIL cancel query carries the promotion's valid positions.
                cancelPromoOperation.execute(
                    viewModelScope,
                    CancelPromoOperation.CancelPromoQuery(
                        promo.promoType,
                        promo.validPositions
                    )
                ).await()
            }
            else -> {
                // Every other type is cancelled by type alone.
                cancelPromoOperation.execute(
                    viewModelScope,
                    CancelPromoOperation.CancelPromoQuery(
                        promo.promoType
                    )
                ).await()
            }
        }
        // The reload shows the promotion's new status.
        handleEvent(Action.ScreenOpened.instance)
        // Cleared after the reload is dispatched.
        _isLoading.postValue(false)
    }

    /**
     * Finds the first BONUS promotion in the cart and cancels it; nothing happens when there is
     * none.
     */
    private suspend fun handleCancelBonuses() {
        // Only the first match is used.
        cartInfo?.cart?.promotions?.firstOrNull {
            it.promoType == PromoType.BONUS
        }?.let {
            // Goes through handleCancelPromo, so loading and the reload are handled there.
            handleCancelPromo(it)
        }
    }

    /**
     * Opens the flow that fits the clicked promotion: the promo code sheet, bonus handling, the
     * utilization product chooser, or credit resolution. Other types do nothing.
     */
    private suspend fun handlePromoClicked(promo: Cart.Promotion) {
        when (promo.promoType) {
            // Promo code clicks open the promo code sheet.
            PromoType.PROMOCODE -> {
                // The sheet is prefilled only when the cart's promo code promotion is ENABLE;
                // otherwise null is passed.
                val promoCode = cartInfo?.cart?.promotions
                    ?.firstOrNull { it.promoType == PromoType.PROMOCODE }
                    ?.takeIf { it.promoStatus == PromoStatus.ENABLE }?.promoProperties?.promoCode
                // The code is carried in the sheet's argument bundle.
                PromoCodeBottomSheetArgs.Builder(promoCode).build().toBundle().let {
                    navigateTo(NavDirection.PromoCodeBottomSheetDirection(it))
                }
            }
            // What a bonus click does depends on the promo status, as handled in
            // handleBonusesClicked.
            PromoType.BONUS -> handleBonusesClicked(promo)
            // Utilization clicks open a chooser with the cart products that the promotion allows.
            PromoType.UTIL -> {
                // With no valid positions the list is empty and the chooser gets an empty array.
                val validPositions = promo.validPositions.orEmpty()
                // Copied to a local so the lambdas below read one snapshot.
                val currentCartInfo = cartInfo
                // Positions are filtered by positionId against validPositions and then matched to
                // detailed positions by material number.
                val products = currentCartInfo?.cart
                    ?.positions
                    ?.filter { validPositions.contains(it.positionId) }
                    ?.mapNotNull { cartPosition ->
                        val item = currentCartInfo.detailedPositions
                            .first { product ->
                                product.cartPosition.materialNumber == cartPosition.materialNumber
                            }
                        // The first image of the product is used.
                        val imageUrl = item.productDetails?.imageList?.firstOrNull()?.imageUrl ?: ""
                        // Positions whose detailed product has no details are dropped.
                        item.productDetails?.let {
                            // Each chooser entry pairs the product's name and image with the cart
                            // position id and the product id.
                            ProductForUtilization(
                                it.productName,
                                imageUrl,
                                cartPosition.positionId,
                                it.productId
                            )
                        }
                    }
                    ?.toTypedArray() ?: arrayOf()
                // The array is passed in the chooser's argument bundle.
                UtilizationProductChooserFragmentArgs.Builder(products).build().toBundle().let {
                    // Opens the utilization product chooser.
                    navigateTo(NavDirection.UtilizationProductChooserDirection(it))
                }
            }
            // Credit clicks are resolved by handleCreditClicked.
            PromoType.CREDIT -> {
                // That method returns early when no cart is loaded.
                handleCreditClicked()
            }
            else -> {}
        }
    }

    /**
     * Ordinal 0 of the promo status applies all bonuses at once, and ordinal 2 opens the bonus
     * chooser with the promotion. Any other status does nothing.
     */
    private suspend fun handleBonusesClicked(promo: Cart.Promotion) {
        // The ordinal decides the branch.
        when (promo.promoStatus.ordinal) {
            // Returns early when no bonus amount is available.
            0 -> applyAllBonuses()
            // The promotion itself is passed in the chooser's bundle.
            2 -> BonusesChooserFragmentArgs.Builder(promo).build().toBundle().let {
                // Opens the bonuses chooser.
                navigateTo(NavDirection.BonusesChooserDirection(it))
            }
        }
    }

    /**
     * Deletes every detailed position one at a time, awaiting each delete and sending
     * RemoveFromCart, then reloads.
     */
    private suspend fun handleRemoveAllItems() {
        // Shown for the whole sequence of deletes.
        _isLoading.postValue(true)
        // Deletes run one after another; a throw stops the loop, so the positions after it stay in
        // the cart.
        cartInfo?.detailedPositions?.forEach {
            // No quantity is given, so the whole position is deleted.
            deleteProductFromCartOperation.execute(
                viewModelScope,
                DeleteProductFromCartOperation.Params(
                    it.cartPosition.materialNumber
                )
            ).await()
            // Reported only after that delete completes.
            sendAnalytics(CommonEvent.RemoveFromCart(it.cartPosition))
        }
        // The reload follows all the deletes.
        handleEvent(Action.ScreenOpened.instance)
        // Cleared after the reload is dispatched.
        _isLoading.postValue(false)
    }

    /**
     * Same sequential deletion as handleRemoveAllItems, but it sends OpenCatalog in place of
     * reloading the cart.
     */
    private suspend fun handleRemoveAllItemsAndOpenCatalog() {
        // Shown for the whole sequence.
        _isLoading.postValue(true)
        // A throw stops the loop before the catalog opens.
        cartInfo?.detailedPositions?.forEach {
            // Deletes the whole position.
            deleteProductFromCartOperation.execute(
                viewModelScope,
                DeleteProductFromCartOperation.Params(
                    it.cartPosition.materialNumber
                )
            ).await()
            // Reported after each delete.
            sendAnalytics(CommonEvent.RemoveFromCart(it.cartPosition))
        }
        // Sent only after every delete has completed.
        sendPresenterEvent(Effect.OpenCatalog.instance)
        // Cleared once the effect is sent.
        _isLoading.postValue(false)
    }

    /**
     * For each detailed position, adds the product to the wish list, then deletes it from the
     * cart. Ends with a ShowLoading effect and no reload.
     */
    private suspend fun handleAddAllItemsToFavsAndRemove() {
        // Shown for the whole loop.
        _isLoading.postValue(true)
        // Positions are handled one at a time, each awaited in turn.
        cartInfo?.detailedPositions?.forEach {
            // A position without product details is skipped completely: it is neither added to the
            // wish list nor deleted.
            val productDetails = it.productDetails ?: return@forEach
            // The wish list entry is built from the product's details: id, name, prices, rating,
            // review count and first image.
            val deferred = addWishListEntryOperation.execute(
                viewModelScope,
                AddWishListEntryOperation.Params(
                    wishListTitle = "\u041c\u043e\u0451 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435",
                    sku = productDetails.productId,
                    name = productDetails.productName,
                    price = productDetails.prices.price,
                    oldPrice = productDetails.prices.oldPrice,
                    rating = productDetails.rating,
                    numOfComment = productDetails.totalReviews,
                    imageUrl = productDetails.imageList?.firstOrNull()?.imageUrl ?: ""
                )
            )
            // Ошибка добавления в избранное не прерывает удаление из корзины
            val result = try {
                // Only the wish list call is guarded. A failure there gives null, skips the
                // AddToWishList analytics, and the cart delete still runs.
                deferred.await()
            } catch (e: Throwable) {
                // The error is dropped here and not logged.
                null
            }
            // Analytics is sent only when the wish list call succeeded.
            if (result != null) {
                // The actual price is reported as an Int.
                sendAnalytics(
                    CommonEvent.AddToWishList(
                        it.cartPosition.materialNumber,
                        it.cartPosition.price?.getActualPrice()?.toInt(),
                        it.productDetails?.productName,
                        null
                    )
                )
            }
            // The delete itself is not guarded; if it throws, the loop ends.
            deleteProductFromCartOperation.execute(
                viewModelScope,
                DeleteProductFromCartOperation.Params(
                    it.cartPosition.materialNumber
                )
            ).await()
            // Reported after the delete.
            sendAnalytics(CommonEvent.RemoveFromCart(it.cartPosition))
        }
        // Sent once, after the whole loop.
        sendPresenterEvent(Effect.ShowLoading.instance)
        // Cleared after the effect.
        _isLoading.postValue(false)
    }

    /**
     * Passes a quantity of 1, so one unit of the position is removed, not the whole position.
     */
    private suspend fun handleRemoveProductItem(position: Cart.Position) {
        // Shown until the reload is dispatched.
        _isLoading.postValue(true)
        // Awaited before the reload.
        deleteProductFromCartOperation.execute(
            viewModelScope,
            DeleteProductFromCartOperation.Params(
                position.materialNumber,
                1
            )
        ).await()
        // Reloads before the analytics is sent.
        handleEvent(Action.ScreenOpened.instance)
        // The analytics carries the position as it was before the removal.
        sendAnalytics(CommonEvent.RemoveFromCart(position))
        // Cleared at the end.
        _isLoading.postValue(false)
    }

    /**
     * Removes the whole position, sends analytics and reloads.
     */
    private suspend fun handleRemoveProductAllItems(position: Cart.Position) {
        // Shown until the reload is dispatched.
        _isLoading.postValue(true)
        // Unlike handleRemoveProductItem, no quantity is passed.
        deleteProductFromCartOperation.execute(
            viewModelScope,
            DeleteProductFromCartOperation.Params(
                position.materialNumber
            )
        ).await()
        // Reloads after the delete.
        handleEvent(Action.ScreenOpened.instance)
        // The analytics carries the removed position.
        sendAnalytics(CommonEvent.RemoveFromCart(position))
        // Cleared at the end.
        _isLoading.postValue(false)
    }

    /**
     * Removes one insurance that is linked to a product, then reloads.
     */
    private suspend fun handleInsuranceRemoving(
        productDetails: ProductDetails,
        insurance: Cart.Position.LinkedPosition,
    ) {
        // Shown until the reload is dispatched.
        _isLoading.postValue(true)
        // The product id is sent as a string, together with the insurance's service SKU.
        deleteInsuranceFromCartOperation.execute(
            viewModelScope,
            DeleteInsuranceFromCartOperation.Params(
                productDetails.productId.toString(),
                insurance.serviceSku
            )
        ).await()
        // Reloads so the insurance row disappears.
        handleEvent(Action.ScreenOpened.instance)
        // Cleared at the end.
        _isLoading.postValue(false)
    }

    /**
     * Checks the current cart against the previous one. Only a check that does not throw sets the
     * Ready data state; failures such as HandoverAvailabilityException set other data states in
     * handleError.
     */
    private suspend fun checkCart(prevCart: Cart?) {
        // Nothing happens until a cart is loaded.
        val currentCartInfo = cartInfo ?: return
        // The current cart and the previous cart are passed together.
        cartCheckOperation
            .execute(viewModelScope, CartCheckOperation.Params(currentCartInfo.cart, prevCart))
            .await()
        // Ready is what allows handleButtonCartClicked to go on to checkout.
        _state.postValue(State.Data(DataState.Ready.instance))
    }

    /**
     * Opens the store selection with false as its only argument.
     */
    private fun openSelectStore() {
        // The flag is packed into the SelectStoreArgs bundle.
        SelectStoreArgs.Builder(false).build().toBundle().let {
            navigateTo(NavDirection.SelectStoreDirection(it))
        }
    }

    /**
     * Opens the insurance chooser only when both cart positions and insurance offers are present;
     * otherwise it does nothing.
     */
    private fun openInsuranceChooser() {
        // Both lists must be non-null and non-empty, which is what the !! reads below depend on.
        if (!cartInfo?.detailedPositions.isNullOrEmpty() && !insurances.isNullOrEmpty()) {
            // Product details are collected from every detailed position.
            val products = cartInfo!!.detailedPositions.map { it.productDetails }.toTypedArray()
            // The offers are copied into an array for the bundle.
            val insurancesArray = insurances!!.toTypedArray()
            // Both arrays are passed to the chooser.
            InsuranceProductChooserFragmentArgs.Builder(products, insurancesArray).build().toBundle().let {
                navigateTo(NavDirection.InsuranceProductChooserDirection(it))
            }
        }
    }

    /**
     * Opens the partial delivery screen with the selected stock object, only when firstTime is
     * true.
     */
    private fun openDeliveryPartiallyAvailable(firstTime: Boolean) {
        // A false firstTime makes this a no-op.
        if (!firstTime) return
        // The stock object may be null and is passed as it is.
        val stockObject = cartInfo?.cart?.properties?.selectedObject?.stockObject
        // Packed into the screen's argument bundle.
        DeliveryPartiallyAvailableFragmentArgs.Builder(stockObject).build().toBundle().let {
            navigateTo(NavDirection.DeliveryPartiallyAvailableDirection(it))
        }
    }

    private suspend fun handleButtonCartClicked() {
        // Reads the last delivered state value; a postValue still pending is not seen. Outside the
        // Data state the button does nothing.
        val dataState = (_state.value as? State.Data)?.state ?: return
        // Each DataState set by handleError or checkCart leads to the matching follow-up action.
        // For example, Failed switches to COURIER, Offline opens store selection, and NotAvailable
        // moves items to favourites for a logged-in user but clears them and opens the catalog for
        // a guest.
        when (dataState) {
            is DataState.Ready -> handleOpenCheckout()
            is DataState.Failed -> handleEvent(Action.HandoverTypeChanged(Cart.HandoverType.COURIER))
            is DataState.Updating -> handleEvent(Action.HandoverTypeChanged(Cart.HandoverType.PICKUP))
            is DataState.NotAvailable -> handleEvent(
                if (dataState.isLoggedIn) Action.Dismiss.instance else Action.Confirm.instance
            )
            is DataState.Refreshing -> handleEvent(Action.Close.instance)
            is DataState.Offline -> handleEvent(Action.OpenSelectStore.instance)
            is DataState.Empty -> handleEvent(Action.OpenDeliveryPartiallyAvailable(true))
            else -> {}
        }
    }

    /**
     * Runs the pre-checkout check first. If it throws, handleError handles it and the handover
     * screen is not opened.
     */
    private suspend fun handleOpenCheckout() {
        // The check takes no parameters.
        cartPreCheckoutCheckOperation.execute(viewModelScope, Unit).await()
        // Falls back to UNKNOWN when no cart or handover type is known.
        val handoverType = cartInfo?.cart?.properties?.handoverType ?: Cart.HandoverType.UNKNOWN
        // The handover type is passed in the screen's argument bundle.
        HandoverFragmentArgs.Builder(handoverType).build().toBundle().let {
            navigateTo(NavDirection.HandoverDirection(it))
        }
    }

    /**
     * After a credit deletion, the credit is enabled again only when asked; the cart is reloaded
     * in both cases.
     */
    private suspend fun handleCreditDeleted(isEnablePromoNeeded: Boolean) {
        // Whether to enable the credit again comes from the action.
        if (isEnablePromoNeeded) {
            applyCredit()
        }
        // Reloads in both cases.
        handleEvent(Action.ScreenOpened.instance)
    }
}
