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
import app.blog.EldoVideo
import app.feed.FeedProducts
import app.feed.view.FeedViewModelBase
import app.feed.view.FeedViewModelBase.FeedViewEvent
import app.feed.view.FeedViewModelBase.FeedViewState
import app.feed.adapter.HomeBlock
import app.user.account.Order
import app.product.ProductDay
import app.feed.adapter.UserBonusItem
import app.user.account.UserBonusesDetails
import app.feed.view.notification.BonusNotification
import app.feed.view.notification.NotificationComparator
import app.feed.view.notification.OrderNotification
import app.mapping.executeAsFlow
import app.mapping.isInComingDays
import app.mapping.isInPastDays
import app.mapping.isNotNullOrEmpty
import app.mapping.navigateTo
import app.navigation.BonusesDirection
import app.navigation.EvleLioDirection
import app.navigation.FavoritesDirection
import app.navigation.LoyaltyCardDirection
import app.navigation.LoyaltyDescriptionDirection
import app.navigation.MainSearchDirection
import app.navigation.NotificationsDirection
import app.navigation.OrdersDirection
import app.navigation.ProductCardDirection
import app.navigation.PurchaseReturnsInfoDirection
import app.navigation.RecentlyViewedProductsDirection
import app.navigation.RegionDirection
import app.navigation.ShopsDirection
import app.navigation.WebDirection
import app.navigation.YouTubeDirection
import app.navigation.DestinationRoute
import app.product.card.ProductCardFragmentArgs
import app.region.usecase.RegionFlowUseCase
import app.search.main.MainSearchFragmentArgs
import app.ui.region.state.SelectRegionFragmentArgs
import app.web.ui.WebFragmentArgs
import app.youtube.ui.YouTubeFragmentArgs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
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
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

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
) : BaseViewModel<FeedViewEvent, FeedViewState>(savedState), FeedViewModelBase {

    override val region: LiveData<Region?> get() = regionLiveData
    override val user: LiveData<User?> get() = userLiveData
    override val feed: LiveData<List<HomeBlock>> get() = feedLiveData

    override val isLoading: LiveData<Boolean> get() = loadingLiveData

    /**
     * The value is read from remote config once, on first use, and kept for the life of this view
     * model. A negative value would make take() throw. Zero empties every slider, which then hides
     * the block. For example, with 10 and 25 hits, the slider shows the first 10.
     */
    private val pdpSliderCount by lazy { remoteConfigInteractor.getLongValue("pdp_slider_count").toInt() }

    private val regionLiveData = MutableLiveData<Region?>()
    private val userLiveData = MutableLiveData<User?>(null)
    private val loadingLiveData = MutableLiveData(true)
    private val feedLiveData = MutableLiveData<List<HomeBlock>>()

    /**
     * Each field holds the last value loaded for its section. Null means the section is not loaded
     * yet or has been cleared, and its block is left out.
     */
    private var banners: List<Banner>? = null
    private var bonuses: UserBonuses? = null
    private var bonusesDetails: UserBonusesDetails? = null
    private var activeOrders: List<Order>? = null
    private var tubeItems: List<EldoVideo>? = null
    private var playItems: List<EldoVideo>? = null
    private var hitList: FeedProducts? = null
    private var saleList: FeedProducts? = null
    private var recentlyViewed: FeedProducts? = null
    private var productDays: List<ProductDay>? = null
    private var blogs: List<EvleLio>? = null

    /**
     * The region and user loads start as soon as the view model is created, before the screen
     * sends ScreenStarted.
     */
    init {
        sendEvent(FeedViewEvent.RegionLoadRequested)
        sendEvent(FeedViewEvent.UserLoadRequested)
    }

    override suspend fun handleEvent(event: FeedViewEvent) {
        when (event) {
            FeedViewEvent.ScreenStarted -> {
                // Starting the screen fans out into seven load events, each handled by its own
                // branch below. The event names do not match the loaders they start: SearchOpened
                // loads product days, SearchClosed loads banners, ViewCreated loads Eldo Play,
                // ScrollEnded loads Eldo Tube, SortChanged loads hits, FilterApplied loads the
                // sale list and ViewDestroyed loads recently viewed.
                listOf(
                    FeedViewEvent.SearchOpened,
                    FeedViewEvent.SearchClosed,
                    FeedViewEvent.ViewCreated,
                    FeedViewEvent.ScrollEnded,
                    FeedViewEvent.SortChanged,
                    FeedViewEvent.FilterApplied,
                    FeedViewEvent.ViewDestroyed,
                ).forEach {
                    sendEvent(it)
                }
            }

            FeedViewEvent.RefreshRequested -> perform { loadBonuses() }
            FeedViewEvent.RetryRequested -> perform { loadBonusesDetails() }
            FeedViewEvent.BackPressed -> perform { loadActiveOrders() }
            FeedViewEvent.SearchOpened -> perform { loadProductDayList() }
            is FeedViewEvent.EvleLioRequested -> perform { loadEvleLio() }
            FeedViewEvent.SearchClosed -> perform { bannerUseCase() }
            FeedViewEvent.ScrollEnded -> perform { loadEldoTube() }
            FeedViewEvent.ViewCreated -> perform { loadEldoPlay() }
            is FeedViewEvent.SortChanged -> perform { loadHitList() }
            is FeedViewEvent.FilterApplied -> perform { loadEldoSaleList() }
            is FeedViewEvent.ViewDestroyed -> perform { loadRecentlyViewedList() }
            is FeedViewEvent.ReloadRequested -> {
                val catalogInfo = CatalogTree.TreeInfo(0L)
                val nextFragmentArgs = MainSearchFragmentArgs(catalogInfo).toBundle()
                stateEvents.value = DestinationRoute(MainSearchDirection(nextFragmentArgs))
            }

            is FeedViewEvent.EldoVideoItemClicked -> {
                // The video code is the part after the last "/". For example, "a/b/xyz" gives
                // "xyz". A link without "/" is passed through whole.
                val videoCode = event.item.video.link.split("/").last()
                val nextFragmentArgs = YouTubeFragmentArgs(videoCode).toBundle()
                stateEvents.value = DestinationRoute(YouTubeDirection(nextFragmentArgs))
            }

            is FeedViewEvent.RegionLoadRequested -> perform { loadRegion() }

            FeedViewEvent.FilterReset -> {
                val nextFragmentArgs = SelectRegionFragmentArgs(true).toBundle()
                stateEvents.value = DestinationRoute(RegionDirection(nextFragmentArgs))
            }

            is FeedViewEvent.BonusesClicked ->
                stateEvents.value = DestinationRoute(BonusesDirection())

            is FeedViewEvent.ContentLoaded -> loadingLiveData.value = false

            is FeedViewEvent.FeedRendered -> Unit

            FeedViewEvent.CatalogClicked -> {
                stateEvents.value = DestinationRoute(RecentlyViewedProductsDirection)
            }

            FeedViewEvent.SettingsClicked ->
                stateEvents.value = DestinationRoute(LoyaltyDescriptionDirection)

            is FeedViewEvent.ProductOfTheDayClicked -> openProduct(event.productDay.productId)

            is FeedViewEvent.RecentlyViewedClicked ->
                stateEvents.value = DestinationRoute(RecentlyViewedProductsDirection)

            is FeedViewEvent.UserLoadRequested -> perform { loadUser() }

            is FeedViewEvent.EvleLioClicked -> {
                val args = BlogFragmentArgs(event.blog).toBundle()
                stateEvents.value = DestinationRoute(EvleLioDirection(args))
            }

            is FeedViewEvent.BannerClicked ->
                navigateTo(WebDirection(WebFragmentArgs(event.banner.link).toBundle()))

            FeedViewEvent.ProfileClicked ->
                navigateTo(PurchaseReturnsInfoDirection)

            is FeedViewEvent.ScrollToTopRequested -> viewState.value = FeedViewState.ScrollToTop

            is FeedViewEvent.FavoritesClicked ->
                stateEvents.value = DestinationRoute(FavoritesDirection)

            is FeedViewEvent.ShopsClicked ->
                navigateTo(ShopsDirection)

            is FeedViewEvent.HitClicked -> openProduct(event.product.productId)
            is FeedViewEvent.EldoSaleClicked -> openProduct(event.product.productId)

            is FeedViewEvent.OrdersClicked ->
                stateEvents.value = DestinationRoute(OrdersDirection)

            is FeedViewEvent.LoyaltyCardClicked ->
                stateEvents.value = DestinationRoute(LoyaltyCardDirection)

            is FeedViewEvent.NotificationsClicked ->
                stateEvents.value = DestinationRoute(NotificationsDirection)
        }
    }

    private fun buildFeed() {
        val user = userLiveData.value
        // Every section is rebuilt from the cached fields on each call, so a change in one source
        // re-renders the whole feed. Block order is fixed here, and null entries are filtered out
        // at the end. Search, Services, Support and Footer are always present.
        val feed = listOf<HomeBlock?>(HomeBlock.Search).asSequence()
            .plus(user?.let { HomeBlock.Greeting.UserName(it.name) })
            .plus(bonuses?.let { HomeBlock.Greeting.Bonuses(listOf(UserBonusItem(it))) })
            .plus(user?.let {
                // The notifications block is added whenever a user is present, even when all three
                // lists are empty.
                val orderNotifications = activeOrders
                    ?.filterEvents()
                    ?.sortByFeedPriority()
                    ?.map { OrderNotification(it) }
                    ?: emptyList()
                val detailsNotifications = bonusesDetails
                    ?.items
                    ?.map { BonusNotification.Accrual(it.amount, it.date) }
                    ?: emptyList()
                // Notifications about the active bonus level of the user
                val levelNotifications = bonuses?.let { userBonuses ->
                    mutableListOf<BonusNotification>().apply {
                        // Only the first active level is considered. Later active levels produce
                        // no notifications.
                        userBonuses.levels.firstOrNull { it.isActive }?.let { level ->
                            level.startDate
                                ?.takeIf { it.isInPastDays(14) }
                                ?.let { add(BonusNotification.LevelReached(it)) }
                            // Prolongation is added for a LONG next-level type whatever the end
                            // date is. A level can never get both this and the SAVE notice below,
                            // because the two type checks exclude each other.
                            level.endDate
                                ?.takeIf { userBonuses.nextLevelGo?.type == NextLevelGoType.LONG }
                                ?.let { add(BonusNotification.LevelProlongation(it, userBonuses.currentLevel)) }
                            level.endDate
                                ?.takeIf {
                                    // The saving notice needs both an end date within the next 60
                                    // days and a SAVE next-level type.
                                    it.isInComingDays(60) && userBonuses.nextLevelGo?.type == NextLevelGoType.SAVE
                                }
                                ?.let { add(BonusNotification.LevelSaving(it)) }
                        }
                    }
                } ?: emptyList()
                // The lists are concatenated and then sorted, so NotificationComparator decides
                // the display order, not the order of concatenation.
                HomeBlock.Notifications(
                    (orderNotifications + detailsNotifications + levelNotifications).sortedWith(NotificationComparator)
                )
            })
            .plus(productDays.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.ProductDays(it) })
            .plus(banners.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.Banners(it) })
            .plus(tubeItems.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.Videos(R.string.eldo_tube, it) })
            .plus(blogs.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.Blogs(it) })
            .plus(HomeBlock.Services)
            .plus(playItems.takeIf { it.isNotNullOrEmpty() }?.let { HomeBlock.Videos(R.string.eldo_play, it) })
            .plus(hitList?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.Products.Hits(it) })
            .plus(saleList?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.Products.Sale(it) })
            .plus(recentlyViewed?.takeIf { it.productList.isNotEmpty() }?.let { HomeBlock.Products.RecentlyViewed(it) })
            .plus(HomeBlock.Support)
            .plus(HomeBlock.Footer)
            .filterNotNull()
            .toList()
        // LiveData.value must be set on the main thread, so every collector that calls buildFeed
        // has to run there.
        feedLiveData.value = feed
    }

    private fun openProduct(productId: Long) {
        val nextFragmentArgs = ProductCardFragmentArgs(productId).toBundle()
        stateEvents.value = DestinationRoute(ProductCardDirection(nextFragmentArgs))
    }

    private suspend fun loadHitList() {
        val hitProductList = retrieveHitsOperation.execute(viewModelScope, Unit).await()
        hitList =
            hitProductList.copy(productList = hitProductList.productList.take(pdpSliderCount))
        buildFeed()
    }

    private suspend fun loadProductDayList() {
        // Each emission of the flow replaces the product days and rebuilds the feed. The call
        // suspends until the flow completes.
        retrieveProductDayListCachingOperation.execute(viewModelScope, Unit).await().collect { productDayList ->
            productDays = productDayList
            buildFeed()
        }
    }

    private suspend fun loadEldoSaleList() {
        val saleList = retrieveEldoSaleOperation.execute(viewModelScope, Unit).await()
        // The qualifier is needed because the local saleList shadows the property.
        this@FeedViewModel.saleList = saleList.copy(productList = saleList.productList.take(pdpSliderCount))
        buildFeed()
    }

    private suspend fun loadRecentlyViewedList() {
        // A null result keeps the previous recently viewed list and skips the rebuild.
        retrieveRecentlyViewedProductsOperation.execute(viewModelScope, Unit).await()
            ?.let { recentlyViewedProducts ->
                recentlyViewed =
                    recentlyViewedProducts.copy(productList = recentlyViewedProducts.productList.take(pdpSliderCount))
                buildFeed()
            }
    }

    private suspend fun bannerUseCase() {
        retrieveBannerCachingUseCase.executeAsFlow(viewModelScope).collect {
            banners = it
            buildFeed()
        }
    }

    private suspend fun loadEldoTube() {
        retrieveEldoTubeCachingUseCase.executeAsFlow(viewModelScope).collect {
            tubeItems = it
            buildFeed()
        }
    }

    private suspend fun loadEldoPlay() {
        retrieveEldoPlayCachingUseCase.executeAsFlow(viewModelScope).collect {
            playItems = it
            buildFeed()
        }
    }

    private suspend fun loadEvleLio() {
        retrieveEvleLioCachingUseCase.executeAsFlow(viewModelScope).collect {
            blogs = it
            buildFeed()
        }
    }

    private suspend fun loadRegion() {
        // A region update does not rebuild the feed, because no block reads the region.
        regionUseCase.executeAsFlow(viewModelScope).collect {
            regionLiveData.value = it
        }
    }

    private suspend fun loadUser() {
        // Equal consecutive users are skipped, so repeated emissions of the same user do not
        // rebuild the feed.
        userInfoUseCase.executeAsFlow(viewModelScope)
            .distinctUntilChanged()
            .collect {
                userLiveData.value = it
                buildFeed()
            }
    }

    private suspend fun loadBonuses() {
        retrieveUserBonusesUseCase.executeAsFlow(viewModelScope)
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

    private suspend fun loadBonusesDetails() {
        retrieveUserBonusesDetailsUseCase.executeAsFlow(viewModelScope)
            .catch {
                // Same rule as for bonuses: only unauthorized errors drop the details. Other
                // errors end the flow silently and keep the old accruals.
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

    private suspend fun loadActiveOrders() {
        retrieveAllUserActiveOrdersCachingUseCase.executeAsFlow(viewModelScope)
            .catch {
                // Unauthorized errors clear the orders so their notifications disappear. Other
                // errors keep the previous list.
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
     * The base handling runs first, then the error is logged at debug level.
     */
    override fun onEventError(event: FeedViewEvent, exception: Throwable) {
        super.onEventError(event, exception)
        Timber.d(exception)
    }

}
