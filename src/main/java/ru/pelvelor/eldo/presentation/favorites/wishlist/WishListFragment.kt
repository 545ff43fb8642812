/*
 * Shows one wish list in a RecyclerView, with a toolbar menu and a snackbar for entries moved to
 * another list. The view model is built from the fragment's arguments. It feeds the title, the
 * items and one-off events to observer objects that receive this fragment. User actions go back to
 * it as WishListEvent values through handleEvent. The adapter is created lazily once per fragment
 * instance, attached to the list in onViewCreated and detached in onDestroyView.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wishlist.viewmodel.WishListContract
import app.wishlist.viewmodel.WishListContract.WishListEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import p1.b.a.g.j.wishlist.WishListClickListener
import p1.b.a.g.j.wishlist.WishListEventObserver
import p1.b.a.g.j.wishlist.WishListItemsObserver
import p1.b.a.g.j.wishlist.WishListTitleObserver
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.favorites.wishlist.viewmodel.WishListViewModel

/**
 * One wish list: its entries (a placeholder row while they load), the list menu in the toolbar,
 * and the entries' actions (open, edit, remove). Arguments: p1.b.a.g.j.wishlist.WishListFragmentArgs.
 */
class WishListFragment : BaseFragment<WishListEvent, WishListContract>() {

    /**
     * Koin creates WishListViewModel with the whole arguments bundle as its parameter. The
     * fragment uses it only through WishListContract.
     */
    override val viewModel: WishListContract by viewModel<WishListViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Lazy and held by the fragment, so it outlives each view. The callbacks refer to adapter
     * itself, which works because they run only after the lazy value is set.
     */
    val adapter: WishListPagedListDelegationAdapter by lazy {
        WishListPagedListDelegationAdapter(
            EducationAnimationController(),
            wishListPlaceholderDelegateAdapter(),
            wishListProductDelegateAdapter(
                onFavoriteToggle = { adapter.resetSwipes(it.wishListEntryId) },
                onItemClick = { handleEvent(WishListEvent.ProductClicked(it)) },
                onBasketClick = { handleEvent(WishListEvent.ItemBasketClicked(it)) },
                onEditClick = { handleEvent(WishListEvent.ItemEditClicked(it)) },
                onRemoveClick = { handleEvent(WishListEvent.ItemRemoveClicked(it)) },
                onAddToCart = { _, _, _ -> }
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wish_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.menu_wish_list)
            setNavigationOnClickListener { handleEvent(WishListEvent.BackClicked.INSTANCE) }
            // The listener returns handleEvent's Boolean for the menu item, and false for any
            // other item so the toolbar treats it as unhandled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionWishListMenu -> handleEvent(WishListEvent.AddToCartClicked.INSTANCE)
                    else -> false
                }
            }
        }
        // A new LinearLayoutManager is set for each view, but the same adapter instance is reused.
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WishListFragment.adapter
        }
        setupLiveDataObservation()
    }

    /**
     * Called from onViewCreated so every observer is bound to viewLifecycleOwner and stops when
     * the view is destroyed.
     */
    private fun setupLiveDataObservation() {
        viewModel.title.observe(viewLifecycleOwner, WishListTitleObserver<String>(this))
        viewModel.wishListItems.observe(viewLifecycleOwner, WishListItemsObserver<Any>(this))
        viewModel.presenterEvents.observe(viewLifecycleOwner, WishListEventObserver<Any>(this))
        // An entry moved to a new list reports it here; the snackbar offers to change the list.
        observeForResult<Triple<String, Long, Long>>("new_wish_list_title", removeResult = true) { (title, id, productId) ->
            showSnackBar(getString(R.string.product_added_to, title)) {
                // The change action gets the title, the list id and the product id, taken from the
                // Triple in that order.
                it.setAction(getString(R.string.change), WishListClickListener(this, title, id, productId))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter clears the list's reference to it, because the adapter outlives
        // this view through the lazy property.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    fun showEducationalAnimation() {
        // Runs in the view's lifecycle scope, so the animation is cancelled with the view.
        // viewLifecycleOwner throws when the fragment has no view.
        viewLifecycleOwner.lifecycleScope.launch { adapter.showEducationalAnimation() }
    }
}
