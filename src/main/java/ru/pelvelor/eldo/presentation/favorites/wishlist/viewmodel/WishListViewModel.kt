/*
 * Backs one wish list screen. On creation it handles RetryClicked, which observes the saved
 * favorite lists in the NOT_CHANGED_AFTER_SYNC, CREATED and EDITED states. When the list whose id
 * matches the navigation argument appears, its title is stored and ShareClicked is raised. That
 * branch shows a placeholder and streams the list's entries into WishListCollector. The other
 * events become navigation routes on routes, snackbar or empty-state effects on presenterEvents,
 * or an awaited delete. ShareClicked reads the stored title with a non-null assertion, so it
 * relies on RetryClicked having set it first.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.storage.education.EducationalAnimationStore
import app.favorites.usecase.LocalStatesFlowUseCase
import app.favorites.usecase.WishListStatesFlowUseCase
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.favorites.wishlist.edit.EditWishListItemBottomSheetArgs
import app.favorites.menu.args.MenuWishListBottomSheetFragmentArgs
import p1.b.a.g.j.wishlist.WishListFragmentArgs
import p1.b.a.g.j.wishlist.WishListEvent as WishListItem
import app.wishlist.viewmodel.WishListCollector
import app.wishlist.viewmodel.WishListContract
import app.wishlist.viewmodel.WishListContract.WishListEvent
import app.wishlist.viewmodel.WishListContract.WishListEffect
import app.wishlist.viewmodel.WishListContract.WishListEffect as WishListPresenterEvent
import app.product.card.ProductCardFragmentArgs
import app.mapping.toBundle
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryOperation
import ru.pelvelor.eldo.extension.setValues
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class WishListViewModel(
    savedState: SavedStateHandle,
    private val deleteWishListEntryOperation: DeleteWishListEntryOperation,
    private val observeFavoritesUseCase: LocalStatesFlowUseCase,
    private val observeWishListUseCase: WishListStatesFlowUseCase,
    private val educationalAnimationProvider: EducationalAnimationStore,
) : BaseEventViewModel<WishListEvent, WishListPresenterEvent>(savedState), WishListContract {

    /**
     * Parsed from the saved state only on first access. The wish list id, title and share link
     * here feed the menu and edit routes and the delete parameters.
     */
    private val args: WishListFragmentArgs by lazy { WishListFragmentArgs.fromBundle(savedState.toBundle()) }

    /**
     * Exposed to the view through getWishListItems. ShareClicked seeds it with a single Empty item
     * before any entries arrive.
     */
    val favorites = MutableLiveData<List<WishListItem>>()
    /**
     * Filled from the observed favorites, not from args. The ShareClicked branch reads it to
     * choose which list's entries to observe.
     */
    private val wishListTitle = MutableLiveData<String>()

    override fun getTitle(): LiveData<String> = wishListTitle

    override fun getWishListItems(): LiveData<List<WishListItem>> = favorites

    /**
     * Runs the base handling first, then logs the failure at debug level.
     */
    override fun handleError(event: WishListEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    /**
     * Packs the four values into edit bottom sheet arguments and posts them as a destination
     * route. EditWishListClicked calls this with entry id 0 and the event's own list id and title,
     * not the ones in args.
     */
    fun openWishListEntry(productId: Long, wishListTitle: String, wishListId: Long, wishListEntryId: Long) {
        routes.postValue(DestinationRoute(
            NavDirection.EditWishListItemBottomSheetDirection(EditWishListItemBottomSheetArgs.Builder(
                wishListId,
                wishListTitle,
                productId,
                wishListEntryId
            ).build().toBundle())
        ))
    }

    override suspend fun processEvent(event: WishListEvent) {
        when (event) {
            is WishListEvent.BackClicked -> routes.postValue(BackRoute.instance)
            is WishListEvent.RetryClicked -> longRunning {
                // The flow keeps emitting while the stored lists change. Each emission is searched
                // again for the current list.
                observeFavoritesUseCase.execute(
                    viewModelScope,
                    LocalStatesFlowUseCase.StatesFlowParams(
                        listOf(
                            EntityState.NOT_CHANGED_AFTER_SYNC,
                            EntityState.CREATED,
                            EntityState.EDITED
                        )
                    )
                ).collect {
                    Timber.tag("WishListViewModel").d("collect favorites: $it")
                    // Once the current wish list's title is known, start observing its entries
                    it.find { it.wishListId == args.wishListId }?.title?.let {
                        // Each emission that contains the matching list writes the title again and
                        // raises ShareClicked again.
                        viewModelScope.setValues(wishListTitle, arrayOf(it))
                        handleEvent(WishListEvent.ShareClicked.INSTANCE)
                    }
                }
            }
            is WishListEvent.ShareClicked -> longRunning {
                // Shown until the collector receives the first real entries.
                favorites.postValue(listOf(WishListItem.Empty.INSTANCE))

                // Entries are looked up by the stored title rather than by the list id.
                // WishListCollector receives this view model to deliver what it collects.
                observeWishListUseCase.execute(
                    viewModelScope,
                    WishListStatesFlowUseCase.WishListStatesParams(
                        wishListTitle.value!!,
                        listOf(
                            EntityState.NOT_CHANGED_AFTER_SYNC,
                            EntityState.CREATED,
                            EntityState.EDITED
                        )
                    )
                ).collect(WishListCollector(this))
            }
            is WishListEvent.AddToCartClicked -> routes.postValue(
                DestinationRoute(
                    NavDirection.MenuWishListBottomSheetDirection(
                        MenuWishListBottomSheetFragmentArgs.Builder(
                            args.wishListId,
                            args.wishListTitle,
                            args.shareLink
                        ).build().toBundle()
                    )
                ))
            is WishListEvent.ProductClicked -> {
                routes.postValue(
                    DestinationRoute(NavDirection.ProductCardDirection(
                        ProductCardFragmentArgs.Builder(
                            event.entryDetails.productId
                        ).build().toBundle()
                    )))
            }
            is WishListEvent.ItemEditClicked -> {
                openWishListEntry(
                    productId = event.entryDetails.productId,
                    wishListTitle = args.wishListTitle,
                    wishListId = args.wishListId,
                    wishListEntryId = event.entryDetails.wishListEntryId
                )
            }
            is WishListEvent.ItemBasketClicked -> {
                // Only shows a confirmation message; this branch makes no cart call.
                presenterEvents.postValue(WishListEffect.ShowSnackBar(R.string.product_added_to_cart))
            }
            is WishListEvent.ItemRemoveClicked -> longRunning {
                // The entry's product id is passed as the sku. await suspends the long-running
                // task until the delete finishes.
                deleteWishListEntryOperation.execute(
                    viewModelScope,
                    DeleteWishListEntryOperation.Params(
                        wishListId = args.wishListId,
                        wishListTitle = args.wishListTitle,
                        wishListEntryId = event.entryDetails.wishListEntryId,
                        sku = event.entryDetails.productId
                    )
                ).await()
            }
            is WishListEvent.ListLoaded -> longRunning {
                // Shows the empty-state effect at most once: the stored flag is cleared right
                // after the effect is posted.
                if (educationalAnimationProvider.isEducationalAnimationNeeded) {
                    presenterEvents.postValue(WishListEffect.ShowEmptyState.INSTANCE)
                    educationalAnimationProvider.isEducationalAnimationNeeded = false
                }
            }
            is WishListEvent.EditWishListClicked -> {
                openWishListEntry(
                    productId = event.productId,
                    wishListTitle = event.newWishListTitle,
                    wishListId = event.newWishListId,
                    wishListEntryId = 0
                )
            }
        }
    }

    /**
     * Declared after every property, so favorites, wishListTitle and the lazy args are already
     * initialised when RetryClicked starts observing.
     */
    init {
        handleEvent(WishListEvent.RetryClicked.INSTANCE)
    }
}
