/*
 * Shows another user's wish list in a RecyclerView, together with the favorites and compare
 * controls that each product row offers. Three Koin view models back the screen: the list's own
 * view model, built from the arguments as a saved-state handle, and favorites and compare view
 * models, built from the raw arguments. onViewCreated subscribes observers to the list view
 * model's errors, items, title and events; the observers are given the fragment. Row clicks and
 * the toolbar's back button go to the list view model as actions, while favorites and compare
 * toggles are sent out as events. updateWishList replaces the adapter's contents and switches the
 * empty state.
 */
package ru.pelvelor.eldo.presentation.favorites.externalwishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_wishlist.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.mobile.shop.livedata.asSendChannel
import app.mobile.shop.navigation.sendCompareEvent
import app.mobile.shop.navigation.sendFavsEvent
import app.mobile.shop.navigation.sendMainActivityNavigationEvent
import app.presentation.lifecycle.create.CompareStoreOwner
import app.presentation.category.CategoryViewModel
import app.presentation.category.CompareStore
import app.favorites.ui.click.FavoritesActionSource
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.mobile.shop.presentation.favorites.common.viewmodel.FavoritesContract
import app.favorites.external.observers.ErrorObserver
import app.favorites.external.observers.EventObserver
import app.favorites.external.observers.ItemsObserver
import app.favorites.external.observers.TitleObserver
import app.favorites.external.state.events
import app.favorites.external.state.title
import app.mapping.toSavedStateHandle
import app.favorites.external.state.ExternalWishListViewModelContract
import p1.b.a.g.j.wishlist.WishListEvent
import app.main.viewmodel.MainScreenViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setTopPadding
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel.ExternalWishListViewModel
import ru.pelvelor.eldo.presentation.favorites.wishlist.EducationAnimationController
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListPagedListDelegationAdapter
import ru.pelvelor.eldo.presentation.favorites.wishlist.externalWishListProductDelegateAdapter
import ru.pelvelor.eldo.presentation.favorites.wishlist.externalWishListUserNameDelegateAdapter
import ru.pelvelor.eldo.presentation.favorites.wishlist.placeholderAdapterDelegate

class ExternalWishListFragment :
    BaseFragment<ExternalWishListViewModelContract.Action, ExternalWishListViewModelContract>(),
    FavoritesActionSource,
    CompareStoreOwner {
    /**
     * The list view model gets the arguments as a saved-state handle, while the two view models
     * below get the raw Bundle.
     */
    override val viewModel: ExternalWishListViewModelContract by viewModel<ExternalWishListViewModel> {
        parametersOf(arguments.toSavedStateHandle())
    }
    private val favoritesView by favoritesDelegate()
    private val favsViewModel: FavoritesContract by viewModel<FavoritesViewModel> {
        parametersOf(arguments)
    }
    private val compareView by compareDelegate()
    private val compareViewModel: CompareStore by viewModel<CategoryViewModel> {
        parametersOf(arguments)
    }

    /**
     * getAction and getStore expose the favorites and compare view models through the
     * FavoritesActionSource and CompareStoreOwner interfaces.
     */
    override fun getAction(): FavoritesContract = favsViewModel

    override fun getStore(): CompareStore = compareViewModel
    /**
     * The adapter is lazy, so it is built on first use and lives as long as the fragment, not the
     * view.
     */
    private val wishListAdapter: WishListPagedListDelegationAdapter by lazy {
        WishListPagedListDelegationAdapter(
            EducationAnimationController(),
            externalWishListUserNameDelegateAdapter(),
            externalWishListProductDelegateAdapter(
                swipeListener = ::onSwipeHappened,
                productClickListener = { entry ->
                    handleEvent(ExternalWishListViewModelContract.Action.ProductClicked(entry))
                },
                itemBasketClickListener = { entry ->
                    handleEvent(ExternalWishListViewModelContract.Action.ItemBasketClicked(entry))
                },
                compareStateChangeListener = { checked, product, error ->
                    sendCompareEvent(
                        CompareStore.CompareStoreAction.StateChanged(checked, product, error)
                    )
                },
                favoritesStateChangeListener = { state ->
                    sendFavsEvent(FavoritesEvent.FavoritesItemClicked(state))
                }
            ),
            placeholderAdapterDelegate()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wishlist, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it here stops it from keeping a reference to
        // the destroyed RecyclerView.
        recyclerView.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's home button would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Reading the delegates registers their lifecycle observers.
        favoritesView
        compareView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errors
            .observe(viewLifecycleOwner, ErrorObserver(this))

        // Items and title pass through asSendChannel before they are observed; errors and events
        // are observed as they are.
        viewModel.items
            .asSendChannel()
            .observe(viewLifecycleOwner, ItemsObserver(this))

        viewModel.title
            .asSendChannel()
            .observe(viewLifecycleOwner, TitleObserver(this))

        viewModel.events
            .observe(viewLifecycleOwner, EventObserver(this))

        toolbar.setupBaseToolbar(requireActivity())
        recyclerView.adapter = wishListAdapter
        // From the empty state, the button asks the main activity to switch to the catalog tab.
        wishListEmptyButton.setOnClickListener {
            sendMainActivityNavigationEvent(
                MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment)
            )
        }
        // The subtitle under the empty-state message is always hidden on this screen.
        emptyWishListSubtitle.setVisibility(false)
        handleEvent(ExternalWishListViewModelContract.Action.Close)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is handled: it sends Back and returns handleEvent's result, and
        // every other item returns false.
        return if (item.itemId != android.R.id.home) {
            false
        } else {
            handleEvent(ExternalWishListViewModelContract.Action.Back)
        }
    }

    /**
     * Each swipe passes the swiped row's id to the adapter's resetSwipes.
     */
    private fun onSwipeHappened(id: Long) {
        wishListAdapter.resetSwipes(id)
    }

    // Shows the empty state with extra top padding when the list contains no products.
    fun updateWishList(list: List<WishListEvent>) {
        wishListAdapter.items = list
        // The whole list is replaced at once, so every row is rebound rather than diffed.
        wishListAdapter.notifyDataSetChanged()

        // Only ProductSelected entries count as products. For example, a list holding just a
        // user-name row shows the empty layout with the padding_40dp top padding; with one
        // product, the layout is hidden and its padding is 0.
        val hasEmptyEvent = list.filterIsInstance<WishListEvent.ProductSelected>().isEmpty()
        emptyWishListLayout.setVisibility(hasEmptyEvent)
        emptyWishListLayout.setTopPadding(
            if (hasEmptyEvent) resources.getDimensionPixelSize(R.dimen.padding_40dp) else 0
        )
    }
}
