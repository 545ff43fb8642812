/*
 * Shows the user's wish lists in a RecyclerView and turns taps into Action objects passed to
 * handleEvent. When the view is created, three observers are subscribed to the view model's live
 * data, the toolbar and list are set up, the buttons are wired, and a Refresh action is sent. The
 * options menu reads the current wishLists value, so the new-list item's visibility matches the
 * state at the moment the menu is built.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.nonNull
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.favorites.list.ui.FavoritesObserver
import app.favorites.list.ui.ProgressObserver
import app.favorites.list.ui.WishListsObserver
import app.favorites.list.viewmodel.FavoritesContract
import app.favorites.list.viewmodel.FavoritesContract.Action
import app.favorites.list.viewmodel.FavoritesContract.Action.Dismiss
import app.favorites.list.viewmodel.FavoritesContract.Action.WishListClicked
import app.favorites.list.viewmodel.FavoritesContract.Action.WishListClicked as ItemClicked
import app.favorites.list.viewmodel.FavoritesContract.Action.Refresh
import app.favorites.list.viewmodel.FavoritesContract.Action.Share
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_favorites.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel.FavoritesViewModel

class FavoritesFragment : BaseFragment<Action, FavoritesContract>() {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Lazy, so one adapter is built per fragment instance and reused when the view is recreated.
     * onDestroyView only detaches it from the RecyclerView. Each item click sends a
     * WishListClicked action.
     */
    val adapterLazy = lazy {
        ListDelegationAdapter(
            itemDelegateAdapter { handleEvent(ItemClicked(it)) }
        )
    }

    /**
     * The view model is resolved through Koin with a freshly created Bundle as its parameter.
     */
    override val viewModel: FavoritesContract by viewModel<FavoritesViewModel> {
        parametersOf(Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and not duplicated when it is recreated. nonNull drops null emissions
            // before WishListsObserver sees them.
            wishLists.nonNull().observe(viewLifecycleOwner, WishListsObserver(this@FavoritesFragment))
            screenState.observe(viewLifecycleOwner, FavoritesObserver(this@FavoritesFragment))
            loading.observe(viewLifecycleOwner, ProgressObserver(this@FavoritesFragment))
        }
        toolbar.setupToolbar(requireActivity())
        toolbar.title = getString(R.string.favorites)
        favoritesRecycler.run {
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
            adapter = adapterLazy.value
            layoutManager = LinearLayoutManager(this@FavoritesFragment.context)
        }

        createFirstWishList.setOnClickListener { handleEvent(Dismiss.INSTANCE) }
        auth.setOnClickListener { handleEvent(Share.INSTANCE) }
        // Runs on every view creation, so the lists reload each time the fragment comes back from
        // the back stack.
        handleEvent(Refresh.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        favoritesRecycler.run {
            // The lazily held adapter outlives the view, so detaching it stops the destroyed
            // RecyclerView from staying reachable.
            adapter = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favorites, menu)
        // A null value, when nothing has loaded yet, counts as empty and hides the item.
        menu.findItem(R.id.actionNewWishList).isVisible =
            viewModel.wishLists.value?.isNotEmpty() ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_favorites, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // handleEvent's result is returned as the handled flag. Other item ids return false so
            // the host can process them.
            R.id.actionNewWishList -> handleEvent(Dismiss.INSTANCE)
            else -> false
        }
}
