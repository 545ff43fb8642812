/*
 * Drives a home feed screen: intents arrive in processEvent, which either navigates elsewhere or
 * starts a loader through perform. Each loader stores its result in one of the nullable cache
 * fields and calls buildFeed, which rebuilds the whole block list from every field and publishes
 * it on feedLiveData. The feed therefore grows as sources answer, in any order. Region and user
 * load at construction, a ScreenStarted intent starts the eight content loaders together, and
 * bonuses, bonus details and active orders each wait for their own intent.
 */
package ru.pelvelor.eldo.presentation.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.usecase.AuthFlowUseCase
import app.blog.ui.BlogFragmentArgs
import app.catalog.operation.LoadCatalogOperation
import app.catalog.operation.LoadCatalogSubtreeOperation
import app.config.access.RemoteConfigReader
import app.feed.cache.BannerCachingUseCase
import app.feed.cache.RegionProductDayListCachingOperation
import app.feed.cache.UserBonusesCachingUseCase
import app.feed.cache.UserBonusesDetailsCachingUseCase
import app.blog.BlogVideo
import app.feed.FeedProducts
import app.base.presentation.BaseEventViewModel
import app.feed.observers.FeedContract
import app.feed.observers.UserObserver
import app.feed.observers.FeedContract.FeedEffect
import app.feed.observers.FeedContract.FeedIntent
import app.feed.adapter.FeedItem
import app.feed.adapter.HomeBlock
import app.user.account.Order
import app.product.ProductDay
import app.feed.adapter.UserBonusItem
import app.user.account.UserBonusesDetails
import app.feed.view.notification.NotificationComparator
import app.mapping.isInComingDays
import app.mapping.isInPastDays
import app.mapping.isNotNullOrEmpty
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.NavDirection.BonusesDirection
import app.navigation.NavDirection.EvleLioDirection
import app.navigation.NavDirection.HitProductsDirection
import app.navigation.NavDirection.SaleProductsDirection
import app.navigation.NavDirection.UtilizationInfoDirection
import app.navigation.NavDirection.LoyaltyDescriptionDirection
import app.navigation.NavDirection.MainSearchDirection
import app.navigation.NavDirection.NotificationsDirection
import app.navigation.NavDirection.OrdersDirection
import app.navigation.NavDirection.ProductCardDirection
import app.navigation.NavDirection.PurchaseReturnsInfoDirection
import app.navigation.NavDirection.RecentlyViewedProductsDirection
import app.navigation.NavDirection.RegionDirection
import app.navigation.ShopsDirection
import app.navigation.NavDirection.WebDirection
import app.navigation.NavDirection.YouTubeDirection
import app.product.card.ProductCardFragmentArgs
import app.region.usecase.RegionFlowUseCase
import app.search.main.MainSearchFragmentArgs
import app.ui.region.state.SelectRegionFragmentArgs
import app.web.ui.WebFragmentArgs
import app.youtube.ui.YouTubeFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.domain.extension.filterEvents
import ru.pelvelor.eldo.domain.extension.sortByFeedPriority
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.domain.model.content.Banner
import ru.pelvelor.eldo.domain.model.content.EvleLio
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.domain.model.user.UserBonuses.NextLevelGo.NextLevelGoType
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedOperation
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveAllUserActiveOrdersCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEvleLioCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoPlayCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoTubeCachingUseCase
import timber.log.Timber

/**
 * Holds one field per feed source; a field that is still null means that source has delivered
 * nothing usable, and buildFeed then leaves out the matching block.
 */
