package ru.pelvelor.eldo.presentation.product.productcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.isNotNullOrEmpty
import app.common.mapToChatDeviceInfo
import app.common.mapToChatUserInfo
import app.common.navigateBack
import app.common.navigateTo
import app.common.orFalse
import app.common.sendPresenterEvent
import app.config.access.RemoteConfigReader
import app.compare.CompareItem
import app.product.recent.RecentlyViewedItem
import app.cart.usecase.GetLocalCartByIdUseCase
import app.compare.usecase.ProductFlowUseCase
import app.favorites.usecase.SkuStatesFlowUseCase
import app.domain.usecase.product.accessories.GetProductAccessoriesOperation
import app.domain.usecase.product.availability.GetProductAvailabilityOperation
import app.domain.usecase.product.details.GetProductDetailsOperation
import app.domain.usecase.product.reviews.ProductReviewsParams
import app.domain.usecase.product.services.GetProductServicesOperation
import app.navigation.directions.InfoDirection
import app.navigation.ListingDirection
import app.navigation.directions.MessageDirection
import app.navigation.directions.NewReviewDirection
import app.navigation.ProductAccessoriesDirection
import app.navigation.ProductCardDirection
import app.navigation.directions.ProductDescriptionDetailsDirection
import app.navigation.directions.ProductDescriptionDirection
import app.navigation.directions.ProductGalleryDirection
import app.navigation.ProductPropertiesDirection
import app.navigation.directions.ProductQuestionsDirection
import app.navigation.ProductReviewsDirection
import app.navigation.ProductServicesDirection
import app.navigation.directions.PurchaseReturnInfoDirection
import app.navigation.WebDirection
import app.base.presentation.BaseEventViewModel
import app.calberix.listing.CalbeRixArgs
import app.presentation.common.description.DescriptionBlocksMapper
import app.presentation.livedata.SingleLiveEvent
import app.product.accessories2.ProductAccessoriesFragmentArgs
import app.product.card.ProductCardFragmentArgs
import app.product.card.PropertyGroupComparator
import app.presentation.product.card.ServicePropertyGroupComparator
import app.product.card.delegates.ProductBlock
import app.presentation.product.card.adapter.labels.DurationLabel
import app.product.card.item.ProductLabel
import app.product.card.item.ShieldLabel
import app.presentation.product.card.adapter.labels.TextLabel
import app.presentation.product.card.viewmodel.CartPresenceCollector
import app.presentation.product.card.viewmodel.CompareStateCollector
import app.product.card.observers.FavoriteStateCollector
import app.presentation.product.card.viewmodel.ProductCardContract
import app.presentation.product.card.viewmodel.ProductCardContract.LoadError
import app.presentation.product.card.viewmodel.ProductCardContract.PriceState
import app.presentation.product.card.viewmodel.ProductCardContract.ProductCardEffect
import app.presentation.product.card.viewmodel.ProductCardContract.ProductCardEvent
import app.presentation.product.card.viewmodel.ProductCardContract.ProductCardState
import app.product.card.observers.ProductCardResultCollector
import app.presentation.product.description.ProductDescriptionDetailsFragmentArgs
import app.product.description.ProductDescriptionFragmentArgs
import app.product.gallery.ProductGalleryBottomSheetFragmentArgs
import app.product.newreview.ui.ProductNewReviewFragmentArgs
import product.properties.ProductPropertiesFragmentArgs
import app.presentation.product.questions.ProductQuestionsFragmentArgs
import product.reviews.ProductReviewsFragmentArgs
import ru.pelvelor.eldo.presentation.product.services2.ProductServicesFragmentArgs
import app.web.ui.WebFragmentArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.compare.CompareProductLimitExceededException
import ru.pelvelor.eldo.domain.exceptions.compare.CompareStateChangeException
import ru.pelvelor.eldo.domain.exceptions.product.UnableToLoadProductDetails
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.model.product.DeliveryType
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedOperation
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import timber.log.Timber

class ProductCardViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader,
    private val retrieveProductCardOperation: RetrieveProductCardOperation,
    private val subscribeCompareItemStateUseCase: ProductFlowUseCase,
    private val addCompareItemUseCase: AddCompareItemUseCase,
    private val removeCompareItemsUseCase: RemoveCompareItemsUseCase,
    private val observeWishListEntryUseCase: SkuStatesFlowUseCase,
    private val putProductToCartOperation: PutProductToCartOperation,
    private val addRecentlyViewedOperation: AddRecentlyViewedOperation,
    private val getInfoForChatOperation: GetInfoForChatOperation,
    private val observePresenceInCartUseCase: GetLocalCartByIdUseCase
) : BaseEventViewModel<ProductCardEvent, ProductCardEffect>(savedState), ProductCardContract {

    /**
     * Resolved lazily from the saved state on first access, so it survives process recreation with
     * the same product id.
     */
    val args: ProductCardFragmentArgs by lazy {
        ProductCardFragmentArgs.fromSavedStateHandle(savedState)
    }

    // Every new state rebuilds the list of card blocks and the price state.
    var cardInfo: ProductCardState = ProductCardState()
        set(value) {
            // The new state is stored before anything else because the price step at the end reads
            // it back through cardInfo, not through value.
            field = value
            val loadingBlock = ProductBlock.Loading
            val loadedState = LoadError.None
            val details = value.productDetails
            // With no product details nothing is published: items, errorState and buyState keep
            // their previous values.
            if (details != null) {
                // Ordinal 2 is the service type, which has its own layout.
                if (details.productType.ordinal != 2) {
                    val blocks = ArrayList<ProductBlock>()
                    value.productDetails?.let { productDetails ->
                        val header = ArrayList<ProductBlock>()
                        header.add(ProductBlock.Header(productDetails))
                        // The labels block exists only when shields is non-null. In that case the
                        // New and Showcase labels are still skipped unless their flags are true.
                        // An empty shields list still yields a labels block, possibly with no
                        // labels.
                        if (productDetails.shields != null) {
                            val labels = ArrayList<ProductLabel>()
                            if (productDetails.isNew == true) {
                                labels.add(TextLabel(R.string.product_card_label_new))
                            }
                            if (productDetails.isShowcase == true) {
                                labels.add(TextLabel(R.string.product_card_label_showcase))
                            }
                            productDetails.shields?.let { shields ->
                                labels.addAll(shields.map { ShieldLabel(it) })
                            }
                            header.add(ProductBlock.Labels(labels))
                        }
                        header.add(ProductBlock.Code(productDetails.productId))
                        header.add(ProductBlock.Gallery(productDetails.images))
                        header.add(ProductBlock.Price.Product(productDetails.price, productDetails.credit))
                        // The bonus block appears when either amount is positive, and null amounts
                        // count as 0. For example, amount null with additionalAmount 50 shows the
                        // block, while 0 and null hide it.
                        productDetails.bonusData
                            ?.takeIf { (it.amount ?: 0) > 0 || (it.additionalAmount ?: 0) > 0 }
                            ?.let { header.add(ProductBlock.Bonus(it)) }
                        header.add(ProductBlock.Title(R.string.product_card_properties_block_title))
                        // At most 8 groups are shown, taken in comparator order, and each
                        // contributes only its lowest-order value. Groups with no values are
                        // dropped, so 10 groups, two of them empty, can yield fewer than 8 rows.
                        header.addAll(
                            productDetails.propertyGroups
                                .sortedWith(PropertyGroupComparator())
                                .take(8)
                                .mapNotNull { group ->
                                    group.values.minByOrNull { it.order }?.let { ProductBlock.Property(it) }
                                }
                        )
                        header.add(ProductBlock.AllProperties)
                        blocks.addAll(header)
                    }
                    // A null accessories section adds nothing, and so does a non-null one with no
                    // items. The "all" link appears when totalCount is at least the slider size:
                    // with a slider count of 5 and totalCount 5, the link is shown next to the
                    // same 5 items.
                    value.productAccessories?.let { productAccessories ->
                        val count = pdpSliderCount
                        val accessoryBlocks = ArrayList<ProductBlock>()
                        if (productAccessories.items.isNotNullOrEmpty()) {
                            accessoryBlocks.add(ProductBlock.AccessoriesTitle)
                            accessoryBlocks.add(
                                ProductBlock.Accessories(productAccessories.items?.take(count) ?: emptyList())
                            )
                            if (productAccessories.totalCount >= count) {
                                accessoryBlocks.add(ProductBlock.AllAccessories)
                            }
                        }
                        blocks.addAll(accessoryBlocks)
                    }
                    value.productServices?.let { productServices ->
                        val count = pdpSliderCount
                        val serviceBlocks = ArrayList<ProductBlock>()
                        if (productServices.items.isNotNullOrEmpty()) {
                            serviceBlocks.add(ProductBlock.ServicesTitle)
                            serviceBlocks.add(
                                ProductBlock.Services(productServices.items?.take(count) ?: emptyList())
                            )
                            if (productServices.totalCount >= count) {
                                serviceBlocks.add(ProductBlock.AllServices)
                            }
                        }
                        blocks.addAll(serviceBlocks)
                    }
                    value.productReviews?.let { productReviews ->
                        val count = pdpSliderCount
                        val reviewBlocks = ArrayList<ProductBlock>()
                        // Unlike accessories and services, a reviews section with no reviews still
                        // produces a NoReviews placeholder. Only a null section is omitted.
                        if (!productReviews.reviews.isNullOrEmpty()) {
                            reviewBlocks.add(ProductBlock.ReviewsHeader(productReviews.reviewsCount))
                            productReviews.reviews?.let {
                                reviewBlocks.add(ProductBlock.Reviews(it.take(count)))
                            }
                            reviewBlocks.add(ProductBlock.AllReviews)
                        } else {
                            reviewBlocks.add(ProductBlock.NoReviews)
                        }
                        blocks.addAll(reviewBlocks)
                    }
                    value.productDescription?.let {
                        blocks.addAll(DescriptionBlocksMapper.map(it))
                    }
                    value.availabilityInfo?.let { availabilityInfo ->
                        val availabilityBlocks = ArrayList<ProductBlock>()
                        // Only the first availability entry is used. The title is added only if at
                        // least one of pickup, delivery or express delivery is present, and each
                        // present option gets its own block after it.
                        availabilityInfo.firstOrNull()?.let { availability ->
                            if (availability.pickup != null || availability.delivery != null ||
                                availability.expressDelivery != null
                            ) {
                                availabilityBlocks.add(ProductBlock.AvailabilityTitle)
                            }
                            availability.pickup?.let { availabilityBlocks.add(ProductBlock.Pickup(it)) }
                            availability.delivery?.let {
                                availabilityBlocks.add(ProductBlock.Delivery(DeliveryType.DEFAULT, it))
                            }
                            availability.expressDelivery?.let {
                                availabilityBlocks.add(ProductBlock.Delivery(DeliveryType.EXPRESS, it))
                            }
                        }
                        blocks.addAll(availabilityBlocks)
                    }
                    // The divider is always added in this layout, even when every optional section
                    // before it is absent.
                    blocks.add(ProductBlock.Divider)
                    val count = pdpSliderCount
                    val brandName = value.productDetails?.brandName
                    // The brand section is shown only when it has something besides its title.
                    val brandBlocks = if (brandName != null) {
                        listOfNotNull(
                            ProductBlock.BrandTitle,
                            value.brandListing
                                ?.takeIf { it.products.isNotEmpty() }
                                ?.let { ProductBlock.BrandProducts(brandName, it, count) },
                            value.brandCategories
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { ProductBlock.BrandCategories(brandName, it.take(count)) }
                        ).takeIf { it.size > 1 } ?: emptyList()
                    } else {
                        emptyList()
                    }
                    blocks.addAll(brandBlocks)
                    // While the state is not fully loaded, a loading block trails the list, so
                    // partial results render with a loader at the bottom.
                    if (!value.isLoaded) {
                        blocks.add(loadingBlock)
                    }
                    // Any state that carries details clears a previous load error, because
                    // errorState is reset to None here.
                    items.value = blocks
                    errorState.value = loadedState
                } else {
                    val blocks = ArrayList<ProductBlock>()
                    value.productDetails?.let { productDetails ->
                        val header = ArrayList<ProductBlock>()
                        header.add(ProductBlock.ServiceHeader(productDetails))
                        val labels = ArrayList<ProductLabel>()
                        // The duration label comes from the first group whose name matches the
                        // first constant and that holds a value named by the second. The matched
                        // property must carry at least one value, since first() throws on an empty
                        // list.
                        val durationGroup = productDetails.propertyGroups.firstOrNull { group ->
                            group.name == "\u0423\u0441\u043b\u0443\u0433\u0438" &&
                                group.values.any {
                                    it.name == "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                                }
                        }
                        durationGroup?.values
                            ?.firstOrNull {
                                it.name == "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                            }
                            ?.let { labels.add(DurationLabel(it.values.first())) }
                        productDetails.shields?.let { shields ->
                            labels.addAll(shields.map { ShieldLabel(it) })
                        }
                        // In the service layout the labels block is always added, even when it is
                        // empty.
                        header.add(ProductBlock.Labels(labels))
                        header.add(ProductBlock.Code(productDetails.productId))
                        header.add(ProductBlock.Gallery(productDetails.images))
                        header.add(ProductBlock.Price.Service(productDetails.price))
                        // The title is added only when there are property groups. Values named
                        // like the duration constant are filtered out because they already appear
                        // as the duration label, and the remaining values of all groups are
                        // flattened in comparator order.
                        val properties: List<ProductBlock> = if (productDetails.propertyGroups.isNotEmpty()) {
                            val propertyBlocks = ArrayList<ProductBlock>()
                            propertyBlocks.add(ProductBlock.Title(R.string.service_card_properties_block_title))
                            propertyBlocks.addAll(
                                productDetails.propertyGroups
                                    .sortedWith(ServicePropertyGroupComparator())
                                    .map { group ->
                                        group.values
                                            .filter {
                                                it.name != "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                                            }
                                            .map { ProductBlock.ServiceProperty(it) }
                                    }
                                    .flatten()
                            )
                            propertyBlocks
                        } else {
                            emptyList()
                        }
                        header.addAll(properties)
                        blocks.addAll(header)
                    }
                    value.productDescription?.let {
                        blocks.addAll(DescriptionBlocksMapper.map(it))
                    }
                    if (!value.isLoaded) {
                        blocks.add(loadingBlock)
                    }
                    items.value = blocks
                    errorState.value = loadedState
                }
                // Reads the state stored at the top of the setter, so this is the same object as
                // value.
                val productDetails = cardInfo.productDetails
                // Price precedence: a disabled product or a hidden price wins over everything,
                // then unavailability, then presence in the cart; only otherwise is the numeric
                // price shown.
                val hidePrice = productDetails?.isDisabled.orFalse() || productDetails?.price?.isHidden.orFalse()
                val priceState = if (hidePrice) {
                    PriceState.Hidden
                } else {
                    val info = cardInfo
                    if (info.productDetails?.isAvailable == false) {
                        PriceState.NotAvailable
                    } else if (info.isInCart) {
                        PriceState.InCart
                    } else {
                        PriceState.Available(details.price.price)
                    }
                }
                buyState.value = priceState
            }
        }

    /**
     * Read from remote config once per ViewModel on first use. The Long is narrowed to Int. The
     * same value sets the request size for accessories and services and the number of slider items
     * shown.
     */
    val pdpSliderCount: Int by lazy { remoteConfigInteractor.getLongValue("pdp_slider_count").toInt() }

    override val presenterEvents: SingleLiveEvent<ProductCardEffect> = SingleLiveEvent()

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<LoadError>()
    val items = MutableLiveData<List<ProductBlock>>()
    val bottomBarVisibility = MutableLiveData<Boolean>()
    val comparedState = MutableLiveData<Boolean>()
    val productTypeState = MutableLiveData<ProductDetails.ProductType>()
    val buyState = MutableLiveData<PriceState>()

    override val price: LiveData<PriceState>
        get() = buyState

    override val isCompared: LiveData<Boolean>
        get() = comparedState

    override val isLoading: LiveData<Boolean>
        get() = loadingState

    override val error: LiveData<LoadError>
        get() = errorState

    override val isLoadCompleted: LiveData<Boolean>
        get() = bottomBarVisibility

    override val brandProducts: LiveData<List<ProductBlock>>
        get() = items

    override val productType: LiveData<ProductDetails.ProductType>
        get() = productTypeState

    /**
     * The compare, wish list and cart subscriptions start as soon as the ViewModel is created.
     * They do not wait for the details to load and rely only on args.productId.
     */
    init {
        sendEvent(ProductCardEvent.SubscribeCompareState)
        sendEvent(ProductCardEvent.SubscribeWishList)
        sendEvent(ProductCardEvent.SubscribeCartPresence)
    }

    /**
     * A null category id means no navigation. The listing is opened with the product code as the
     * level7 facet value.
     */
    fun openCategory(categoryId: Long?) {
        categoryId?.let {
            val params = CalbeRixArgs.Builder(
                CatalogTree.TreeInfo(it),
                SmallFacetValue(level7 = cardInfo.productDetails?.productCode)
            ).build()
            navigateTo(ListingDirection(params.toBundle()))
        }
    }

    /**
     * Every failure clears the loading flag, whichever event caused it.
     */
    override fun handleError(event: ProductCardEvent, e: Throwable) {
        loadingState.value = false
        Timber.d(e)
        when (e) {
            is UnableToLoadProductDetails -> errorState.value = LoadError.Error(e.internalError)
            is CompareProductLimitExceededException -> sendPresenterEvent(
                ProductCardEffect.CompareLimitError(
                    e.limit
                )
            )
            else -> {
                // A failed compare toggle reports the current compared state back, so the view can
                // fall back to it. Nothing is sent if that state was never received. A failed chat
                // lookup still opens the chat, just without user and device info.
                when (event) {
                    is ProductCardEvent.CompareClicked -> {
                        comparedState.value?.let {
                            val throwable = CompareStateChangeException(it)
                            sendPresenterEvent(
                                ProductCardEffect.CompareStateChanged(
                                    it,
                                    null,
                                    throwable
                                )
                            )
                        }
                    }
                    is ProductCardEvent.ChatMenuItemClicked -> navigateTo(MessageDirection(null, null))
                    else -> super.handleError(event, e)
                }
            }
        }
    }

    /**
     * Chat info is awaited before navigating; a failure here is routed to handleError, which opens
     * the chat without it.
     */
    suspend fun handleChatMenuItemClicked(os: String, deviceId: String) {
        val info = getInfoForChatOperation.run(viewModelScope, GetInfoForChatOperation.Params(os, deviceId)).await()

        val userInfo = info.userInfo.mapToChatUserInfo()
        val deviceInfo = info.deviceInfo.mapToChatDeviceInfo()

        navigateTo(MessageDirection(userInfo, deviceInfo))
    }

    override suspend fun handleEvent(event: ProductCardEvent) {
        when (event) {
            is ProductCardEvent.BackClicked -> navigateBack()
            is ProductCardEvent.ChatMenuItemClicked -> executeSafely {
                handleChatMenuItemClicked(event.os, event.deviceId)
            }
            is ProductCardEvent.CopyArticle -> sendPresenterEvent(
                ProductCardEffect.CopyArticle(
                    event.article
                )
            )
            is ProductCardEvent.ShareClicked -> executeSafely {
                cardInfo.productDetails?.let {
                    sendPresenterEvent(
                        ProductCardEffect.ShareProductCard(
                            it.shareLink
                        )
                    )
                }
                delay(1000L)
            }
            is ProductCardEvent.ShieldClicked -> {
                val params = WebFragmentArgs.Builder(event.shield.url).build()
                navigateTo(WebDirection(params.toBundle()))
            }
            is ProductCardEvent.ProductGalleryClicked -> cardInfo.productDetails?.let {
                val params = ProductGalleryBottomSheetFragmentArgs.Builder(it)
                    .setImagePosition(event.imagePosition)
                    .build()
                navigateTo(ProductGalleryDirection(params.toBundle()))
            }
            is ProductCardEvent.ReadAllDescriptionClicked -> cardInfo.productDescription?.description?.let {
                val params = ProductDescriptionFragmentArgs.Builder(
                    it,
                    event.dialogTitle
                ).build()
                navigateTo(ProductDescriptionDirection(params.toBundle()))
            }
            is ProductCardEvent.RatingClicked -> {
                // Scrolls to the first reviews or no-reviews block in the current list. If no
                // reviews section has been built yet, nothing happens.
                items.value?.let {
                    val index = it.indexOfFirst { block ->
                        block is ProductBlock.Reviews || block is ProductBlock.NoReviews
                    }
                    if (index >= 0) sendPresenterEvent(ProductCardEffect.ScrollCardTo(index))
                }
            }
            is ProductCardEvent.AllPropertiesClicked -> cardInfo.productDetails?.let {
                val params = ProductPropertiesFragmentArgs.Builder(it).build()
                navigateTo(ProductPropertiesDirection(params.toBundle()))
            }
            is ProductCardEvent.ReviewClicked -> cardInfo.productDetails?.let {
                val params = ProductReviewsFragmentArgs.Builder(
                    it.productId,
                    it.totalReviews ?: 0,
                    it.productName
                ).setPosition(event.position).build()
                navigateTo(ProductReviewsDirection(params.toBundle()))
            }
            is ProductCardEvent.QuestionsClicked -> {
                val info = cardInfo
                val productDetails = info.productDetails
                val productReviews = info.productReviews
                // Both are required because the topic id comes from the reviews section; until
                // reviews load, the click is ignored.
                if (productDetails != null && productReviews != null) {
                    val params = ProductQuestionsFragmentArgs.Builder(
                        productDetails.productId,
                        productDetails.productName,
                        productReviews.topicId
                    ).build()
                    navigateTo(ProductQuestionsDirection(params.toBundle()))
                }
            }
            is ProductCardEvent.AccessoryClicked -> openProductCard(event.productId)
            is ProductCardEvent.ServiceClicked -> openProductCard(event.productId)
            is ProductCardEvent.AllAccessoriesClicked -> {
                // These use the id from the arguments rather than the loaded details, so they work
                // before the card has loaded.
                val params = ProductAccessoriesFragmentArgs.Builder(args.productId).build()
                navigateTo(ProductAccessoriesDirection(params.toBundle()))
            }
            is ProductCardEvent.AllServicesClicked -> {
                val params = ProductServicesFragmentArgs.Builder(args.productId).build()
                navigateTo(ProductServicesDirection(params.toBundle()))
            }
            is ProductCardEvent.WriteReviewClicked -> {
                val params = ProductNewReviewFragmentArgs.Builder(args.productId).build()
                navigateTo(NewReviewDirection(params.toBundle()))
            }
            is ProductCardEvent.DescriptionClicked -> cardInfo.productDescription?.let {
                val params = ProductDescriptionDetailsFragmentArgs.Builder(it).build()
                navigateTo(ProductDescriptionDetailsDirection(params.toBundle()))
            }
            is ProductCardEvent.PurchaseReturnInfoClicked -> navigateTo(PurchaseReturnInfoDirection)
            is ProductCardEvent.InfoClicked -> navigateTo(InfoDirection)
            is ProductCardEvent.ToCartClicked -> executeSafely {
                handleToCartClicked()
            }
            is ProductCardEvent.LoadProductDetails -> executeSafely {
                handleGetProductDetails()
            }
            is ProductCardEvent.SubscribeCompareState -> executeSafely {
                // distinctUntilChanged keeps repeated identical compare states from reaching the
                // collector again.
                subscribeCompareItemStateUseCase.run(viewModelScope, ProductFlowUseCase.Params(args.productId))
                    .distinctUntilChanged()
                    .collect(CompareStateCollector(this@ProductCardViewModel))
            }
            is ProductCardEvent.CompareClicked -> executeSafely {
                // The click is ignored until a compare state has been received. Adding also needs
                // the category id and name from the loaded details; without them the click
                // silently does nothing.
                val compared = isCompared.value ?: return@executeSafely
                if (compared) {
                    removeCompareItemsUseCase.run(
                        viewModelScope,
                        RemoveCompareItemsUseCase.Params(listOf(args.productId))
                    ).await()
                } else {
                    val productCategory = cardInfo.productDetails?.categoryId ?: return@executeSafely
                    val productCategoryName = cardInfo.productDetails?.categoryName ?: return@executeSafely
                    addCompareItemUseCase.run(
                        viewModelScope, CompareItem(
                            productCategory,
                            productCategoryName,
                            args.productId
                        )
                    ).await()
                }
            }
            is ProductCardEvent.RetryClicked -> executeSafely {
                handleGetProductDetails()
            }
            is ProductCardEvent.SubscribeWishList -> executeSafely {
                // The product counts as a favourite only for entries in one of these three states.
                observeWishListEntryUseCase.run(
                    viewModelScope,
                    SkuStatesFlowUseCase.Params(
                        args.productId,
                        listOf(EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED)
                    )
                ).collect(FavoriteStateCollector(this@ProductCardViewModel))
            }
            is ProductCardEvent.AvailabilityDeliveryClicked -> {
            }

            is ProductCardEvent.AvailabilityPickupClicked -> {
            }

            is ProductCardEvent.SaveAsRecentlyViewed -> executeSafely {
                addRecentlyViewedOperation.run(
                    viewModelScope,
                    RecentlyViewedItem(args.productId, event.productType)
                ).await()
            }
            is ProductCardEvent.BrandProductClicked -> openProductCard(event.productId)
            is ProductCardEvent.CategoryClicked -> openCategory(cardInfo.productDetails?.categoryId)
            is ProductCardEvent.BrandCategoryClicked -> openCategory(event.category.id)
            is ProductCardEvent.SubscribeCartPresence -> executeSafely {
                // The cart is looked up by the product id as a string.
                observePresenceInCartUseCase.run(viewModelScope, args.productId.toString())
                    .collect(CartPresenceCollector(this@ProductCardViewModel))
            }
        }
    }

    suspend fun handleGetProductDetails() {
        // Loading runs only while no blocks have been published. Once a state with details has set
        // items, later load or retry events do nothing. Retry therefore only reloads when every
        // earlier attempt ended before any details arrived.
        if (items.value == null) {
            loadingState.value = true
            retrieveProductCardOperation.run(
                viewModelScope,
                RetrieveProductCardOperation.Params(
                    GetProductDetailsOperation.Params(args.productId),
                    ProductReviewsParams(args.productId, 1, withPhotosOnly = false),
                    GetProductAccessoriesOperation.Params(listOf(args.productId), pdpSliderCount),
                    GetProductServicesOperation.Params(listOf(args.productId), pdpSliderCount),
                    GetProductAvailabilityOperation.Params(listOf(args.productId))
                )
            ).collect(ProductCardResultCollector(this))
        }
    }

    suspend fun handleToCartClicked() {
        // When the product is already in the cart, the button opens the cart instead of adding it
        // again.
        if (cardInfo.isInCart) {
            sendAnalytics(CommonEvent.ViewCartScreen(cardInfo.productDetails?.productName))
            sendPresenterEvent(ProductCardEffect.OpenCart)
            return
        }
        val params = PutProductToCartOperation.Params(
            args.productId.toString(),
            cardInfo.productDetails?.productType?.name
        )
        putProductToCartOperation.run(viewModelScope, params).await()
        // Analytics are sent only after the put completes; if await throws, nothing is reported.
        cardInfo.productDetails?.let {
            sendAnalytics(CommonEvent.AddToCart(it.productId.toString(), it.price.price.toDouble(), it.productName))
        }
    }

    /**
     * Opens another product card on top of the current one rather than replacing its state.
     */
    fun openProductCard(productId: Long) {
        val params = ProductCardFragmentArgs.Builder(productId).build()
        navigateTo(ProductCardDirection(params.toBundle()))
    }
}
