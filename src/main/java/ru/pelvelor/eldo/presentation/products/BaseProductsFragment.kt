package ru.pelvelor.eldo.presentation.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.nonNull
import app.presentation.lifecycle.create.CompareStoreOwner
import app.presentation.category.CategoryViewModel
import app.presentation.category.CompareStore
import app.favorites.ui.click.FavoritesActionSource
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import ru.pelvelor.eldo.presentation.products.listing.ProductsListObserver
import ru.pelvelor.eldo.presentation.products.listing.ProductsProgressObserver
import app.profile.bonuses.viewmodel.BonusesViewModel2
import app.profile.bonuses.viewmodel.BonusesViewModel2.Event.Refresh
import app.profile.bonuses.viewmodel.BonusesViewModel2.Event.Retry
import kotlinx.android.synthetic.main.fragment_listing.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

abstract class BaseProductsFragment<TViewModel : BonusesViewModel2> :
    BaseFragment<BonusesViewModel2.Event, TViewModel>(),
    FavoritesActionSource,
    CompareStoreOwner {

    abstract val listAdapter: ListDelegationAdapter<List<ProductListAction>>

    abstract val toolbarTitle: String

    private val favoritesView by favoritesDelegate()

    /**
     * Favorites and compare view models are created with the same screenParameter, so both are
     * keyed to this screen.
     */
    private val favsViewModel by viewModel<FavoritesViewModel> {
        parametersOf(requireArguments())
    }

    override fun getAction(): FavoritesContract = favsViewModel

    private val compareView by compareDelegate()

    private val compareViewModel by viewModel<CategoryViewModel> {
        parametersOf(requireArguments())
    }

    override fun getStore(): CompareStore = compareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no onOptionsItemSelected calls, including the toolbar
        // home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity()) {
            it?.title = toolbarTitle
        }

        // nonNull keeps null item lists from reaching ProductsListObserver.
        viewModel.items.nonNull().observe(viewLifecycleOwner, ProductsListObserver<Any>(this))
        viewModel.loading.observe(viewLifecycleOwner, ProductsProgressObserver<Any>(this))

        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Runs on every view creation, including when the fragment returns from the back stack, so
        // the list is reloaded each time.
        handleEvent(Refresh.instance)
    }

    /**
     * The adapter property outlives the view; detaching it here keeps it from holding a reference
     * to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView.adapter = null
    }

    /**
     * Home dispatches Retry. Any other item returns false so it is left for other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> handleEvent(Retry.instance)
            else -> false
        }
}