internal class FeedViewModel(
    savedState: SavedStateHandle,
    private val regionUseCase: RegionFlowUseCase,
    private val retrieveUserBonusesUseCase: UserBonusesCachingUseCase,
    private val retrieveUserBonusesDetailsUseCase: UserBonusesDetailsCachingUseCase,
    private val retrieveAllUserActiveOrdersCachingUseCase: RetrieveAllUserActiveOrdersCachingUseCase,
    private val retrieveEldoTubeCachingUseCase: RetrieveEldoTubeCachingUseCase,
    private val retrieveEldoPlayCachingUseCase: RetrieveEldoPlayCachingUseCase,
    private val retrieveProductDayListCachingOperation: RegionProductDayListCachingOperation,
    private val userInfoUseCase: AuthFlowUseCase,
    private val retrieveEvleLioCachingUseCase: RetrieveEvleLioCachingUseCase,
    private val retrieveBannerCachingUseCase: BannerCachingUseCase,
    private val retrieveHitsOperation: LoadCatalogSubtreeOperation,
    private val retrieveEldoSaleOperation: LoadCatalogOperation,
    private val retrieveRecentlyViewedProductsOperation: RetrieveRecentlyViewedOperation,
    private val remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<FeedIntent, FeedEffect>(savedState), FeedContract {

    /**
     * The contract getters hand out the mutable backing fields typed as read-only LiveData, so
     * observers can watch them but cannot set them through this interface.
     */
    override fun getRegion(): LiveData<Region> = regionLiveData
    override fun getUser(): LiveData<User> = userLiveData
    override fun getContent(): LiveData<List<HomeBlock>> = feedLiveData

    /**
     * Starts as true and is switched to false only by a SettingsClicked intent, which uses
     * postValue so the write is allowed from any thread.
     */
    override fun isLoading(): LiveData<Boolean> = loadingLiveData

    /**
     * Read from remote config on first use and then kept for the life of the view model; it caps
     * every product slider, e.g. with a value of 10 a response of 30 products is cut to its first
     * 10 while the reported total stays as the response gave it.
     */
    private val pdpSliderCount by lazy { remoteConfigInteractor.getLongValue("pdp_slider_count").toInt() }

    private val regionLiveData = MutableLiveData<Region>()
    val userLiveData = MutableLiveData<User>(null)
    private val loadingLiveData = MutableLiveData(true)
    private val feedLiveData = MutableLiveData<List<HomeBlock>>()

    /**
     * Each field is written only by its own loader and read by buildFeed, and both run on the main
     * dispatcher through perform, so reads and writes stay on one thread.
     */
    private var banners: List<Banner>? = null
    private var bonuses: UserBonuses? = null
    private var bonusesDetails: UserBonusesDetails? = null
    private var activeOrders: List<Order>? = null
    private var tubeItems: List<BlogVideo>? = null
    private var playItems: List<BlogVideo>? = null
    private var hitList: FeedProducts? = null
    private var saleList: FeedProducts? = null
    private var recentlyViewed: FeedProducts? = null
    private var productDays: List<ProductDay>? = null
    private var blogs: List<EvleLio>? = null

    /**
     * Region and user are requested at construction, so the toolbar and greeting can fill in
     * before the screen sends any intent.
     */
    init {
        handleEvent(FeedIntent.RegionLoadRequested.INSTANCE)
        handleEvent(FeedIntent.UserLoadRequested.INSTANCE)
    }

    /**
     * Each intent either navigates, emits an effect, flips the loading flag or runs one loader
     * inside perform; a loader that collects a flow keeps this call suspended for as long as that
     * flow keeps emitting.
     */
    override suspend fun processEvent(event: FeedIntent) {
        when (event) {
            is FeedIntent.ScreenStarted -> {
                // ScreenStarted fans out into the eight content loaders by sending their intents
                // back through handleEvent; bonuses, bonus details and active orders are not in
                // this list and start only from their own intents.
                listOf(
                    FeedIntent.SearchOpened.INSTANCE,
                    FeedIntent.SearchClosed.INSTANCE,
                    FeedIntent.ViewCreated.INSTANCE,
                    FeedIntent.ScrollEnded.INSTANCE,
                    FeedIntent.SortChanged.INSTANCE,
                    FeedIntent.FilterApplied.INSTANCE,
                    FeedIntent.ViewDestroyed.INSTANCE,
                    FeedIntent.EvleLioRequested.INSTANCE,
                ).forEach {
                    handleEvent(it)
                }
            }

            is FeedIntent.RefreshRequested -> perform { loadBonuses() }
            is FeedIntent.RetryRequested -> perform { loadBonusesDetails() }
            is FeedIntent.BackPressed -> perform { loadActiveOrders() }
            is FeedIntent.SearchOpened -> perform { loadProductDayList() }
            is FeedIntent.EvleLioRequested -> perform { loadEvleLio() }
            is FeedIntent.SearchClosed -> perform { bannerUseCase() }
            is FeedIntent.ScrollEnded -> perform { loadEldoTube() }
            is FeedIntent.ViewCreated -> perform { loadEldoPlay() }
            is FeedIntent.SortChanged -> perform { loadHitList() }
            is FeedIntent.FilterApplied -> perform { loadEldoSaleList() }
            is FeedIntent.ViewDestroyed -> perform { loadRecentlyViewedList() }
            is FeedIntent.ReloadRequested -> {
                val catalogInfo = CatalogTree.TreeInfo(0L)
                val nextFragmentArgs = MainSearchFragmentArgs(catalogInfo).toBundle()
                navigateTo(MainSearchDirection(nextFragmentArgs))
            }

            is FeedIntent.EldoVideoItemClicked -> {
                // The last path segment of the video link becomes the video code, e.g. a link
                // ending in "/abc" yields "abc"; a link with no slash is passed whole.
                val videoCode = event.item.video.link.split("/").last()
                val nextFragmentArgs = YouTubeFragmentArgs(videoCode).toBundle()
                navigateTo(YouTubeDirection(nextFragmentArgs))
            }

            is FeedIntent.RegionLoadRequested -> perform { loadRegion() }

            is FeedIntent.ToolbarClicked -> {
                val nextFragmentArgs = SelectRegionFragmentArgs(true).toBundle()
                navigateTo(RegionDirection(nextFragmentArgs))
            }

            is FeedIntent.ProfileClicked, is FeedIntent.LoginClicked ->
                navigateTo(BonusesDirection())

            is FeedIntent.SettingsClicked -> loadingLiveData.postValue(false)

            is FeedIntent.CartClicked -> sendPresenterEvent(FeedEffect.OpenScreenEffect.INSTANCE)

            is FeedIntent.CatalogClicked -> {
                navigateTo(UtilizationInfoDirection.INSTANCE)
            }

            is FeedIntent.WishlistClicked ->
                navigateTo(LoyaltyDescriptionDirection.INSTANCE)

            is FeedIntent.ProductOfTheDayClicked -> openProduct(event.productDay.productId)

            is FeedIntent.ErrorShown ->
                navigateTo(RecentlyViewedProductsDirection.INSTANCE)

            is FeedIntent.RefreshClicked -> navigateTo(HitProductsDirection.INSTANCE)

            is FeedIntent.BackClicked -> navigateTo(SaleProductsDirection.INSTANCE)

            is FeedIntent.UserLoadRequested -> perform { loadUser() }

            is FeedIntent.EvleLioClicked -> {
                val args = BlogFragmentArgs(event.blog).toBundle()
                navigateTo(EvleLioDirection(args))
            }

            is FeedIntent.BannerClicked ->
                navigateTo(WebDirection(WebFragmentArgs(event.banner.link).toBundle()))

            is FeedIntent.FilterReset ->
                navigateTo(PurchaseReturnsInfoDirection.INSTANCE)

            is FeedIntent.ContactsClicked ->
                navigateTo(ShopsDirection)

            is FeedIntent.HitClicked -> openProduct(event.product.productId)
            is FeedIntent.EldoSaleClicked -> openProduct(event.product.productId)

            is FeedIntent.OrdersClicked, is FeedIntent.OrderEventClicked ->
                navigateTo(OrdersDirection.INSTANCE)

            is FeedIntent.NotificationsClicked ->
                navigateTo(NotificationsDirection.INSTANCE)
        }
    }

    /**
     * Rebuilds the entire list from the current field values in a fixed order every time any
     * source delivers; optional blocks whose data is null or empty become null and filterNotNull
     * drops them. With no user and nothing loaded, the result is just DividerBlock, ShowcaseBlock,
     * PlaceholderBlock and SpacerBlock.
     */
    private fun buildFeed() {
        val user = userLiveData.value
        val feed = listOf<HomeBlock?>(HomeBlock.DividerBlock).asSequence()
            .plus(user?.let { HomeBlock.HelloBlock.HelloClientTitle(it.firstName) })
            .plus(bonuses?.let { HomeBlock.HelloBlock.HelloClientBonus(listOf(UserBonusItem.LargeFeedBonus(it))) })
            .plus(user?.let {
                // The events block exists whenever a user is present, even when all three
                // notification lists are empty; a null source contributes an empty list.
                val orderNotifications = activeOrders
                    ?.filterEvents()
                    ?.sortByFeedPriority()
                    ?.map { FeedItem.OrderItem(it) }
                    ?: emptyList()
                // Each entry in amountEndBonuses becomes one burning-bonuses item that carries its
                // end date and amount.
                val detailsNotifications = bonusesDetails
                    ?.amountEndBonuses
                    ?.map { FeedItem.BonusItem.BurningBonuses(it.dateEndSum, it.endSum) }
                    ?: emptyList()
                // Notifications about the active bonus level of the user
                val levelNotifications = bonuses?.let { userBonuses ->
                    mutableListOf<FeedItem>().apply {
                        // Only the first level flagged as current is used; if no level is flagged,
                        // no level items are added.
                        userBonuses.levelsInfo.firstOrNull { it.current }?.let { level ->
                            level.dateStartLvl
                                ?.takeIf { it.isInPastDays(14) }
                                ?.let { add(FeedItem.BonusItem.UpgradeLoyaltyLevel(it)) }
                            // nextLevelGo has a single type, so at most one of this item and the
                            // next end-date item is added. A level therefore yields at most two
                            // items: the recent-upgrade item from the start date plus either the
                            // LONG item or the SAVE item.
                            level.dateEndLvl
                                ?.takeIf { userBonuses.nextLevelGo?.type == NextLevelGoType.LONG }
                                ?.let { add(FeedItem.BonusItem.HowUpgradeLoyaltyLevel(it, userBonuses.sumNeedSpend)) }
                            level.dateEndLvl
                                ?.takeIf {
                                    // Besides the SAVE type, the end date must also pass
                                    // isInComingDays(60); the LONG item above has no date
                                    // condition.
                                    it.isInComingDays(60) && userBonuses.nextLevelGo?.type == NextLevelGoType.SAVE
                                }
                                ?.let { add(FeedItem.BonusItem.HowSaveLoyaltyLevel(it)) }
                        }
                    }
                } ?: emptyList()
                // Orders, burning bonuses and level items are merged and reordered by
                // NotificationComparator; sortedWith is stable, so items the comparator ranks
                // equal keep their merged order.
                HomeBlock.EventsBlock(
                    (orderNotifications + detailsNotifications + levelNotifications).sortedWith(NotificationComparator)
                )
            })
            .plus(productDays.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.ProductOfTheDayBlock(it) })
            .plus(banners.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.BannerBlock(it) })
            .plus(tubeItems.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.EldoVideosBlock(R.string.eldo_tube, it) })
            .plus(blogs.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.EvleLioBlock(it) })
            .plus(HomeBlock.ShowcaseBlock)
            .plus(playItems.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.EldoVideosBlock(R.string.eldo_play, it) })
            .plus(hitList?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.HitsBase.HitsBlock(it) })
            .plus(saleList?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.HitsBase.EldoSaleBlock(it) })
            .plus(recentlyViewed?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.HitsBase.RecentlyViewedBlock(it) })
            .plus(HomeBlock.PlaceholderBlock)
            .plus(HomeBlock.SpacerBlock)
            .filterNotNull()
            .toList()
        // Assigned through value rather than postValue, which LiveData permits only on the main
        // thread; perform keeps every caller of buildFeed there.
        feedLiveData.value = feed
    }

    /**
     * Shared by the product-of-the-day, hit and sale clicks, which all open the product card by
     * id.
     */
    private fun openProduct(productId: Long) {
        val nextFragmentArgs = ProductCardFragmentArgs(productId).toBundle()
        navigateTo(ProductCardDirection(nextFragmentArgs))
    }

    /**
     * Runs once: it awaits one response, keeps its total but only the first pdpSliderCount
     * products, then rebuilds the feed a single time.
     */
    private suspend fun loadHitList() {
        val hitProductList = retrieveHitsOperation.execute(viewModelScope, Unit).await()
        hitList =
            FeedProducts(hitProductList.total, hitProductList.productList.take(pdpSliderCount))
        buildFeed()
    }

    /**
     * The awaited result is itself a flow, so the product-of-the-day block is replaced and the
     * feed rebuilt on every emission.
     */
    private suspend fun loadProductDayList() {
        retrieveProductDayListCachingOperation.execute(viewModelScope, Unit).await().collect { productDayList ->
            productDays = productDayList
            buildFeed()
        }
    }

    private suspend fun loadEldoSaleList() {
        val saleList = retrieveEldoSaleOperation.execute(viewModelScope, Unit).await()
        // The qualified name is needed because the local saleList shadows the field of the same
        // name.
        this@FeedViewModel.saleList = FeedProducts(saleList.total, saleList.productList.take(pdpSliderCount))
        buildFeed()
    }

    /**
     * A null response leaves the previous recently viewed list and the feed unchanged.
     */
    private suspend fun loadRecentlyViewedList() {
        retrieveRecentlyViewedProductsOperation.execute(viewModelScope, Unit).await()
            ?.let { recentlyViewedProducts ->
                recentlyViewed =
                    FeedProducts(recentlyViewedProducts.total, recentlyViewedProducts.productList.take(pdpSliderCount))
                buildFeed()
            }
    }

    /**
     * The banner, tube, play and blog loaders each collect their flow directly, overwrite their
     * field on every emission and rebuild the feed each time.
     */
    private suspend fun bannerUseCase() {
        retrieveBannerCachingUseCase.execute(viewModelScope, Unit).collect {
            banners = it
            buildFeed()
        }
    }

    private suspend fun loadEldoTube() {
        retrieveEldoTubeCachingUseCase.execute(viewModelScope, Unit).collect {
            // Only BlogVideo entries are kept, and any other element type in the emitted list is
            // dropped; the play loader below does the same.
            tubeItems = it.filterIsInstance<BlogVideo>()
            buildFeed()
        }
    }

    private suspend fun loadEldoPlay() {
        retrieveEldoPlayCachingUseCase.execute(viewModelScope, Unit).collect {
            playItems = it.filterIsInstance<BlogVideo>()
            buildFeed()
        }
    }

    private suspend fun loadEvleLio() {
        retrieveEvleLioCachingUseCase.execute(viewModelScope, Unit).collect {
            blogs = it
            buildFeed()
        }
    }

    /**
     * The region goes straight to its LiveData and never triggers buildFeed; a null emission
     * clears the observed region.
     */
    private suspend fun loadRegion() {
        regionUseCase.execute(viewModelScope, Unit).collect {
            regionLiveData.value = it as Region?
        }
    }

    /**
     * Consecutive equal users are filtered out before they reach UserObserver, so it only sees
     * real changes.
     */
    private suspend fun loadUser() {
        userInfoUseCase.execute(viewModelScope, Unit)
            .distinctUntilChanged()
            .collect(UserObserver(this))
    }

    /**
     * An UnauthorizedException clears the bonuses and rebuilds the feed, so the bonus greeting and
     * level items disappear. Any other error is absorbed by catch, the flow ends and the last
     * bonuses stay on screen. The details and orders loaders below follow the same pattern.
     */
    private suspend fun loadBonuses() {
        retrieveUserBonusesUseCase.execute(viewModelScope, Unit)
            .catch {
                if (it is UnauthorizedException) {
                    bonuses = null
                    buildFeed()
                }
            }
            .collect {
                bonuses = it
                buildFeed()
            }
    }

    /**
     * Clearing the details removes the burning-bonuses items from the events block.
     */
    private suspend fun loadBonusesDetails() {
        retrieveUserBonusesDetailsUseCase.execute(viewModelScope, Unit)
            .catch {
                if (it is UnauthorizedException) {
                    bonusesDetails = null
                    buildFeed()
                }
            }
            .collect {
                bonusesDetails = it
                buildFeed()
            }
    }

    /**
     * Clearing the orders removes the order items from the events block, but the block itself
     * stays as long as a user is present.
     */
    private suspend fun loadActiveOrders() {
        retrieveAllUserActiveOrdersCachingUseCase.execute(viewModelScope, Unit)
            .catch {
                if (it is UnauthorizedException) {
                    activeOrders = null
                    buildFeed()
                }
            }
            .collect {
                activeOrders = it
                buildFeed()
            }
    }

    /**
     * Runs a loader on the main thread, where every collector that calls buildFeed has to run.
     */
    private suspend fun perform(block: suspend () -> Unit) = withContext(Dispatchers.Main) { block() }

    /**
     * Keeps the base class handling and adds a debug-level log of the exception.
     */
    override fun handleError(event: FeedIntent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

}
