/*
 * Presents a single product or service card. It loads the card data once, keeps watching the
 * product's compare, wish-list and cart state, and routes the screen's events to navigation,
 * effects and use cases. Each new ProductCardState assigned to cardInfo rebuilds the ordered block
 * list in items, clears errorState and recalculates buyState. processEvent sends every event to
 * its handler, and work wrapped in executeSafely can fail. handleError then turns known exceptions
 * into error states or effects, and passes anything else to the base class. Several handlers read
 * cardInfo and args, so they do nothing until the card details have loaded.
 */
package ru.pelvelor.eldo.presentation.product.productcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.isNotNullOrEmpty
import app.mapping.mapToChatDeviceInfo
import app.mapping.mapToChatUserInfo
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.orFalse
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import app.config.access.RemoteConfigReader
import app.compare.CompareItem
import app.product.recent.RecentlyViewedItem
import app.cart.usecase.GetLocalCartByIdUseCase
import app.compare.usecase.ProductFlowUseCase
import app.favorites.usecase.SkuStatesFlowUseCase
import app.product.accessories.ProductAccessoriesOperation
import app.product.availability.ProductAvailabilityOperation
import app.product.details.ProductDetailsOperation
import app.product.usecase.ProductTopicListUseCase
import app.usecase.productservices.ProductServicesOperation
import app.usecase.productservices.ProductServicesOperation as GetProductServicesOperation
import app.usecase.productservices.ProductServicesOperation as GetProductAccessoriesOperation
import app.navigation.directions.InfoDirection
import app.navigation.NavDirection
import app.gbp.list.GbpListBottomSheetFragmentArgs
import app.navigation.NavDirection.ListingDirection
import app.navigation.directions.MessageDirection
import app.navigation.directions.NewReviewDirection
import app.navigation.NavDirection.ProductAccessoriesDirection
import app.navigation.NavDirection.ProductCardDirection
import app.navigation.directions.ProductDescriptionDetailsDirection
import app.navigation.directions.ProductDescriptionDirection
import app.navigation.directions.ProductGalleryDirection
import app.navigation.NavDirection.ProductPropertiesDirection
import app.navigation.directions.ProductQuestionsDirection
import app.navigation.NavDirection.ProductReviewsDirection
import app.navigation.NavDirection.ProductServicesDirection
import app.navigation.directions.PurchaseReturnInfoDirection
import app.navigation.NavDirection.WebDirection
import app.base.presentation.BaseEventViewModel
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.CalbeRixArgs as ProductQuestionsFragmentArgs
import app.calberix.listing.CalbeRixArgs as ProductDescriptionFragmentArgs
import app.insurance.productchooser.ProductDescriptionMappingKt
import app.presentation.livedata.SingleLiveEvent
import app.product.accessories2.ProductAccessoriesFragmentArgs
import app.product.card.ProductCardFragmentArgs
import app.product.card.PropertyGroupComparator
import app.product.card.PropertyGroupComparator as ServicePropertyGroupComparator
import app.product.card.PropertyGroupNameComparator
import app.product.card.delegates.ProductBlock
import app.product.card.item.ProductLabel
import app.product.card.observers.ProductStateCollector
import app.product.card.observers.ProductStateCollector as CompareStateCollector
import app.product.card.observers.ProductStateCollector as CartPresenceCollector
import app.product.card.observers.FavoriteStateCollector
import app.product.card.observers.ProductFlagCollector
import app.product.card.observers.ProductCardViewModel2
import app.product.card.observers.ProductCardViewModel2 as ProductCardContract
import app.product.card.observers.ProductCardViewModel2.LoadError
import app.product.card.observers.ProductCardViewModel2.PriceState
import app.product.card.observers.ProductCardViewModel2.ProductCardEffect
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import app.product.card.observers.ProductCardViewModel2.ProductCardState
import app.product.card.observers.ProductCardResultCollector
import androidx.core.os.bundleOf
import app.product.gallery.ProductGalleryBottomSheetFragmentArgs
import app.product.newreview.ui.ProductNewReviewFragmentArgs
import product.properties.ProductPropertiesFragmentArgs
import product.properties.ProductPropertiesFragmentArgs as ProductDescriptionDetailsFragmentArgs
import product.reviews.ProductReviewsFragmentArgs
import ru.pelvelor.eldo.presentation.product.services2.ProductServicesFragmentArgs
import app.web.ui.WebFragmentArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.checkout.model.CartMaterialList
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
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase as GetProductAvailabilityOperation
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import timber.log.Timber

