package ru.pelvelor.eldo.presentation.product.accessories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.click.FavoritesActionSource
import app.presentation.category.CategoryViewModel
import app.presentation.category.CompareStore
import app.presentation.lifecycle.create.CompareStoreOwner
import app.product.accessories.contract.ProductAccessoriesContract
import app.product.accessories.contract.ProductAccessoriesContract.ProductAccessoriesAction
import app.product.accessories2.ProductAccessoriesItem
import app.product.accessories2.ProductAccessoriesObserver
import app.product.accessories2.ProductAccessoriesProgressObserver
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.presentation.product.accessories.viewmodel.ProductAccessoriesViewModel

/**
 * All accessories of a product: a list of product tiles with rating, prices, favorites heart and
 * compare toggle. A tap on a tile opens that product's card.
 *
 * The list is loaded once the view exists (the view model loads on Close, see
 * ProductAccessoriesViewModel); the toolbar's back arrow sends Back.
 */
class ProductAccessoriesFragment :
    BaseFragment<ProductAccessoriesAction, ProductAccessoriesContract>(),
    FavoritesActionSource,
    CompareStoreOwner {

    override val viewModel: ProductAccessoriesContract by viewModel<ProductAccessoriesViewModel> {
        parametersOf(requireArguments())
    }

    private val favoritesViewModel: FavoritesViewModel by viewModel { parametersOf(arguments) }

    private val compareViewModel: CategoryViewModel by viewModel { parametersOf(arguments) }

    /** Favorites snackbars and routes of the hearts, bound to this screen's lifecycle. */
    private val favoritesView by favoritesDelegate()

    /** Compare notifications and routes of the compare toggles. */
    private val compareView by compareDelegate()

    override fun getAction(): FavoritesContract = favoritesViewModel

    override fun getStore(): CompareStore = compareViewModel

    /**
     * Held by the fragment (ProductAccessoriesObserver reads it), so the adapter and its items
     * outlive view recreation. Item taps go to this screen's view model, the compare toggle to the
     * compare store and the heart to the favorites view model.
     */
    @JvmField
    val productAccessoriesAdapter = lazy {
        ListDelegationAdapter<List<Any>>(
            adapterDelegateLayoutContainer<Any, Any>(
                R.layout.item_catalog_listing_goods,
                AccessoryItemPredicate,
                AccessoryViewFactory,
                AccessoryItemBinder(
                    onItemClick = { handleEvent(it as ProductAccessoriesAction) },
                    onFavoriteClick = { compareViewModel.handleEvent(it as CompareStore.CompareStoreAction) },
                    onCompareClick = { favoritesViewModel.handleEvent(it as FavoritesContract.FavoritesEvent) }
                )
            )
        )
    }

    /** The view with [id] in this screen's view, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegates registers their lifecycle observers before the fragment is created.
        favoritesView
        compareView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity()) { actionBar ->
            actionBar?.title = getString(R.string.product_accessories)
        }
        toolbar.setNavigationOnClickListener { handleEvent(ProductAccessoriesAction.Back.INSTANCE) }

        viewModel.loading.observe(viewLifecycleOwner, ProductAccessoriesProgressObserver<Boolean>(this))
        viewModel.accessoryItems.observe(viewLifecycleOwner, ProductAccessoriesObserver<List<ProductAccessoriesItem.AccessoryItem>>(this))

        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = productAccessoriesAdapter.value
            layoutManager = LinearLayoutManager(context)
        }

        handleEvent(ProductAccessoriesAction.Close.INSTANCE)
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the destroyed RecyclerView go.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }
}