/**
 * The view model both runs the event loop through BaseEventViewModel and serves as
 * ProductCardContract, which exposes the LiveData fields below through the contract getters.
 */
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
     * Built from the saved state on first access. The three subscriptions started in init read
     * args.productId, so this is first read during construction.
     */
    val args: ProductCardFragmentArgs by lazy {
        ProductCardFragmentArgs.fromBundle(savedState.toBundle())
    }

    // Every new state rebuilds the list of card blocks and the price state.
    var cardInfo: ProductCardState = ProductCardState()
        set(value) {
            // The field is stored before anything else, so the reads of cardInfo further down
            // return this new state and not the previous one.
            field = value
            val loadingBlock = ProductBlock.EmptyBlock.INSTANCE
            val loadedState = LoadError.NoError.INSTANCE
            val details = value.productDetails
            if (details != null) {
                // Ordinal 2 is the service type, which has its own layout.
                if (details.productType.ordinal != 2) {
                    // Product branch order: header, accessories, services, reviews, description,
                    // availability, divider, brand section, and then the loading block if loading
                    // is still running.
                    val blocks = ArrayList<ProductBlock>()
                    value.productDetails?.let { productDetails ->
                        val header = ArrayList<ProductBlock>()
                        header.add(ProductBlock.ProductTitleBlock(productDetails))
                        // The new and showcase labels depend on shields being non-null. If shields
                        // is null, no labels block is added at all, even when newFlag is true.
                        if (productDetails.shields != null) {
                            val labels = ArrayList<ProductLabel>()
                            if (productDetails.newFlag == true) {
                                labels.add(ProductLabel.PropertyLabel(R.string.product_card_label_new))
                            }
                            if (productDetails.sampleFlag == true) {
                                labels.add(ProductLabel.PropertyLabel(R.string.product_card_label_showcase))
                            }
                            productDetails.shields?.let { shields ->
                                labels.addAll(shields.map { ProductLabel.Shield(it) })
                            }
                            header.add(ProductBlock.LabelsBlock(labels))
                        }
                        header.add(ProductBlock.VendorCodeBlock(productDetails.productId))
                        header.add(ProductBlock.ImagesBlock(productDetails.imageList ?: emptyList()))
                        header.add(ProductBlock.PriceBlock.ProductPriceBlock(productDetails.prices, productDetails.credit))
                        // Null bonus values count as 0. For example, bonus 0 with extendedBonus
                        // null adds no block, while bonus 0 with extendedBonus 50 adds one.
                        productDetails.bonusData
                            ?.takeIf { (it.bonus ?: 0) > 0 || (it.extendedBonus ?: 0) > 0 }
                            ?.let { header.add(ProductBlock.BonusesBlock(it)) }
                        header.add(ProductBlock.PropertiesBlockTitle(R.string.product_card_properties_block_title))
                        // Sorts the groups, keeps the first eight, and turns each into one block
                        // holding its lowest-priority value. A group with no values is dropped, so
                        // ten groups with one empty group among the first eight give seven blocks.
                        header.addAll(
                            productDetails.propertyGroups
                                .sortedWith(ServicePropertyGroupComparator())
                                .take(8)
                                .mapNotNull { group ->
                                    group.propertyValues.minByOrNull { it.priority }?.let { ProductBlock.ProductPropertyValueBlock(it) }
                                }
                        )
                        // The show-all entry is added even when no property blocks came out of the
                        // step above.
                        header.add(ProductBlock.PropertiesShowAll.INSTANCE)
                        blocks.addAll(header)
                    }
                    // A null productAccessories adds nothing. A non-null one with an empty or null
                    // list also adds nothing.
                    value.productAccessories?.let { productAccessories ->
                        val count = pdpSliderCount
                        val accessoryBlocks = ArrayList<ProductBlock>()
                        if (productAccessories.productList.isNotNullOrEmpty()) {
                            accessoryBlocks.add(ProductBlock.AccessoriesBlockTitle.INSTANCE)
                            accessoryBlocks.add(
                                ProductBlock.AccessoriesSlider(productAccessories.productList?.take(count) ?: emptyList())
                            )
                            // With pdpSliderCount 10, a total of 10 or more adds the show-all
                            // entry and a total of 9 does not, even though the slider is cut to at
                            // most 10 items in both cases.
                            if (productAccessories.total >= count) {
                                accessoryBlocks.add(ProductBlock.AccessoriesShowAll.INSTANCE)
                            }
                        }
                        blocks.addAll(accessoryBlocks)
                    }
                    // Follows the same rules as accessories, but uses totalCount and the services
                    // list.
                    value.productServices?.let { productServices ->
                        val count = pdpSliderCount
                        val serviceBlocks = ArrayList<ProductBlock>()
                        if (productServices.services.isNotNullOrEmpty()) {
                            serviceBlocks.add(ProductBlock.ServicesBlockTitle.INSTANCE)
                            serviceBlocks.add(
                                ProductBlock.ServicesSlider(productServices.services?.take(count) ?: emptyList())
                            )
                            if (productServices.totalCount >= count) {
                                serviceBlocks.add(ProductBlock.ServicesShowAll.INSTANCE)
                            }
                        }
                        blocks.addAll(serviceBlocks)
                    }
                    // A null productReviews adds nothing. A loaded but empty reviews list shows
                    // the absent block instead of the title, slider and show-all entry.
                    value.productReviews?.let { productReviews ->
                        val count = pdpSliderCount
                        val reviewBlocks = ArrayList<ProductBlock>()
                        if (!productReviews.reviews.isNullOrEmpty()) {
                            reviewBlocks.add(ProductBlock.ReviewsBlockTitle(productReviews.totalReview))
                            productReviews.reviews?.let {
                                reviewBlocks.add(ProductBlock.ReviewsSlider(it.take(count)))
                            }
                            // Unlike accessories and services, show-all is added whenever any
                            // reviews exist, whatever their total.
                            reviewBlocks.add(ProductBlock.ReviewsShowAll.INSTANCE)
                        } else {
                            reviewBlocks.add(ProductBlock.ReviewsAbsentBlock.INSTANCE)
                        }
                        blocks.addAll(reviewBlocks)
                    }
                    // The description blocks are produced by ProductDescriptionMappingKt and added
                    // as they come.
                    value.productDescription?.let {
                        blocks.addAll(ProductDescriptionMappingKt.toDescriptionItems(it))
                    }
                    value.productAvailability?.let { availabilityInfo ->
                        val availabilityBlocks = ArrayList<ProductBlock>()
                        // Only the first availability entry is used, and any later entries are
                        // ignored.
                        availabilityInfo.firstOrNull()?.let { availability ->
                            if (availability.pickup != null || availability.delivery != null ||
                                availability.expressDelivery != null
                            ) {
                                // The title appears only if at least one of the three options
                                // exists, so an entry with all three null adds no blocks.
                                availabilityBlocks.add(ProductBlock.AvailabilityTitle.INSTANCE)
                            }
                            availability.pickup?.let { availabilityBlocks.add(ProductBlock.AvailabilityPickupBlock(it)) }
                            availability.delivery?.let {
                                availabilityBlocks.add(ProductBlock.AvailabilityDeliveryBlock(DeliveryType.DEFAULT, it))
                            }
                            availability.expressDelivery?.let {
                                availabilityBlocks.add(ProductBlock.AvailabilityDeliveryBlock(DeliveryType.EXPRESS, it))
                            }
                        }
                        blocks.addAll(availabilityBlocks)
                    }
                    // The divider is added in every product-branch rebuild, before the brand
                    // section.
                    blocks.add(ProductBlock.Divider.INSTANCE)
                    val count = pdpSliderCount
                    val brandName = value.productDetails?.brandName
                    // The brand section is shown only when it has something besides its title.
                    val brandBlocks = if (brandName != null) {
                        // WhatElseBlock is always in the list, so a size above 1 means at least
                        // one brand block was added. Products present with categories empty gives
                        // two blocks and is kept. Both missing gives one block, which becomes an
                        // empty list.
                        listOfNotNull(
                            ProductBlock.WhatElseBlock.INSTANCE,
                            value.brandProducts
                                ?.takeIf { it.data.isNotEmpty() }
                                ?.let { ProductBlock.BrandProductsBlock(brandName, it, count) },
                            value.brandCategories
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { ProductBlock.BrandCategoriesBlock(brandName, it.take(count)) }
                        ).takeIf { it.size > 1 } ?: emptyList()
                    } else {
                        emptyList()
                    }
                    blocks.addAll(brandBlocks)
                    // The EmptyBlock held in loadingBlock is added at the end while loadCompleted
                    // is false and disappears on the next state once loading completes.
                    if (!value.loadCompleted) {
                        blocks.add(loadingBlock)
                    }
                    // postValue can be called from any thread, and the main thread applies only
                    // the latest value. Rapid state changes can therefore skip intermediate lists.
                    items.postValue(blocks)
                    // Each rebuild sets errorState to NoError, which replaces any earlier error
                    // once a state with details arrives.
                    errorState.postValue(loadedState)
                } else {
                    // Service branch order: header with labels, vendor code, images, service price
                    // and properties, then description and the loading block. It has no
                    // accessories, reviews, availability or brand sections.
                    val blocks = ArrayList<ProductBlock>()
                    value.productDetails?.let { productDetails ->
                        val header = ArrayList<ProductBlock>()
                        header.add(ProductBlock.ServiceTitleBlock(productDetails))
                        // Unlike the product branch, the labels block is always added here, even
                        // when it ends up empty.
                        val labels = ArrayList<ProductLabel>()
                        // Finds the first group whose name equals the group literal and that holds
                        // a value whose name equals the property literal. The first value of that
                        // property becomes the duration label.
                        val durationGroup = productDetails.propertyGroups.firstOrNull { group ->
                            group.propertyGroupName == "\u0423\u0441\u043b\u0443\u0433\u0438" &&
                                group.propertyValues.any {
                                    it.name == "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                                }
                        }
                        durationGroup?.propertyValues
                            ?.firstOrNull {
                                it.name == "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                            }
                            ?.let { labels.add(ProductLabel.ServiceDurationLabel(it.value.first())) }
                        productDetails.shields?.let { shields ->
                            labels.addAll(shields.map { ProductLabel.Shield(it) })
                        }
                        header.add(ProductBlock.LabelsBlock(labels))
                        header.add(ProductBlock.VendorCodeBlock(productDetails.productId))
                        header.add(ProductBlock.ImagesBlock(productDetails.imageList ?: emptyList()))
                        header.add(ProductBlock.PriceBlock.ServicePriceBlock(productDetails.prices))
                        // The properties title is added only when groups exist. All groups are
                        // listed in name-comparator order with no limit of eight, and every value
                        // from every group becomes its own block.
                        val properties: List<ProductBlock> = if (productDetails.propertyGroups.isNotEmpty()) {
                            val propertyBlocks = ArrayList<ProductBlock>()
                            propertyBlocks.add(ProductBlock.PropertiesBlockTitle(R.string.service_card_properties_block_title))
                            propertyBlocks.addAll(
                                productDetails.propertyGroups
                                    .sortedWith(PropertyGroupNameComparator())
                                    .map { group ->
                                        group.propertyValues
                                            .filter {
                                                // Values with the same name as the duration property
                                                // are removed from every group, because that
                                                // property is already shown as a label.
                                                it.name != "\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c"
                                            }
                                            .map { ProductBlock.ServicePropertyValueBlock(it) }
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
                        blocks.addAll(ProductDescriptionMappingKt.toDescriptionItems(it))
                    }
                    if (!value.loadCompleted) {
                        blocks.add(loadingBlock)
                    }
                    items.postValue(blocks)
                    errorState.postValue(loadedState)
                }
                // The price state is worked out from the details of the new state for both
                // branches. When the state has no details, none of items, errorState or buyState
                // change.
                val productDetails = cardInfo.productDetails
                // A null flag counts as false, so the price is hidden only when hideBuyFlag or
                // hidePriceFlag is actually true.
                val hidePrice = productDetails?.hideBuyFlag.orFalse() || productDetails?.prices?.hidePriceFlag.orFalse()
                // The first matching case wins: hidden, then unavailable, then in cart, then
                // price. For example, no hide flags, availableToBuy true and presentInCart true
                // gives InCart. A null availableToBuy does not count as unavailable.
                val priceState = if (hidePrice) {
                    PriceState.Hidden.INSTANCE
                } else {
                    val info = cardInfo
                    if (info.productDetails?.availableToBuy == false) {
                        PriceState.Unavailable.INSTANCE
                    } else if (info.presentInCart) {
                        PriceState.InCart.INSTANCE
                    } else {
                        PriceState.Price(details.prices.price)
                    }
                }
                buyState.postValue(priceState)
            }
        }

    /**
     * Read from remote config once and then cached. The Long is narrowed with toInt. The same
     * number limits every slider and is used as the page size for the accessories and services
     * requests.
     */
    val pdpSliderCount: Int by lazy { remoteConfigInteractor.getLongValue("pdp_slider_count").toInt() }

    override val presenterEvents: SingleLiveEvent<ProductCardEffect> = SingleLiveEvent()

    /**
     * These fields hold the screen state. The contract getters below expose them as read-only
     * LiveData.
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<LoadError>()
    val items = MutableLiveData<List<ProductBlock>>()
    val bottomBarVisibility = MutableLiveData<Boolean>()
    val comparedState = MutableLiveData<Boolean>()
    val productTypeState = MutableLiveData<ProductDetails.ProductType>()
    val buyState = MutableLiveData<PriceState>()

    override fun getPrice(): LiveData<PriceState> = buyState

    override fun isCompareEnabled(): LiveData<Boolean> = comparedState

    override fun isLoading(): LiveData<Boolean> = loadingState

    override fun getError(): LiveData<LoadError> = errorState

    /**
     * The contract's load-completed value is held in bottomBarVisibility.
     */
    override fun isLoadCompleted(): LiveData<Boolean> = bottomBarVisibility

    /**
     * This getter returns the whole block list in items, not only the brand blocks.
     */
    override fun getBrandProducts(): LiveData<List<ProductBlock>> = items

    override fun getProductType(): LiveData<ProductDetails.ProductType> = productTypeState

    /**
     * The compare, wish-list and cart-presence subscriptions start as soon as the view model
     * exists, before any load event, and they run on viewModelScope.
     */
    init {
        handleEvent(ProductCardEvent.SubscribeCompareState.INSTANCE)
        handleEvent(ProductCardEvent.SubscribeWishList.INSTANCE)
        handleEvent(ProductCardEvent.SubscribeCartPresence.INSTANCE)
    }

    /**
     * A null category id means no navigation. The listing is opened filtered by the product's
     * brand.
     */
    fun openCategory(categoryId: Long?) {
        categoryId?.let {
            // The brand code comes from the loaded details. If the details are not loaded yet, the
            // facet gets a null seoURL.
            val params = ProductDescriptionFragmentArgs.Builder(
                CatalogTree.TreeInfo(it),
                SmallFacetValue(seoURL = cardInfo.productDetails?.brandCode)
            ).build()
            navigateTo(ListingDirection(params.toBundle()))
        }
    }

    /**
     * Receives the failure together with the event that caused it, so the same exception can be
     * handled differently depending on which event failed.
     */
    override fun handleError(event: ProductCardEvent, e: Throwable) {
        // Every failure turns off the loading indicator first, whichever event caused it.
        loadingState.postValue(false)
        Timber.d(e)
        when (e) {
            is UnableToLoadProductDetails -> errorState.postValue(LoadError.Error(e.isInternalError))
            is CompareProductLimitExceededException -> sendPresenterEvent(
                ProductCardEffect.CompareLimitError(
                    e.limit
                )
            )
            else -> {
                // Failures not matched above are handled by event. A failed compare change or chat
                // lookup gets a specific response, and everything else goes to the base class.
                when (event) {
                    is ProductCardEvent.CompareClicked -> {
                        // The effect reports the compare state as it was before the change,
                        // wrapped in CompareStateChangeException. If no compare state has arrived
                        // yet, nothing is sent.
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
     * Suspends until the chat info arrives and then opens the message screen with the mapped user
     * and device info. If this throws, handleError still opens the message screen, with null info.
     */
    suspend fun handleChatMenuItemClicked(os: String, deviceId: String) {
        val info = getInfoForChatOperation.execute(viewModelScope, GetInfoForChatOperation.Params(os, deviceId)).await()

        val userInfo = info.userInfo.mapToChatUserInfo()
        val deviceInfo = info.deviceInfo.mapToChatDeviceInfo()

        navigateTo(MessageDirection(userInfo, deviceInfo))
    }

    /**
     * Every ProductCardEvent has a branch here. Branches wrapped in executeSafely may throw, and
     * handleError then deals with the failure.
     */
    override suspend fun processEvent(event: ProductCardEvent) {
        when (event) {
            is ProductCardEvent.Back -> navigateBack()
            is ProductCardEvent.ChatMenuItemClicked -> executeSafely {
                handleChatMenuItemClicked(event.os, event.deviceId)
            }
            is ProductCardEvent.CopyArticle -> sendPresenterEvent(
                ProductCardEffect.CopyArticle(
                    event.article
                )
            )
            is ProductCardEvent.ShareClicked -> executeSafely {
                // Nothing is shared before the details have loaded.
                cardInfo.productDetails?.let {
                    sendPresenterEvent(
                        ProductCardEffect.ShareProductCard(
                            it.shareLink
                        )
                    )
                }
                // This handler returns one second after the share effect is sent.
                delay(1000L)
            }
            is ProductCardEvent.LabelClicked -> {
                val params = WebFragmentArgs.Builder(event.label.link).build()
                navigateTo(WebDirection(params.toBundle()))
            }
            is ProductCardEvent.ProductGalleryClicked -> cardInfo.productDetails?.let {
                // Passes the full details and the position of the tapped image to the gallery.
                val params = ProductGalleryBottomSheetFragmentArgs.Builder(it)
                    .setImagePosition(event.imagePosition)
                    .build()
                navigateTo(ProductGalleryDirection(params.toBundle()))
            }
            is ProductCardEvent.ReadAllDescriptionClicked -> cardInfo.productDescription?.productDescription?.let {
                // The keys DescriptionBottomSheetFragmentArgs reads.
                val params = bundleOf("description" to it, "title" to event.dialogTitle)
                navigateTo(ProductDescriptionDirection(params))
            }
            is ProductCardEvent.RatingClicked -> {
                // Looks up the reviews slider or the no-reviews block in the current list and asks
                // the screen to scroll to its index. The reviews title is not matched. For
                // example, with the title at 14 and the slider at 15, the scroll goes to 15.
                // Without a reviews section, nothing is sent.
                items.value?.let {
                    val index = it.indexOfFirst { block ->
                        block is ProductBlock.ReviewsSlider || block is ProductBlock.ReviewsAbsentBlock
                    }
                    if (index >= 0) sendPresenterEvent(ProductCardEffect.ScrollCardTo(index))
                }
            }
            is ProductCardEvent.AllPropertiesClicked -> cardInfo.productDetails?.let {
                val params = ProductDescriptionDetailsFragmentArgs.Builder(it).build()
                navigateTo(ProductPropertiesDirection(params.toBundle()))
            }
            is ProductCardEvent.ReviewClicked -> cardInfo.productDetails?.let {
                // A null review count is passed as 0, and event.position is forwarded as the
                // starting position.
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
                // The topic id comes from the reviews data, so this click does nothing until both
                // the details and the reviews have loaded.
                if (productDetails != null && productReviews != null) {
                    val params = ProductNewReviewFragmentArgs.Builder(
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
                // The full accessories and services lists are opened with the product id from
                // args, so they work before the details load.
                val params = ProductAccessoriesFragmentArgs.Builder(args.productId).build()
                navigateTo(ProductAccessoriesDirection(params.toBundle()))
            }
            is ProductCardEvent.AllServicesClicked -> {
                val params = ProductServicesFragmentArgs.Builder(args.productId).build()
                navigateTo(ProductServicesDirection(params.toBundle()))
            }
            is ProductCardEvent.WriteReviewClicked -> {
                // The new review needs the name and the reviews topic as well, so the click is
                // ignored until details and reviews have loaded.
                val productDetails = cardInfo.productDetails
                val productReviews = cardInfo.productReviews
                if (productDetails != null && productReviews != null) {
                    val params = ProductNewReviewFragmentArgs.Builder(
                        args.productId,
                        productDetails.productName,
                        productReviews.topicId
                    ).build()
                    // Unlike the questions screen, this uses the product id from args and not the
                    // one in the details.
                    navigateTo(NewReviewDirection(params.toBundle()))
                }
            }
            is ProductCardEvent.DescriptionClicked -> cardInfo.productDescription?.let {
                // The key InstructionCertificateBottomSheetFragmentArgs reads.
                val params = bundleOf("productDescription" to it)
                navigateTo(ProductDescriptionDetailsDirection(params))
            }
            is ProductCardEvent.PurchaseReturnInfoClicked -> navigateTo(PurchaseReturnInfoDirection)
            is ProductCardEvent.InfoClicked -> navigateTo(InfoDirection)
            is ProductCardEvent.PriceGuaranteeClicked ->
                navigateTo(NavDirection.GbpListBottomSheetDirection(GbpListBottomSheetFragmentArgs.Builder(args.productId).build().toBundle()))
            is ProductCardEvent.ToCartClicked -> executeSafely {
                // Failures here, including a failed cart request, reach handleError with
                // ToCartClicked.
                handleToCartClicked()
            }
            is ProductCardEvent.LoadProductDetails -> executeSafely {
                handleGetProductDetails()
            }
            is ProductCardEvent.SubscribeCompareState -> executeSafely {
                // Consecutive equal values from the compare flow are dropped before they reach the
                // collector. The collect keeps running for as long as the flow emits.
                subscribeCompareItemStateUseCase.execute(viewModelScope, ProductFlowUseCase.ProductParams(args.productId))
                    .distinctUntilChanged()
                    .collect(FavoriteStateCollector(this@ProductCardViewModel))
            }
            is ProductCardEvent.CompareClicked -> executeSafely {
                // Nothing happens if no compare state has arrived yet. This handler does not write
                // comparedState itself.
                val compared = isCompareEnabled().value ?: return@executeSafely
                if (compared) {
                    removeCompareItemsUseCase.execute(
                        viewModelScope,
                        GetProductAvailabilityOperation.Params(listOf(args.productId))
                    ).await()
                } else {
                    // Adding needs both the category id and the category name from the details. If
                    // either is null, the click is ignored without any effect or error.
                    val productCategory = cardInfo.productDetails?.categoryId ?: return@executeSafely
                    val productCategoryName = cardInfo.productDetails?.categoryName ?: return@executeSafely
                    addCompareItemUseCase.execute(
                        viewModelScope, CompareItem(
                            productCategory,
                            productCategoryName,
                            args.productId
                        )
                    ).await()
                }
            }
            is ProductCardEvent.Retry -> executeSafely {
                handleGetProductDetails()
            }
            is ProductCardEvent.SubscribeWishList -> executeSafely {
                // Only wish-list entries in the three listed states are requested, and other
                // EntityState values are not included.
                observeWishListEntryUseCase.execute(
                    viewModelScope,
                    SkuStatesFlowUseCase.SkuStatesParams(
                        args.productId,
                        listOf(EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED)
                    )
                ).collect(ProductFlagCollector(this@ProductCardViewModel))
            }
            is ProductCardEvent.AvailabilityDeliveryClicked -> {
            }

            is ProductCardEvent.AvailabilityPickupClicked -> {
            }

            is ProductCardEvent.SaveAsRecentlyViewed -> executeSafely {
                // The product type comes from the event and not from cardInfo.
                addRecentlyViewedOperation.execute(
                    viewModelScope,
                    RecentlyViewedItem(args.productId, event.productType)
                ).await()
            }
            is ProductCardEvent.BrandProductClicked -> openProductCard(event.productId)
            is ProductCardEvent.CategoryClicked -> openCategory(cardInfo.productDetails?.categoryId)
            // The heart of the toolbar: the screen's favorites contract takes the details from here.
            is ProductCardEvent.ShowFavorites -> ProductCardFavoritesClickAction(this)()
            is ProductCardEvent.BrandCategoryClicked -> openCategory(event.category.categoryId)
            is ProductCardEvent.SubscribeCartPresence -> executeSafely {
                (observePresenceInCartUseCase.execute(viewModelScope, args.productId.toString()) as Flow<CartMaterialList.CartMaterialItem?>)
                    .collect(CartPresenceCollector(this@ProductCardViewModel))
            }
        }
    }

    /**
     * Loads only while no block list has been set. For example, after a failure items stays null
     * and Retry loads again, but once a list is posted, LoadProductDetails and Retry both do
     * nothing.
     */
    suspend fun handleGetProductDetails() {
        if (items.value == null) {
            // The loading indicator is turned on here. This method never turns it off, and
            // handleError turns it off on failure.
            loadingState.postValue(true)
            // One request covers details, the first topic page, accessories, services with
            // pdpSliderCount as the page size, and availability for this product. Its results are
            // collected into ProductCardResultCollector for as long as the flow emits.
            retrieveProductCardOperation.execute(
                viewModelScope,
                RetrieveProductCardOperation.Params(
                    ProductDetailsOperation.DetailsParams(args.productId),
                    ProductTopicListUseCase.Params(args.productId, 1, null, false, 0),
                    ProductAccessoriesOperation.AccessoriesParams(listOf(args.productId), pdpSliderCount),
                    GetProductAccessoriesOperation.Params(listOf(args.productId), pdpSliderCount),
                    ProductAvailabilityOperation.AvailabilityParams(listOf(args.productId))
                )
            ).collect(ProductCardResultCollector(this))
        }
    }

    /**
     * A product already in the cart opens the cart instead of adding it again. Otherwise the
     * product is added, and analytics are sent only after the add succeeds.
     */
    suspend fun handleToCartClicked() {
        if (cardInfo.presentInCart) {
            sendAnalytics(CommonEvent.ViewCartScreen(cardInfo.productDetails?.productName))
            sendPresenterEvent(ProductCardEffect.OpenCart.INSTANCE)
            return
        }
        // The product type name is null if the details have not loaded yet.
        val params = PutProductToCartOperation.Params(
            args.productId.toString(),
            cardInfo.productDetails?.productType?.name
        )
        putProductToCartOperation.execute(viewModelScope, params).await()
        // No AddToCart analytics are sent if the details are missing, even though the product was
        // added.
        cardInfo.productDetails?.let {
            sendAnalytics(CommonEvent.AddToCart(it.productId.toString(), it.prices.price.toDouble(), it.productName))
        }
    }

    /**
     * Opens another card on top of this one, built with only the new product id.
     */
    fun openProductCard(productId: Long) {
        val params = ProductCardFragmentArgs.Builder(productId).build()
        navigateTo(ProductCardDirection(params.toBundle()))
    }

    /**
     * Runs one event's work. A failure propagates to the base event loop, which passes it to
     * handleError with the event.
     */
    private suspend inline fun executeSafely(block: () -> Unit) {
        block()
    }
}
