/*
 * Shows one product card as a single RecyclerView whose rows are ProductBlock items, drawn by a
 * ListDelegationAdapter with one delegate per block kind. ProductCardViewModel2, built from the
 * fragment arguments, holds the state. Its block list replaces the adapter items, its loading flag
 * hides the list, and its product type, load-completed and compare values choose the toolbar menu
 * and its icons. Input flows the other way: row clicks go through handler objects built around
 * this fragment, while buttons and menu items reach handleEvent as ProductCardEvent values.
 * Observers added in onCreate follow the fragment lifecycle and outlive view recreation; those in
 * onViewCreated follow viewLifecycleOwner.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import kotlinx.android.synthetic.main.fragment_product_card.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.activityViewModels
import app.mvi.input.BundleViewModel

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductDetails.ProductType
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.setupWithActivity
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.compare.common.view.CompareView
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.brandProductsBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAccessoriesBlockTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAccessoriesButtonBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAccessoriesSliderDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.purchaseReturnDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAvailabilityDeliveryDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAvailabilityPickupDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAvailabilityTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productBrandCategoriesSliderDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productBonusDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productImagesDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productLabelsDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productPriceDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productVendorCodeDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.serviceTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.servicePriceDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productAvailabilityDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productLoadingDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productNotInStockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.whatElseBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productDescriptionBlockTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productDescriptionDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productInstructionBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productPropertiesBlockTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productPropertiesSeeAllDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productPropertyValueDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.servicePropertyValueDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productReviewsAbsentBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productReviewsBlockTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productReviewsButtonBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productReviewsSliderDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productServicesBlockTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productServicesButtonBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.productServicesSliderDelegateAdapter

import app.product.card.observers.ProductCardViewModel2
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import app.product.card.delegates.ProductBlock
import app.favorites.ui.click.FavoritesActionSource
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.presentation.lifecycle.create.CompareStoreOwner
import app.presentation.category.CompareStore
import app.compare.paging.DividerItemDecoration
import app.mapping.androidId
import app.presentation.category.CategoryViewModel
import app.product.card.observers.ProductCardViewModel2.ProductCardEffect
import app.product.card.observers.ProductCardViewModel2.LoadError
import app.product.card.observers.ProductCardViewModel2.PriceState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.presentation.product.productcard.viewmodel.ProductCardViewModel
import unnamed.ProductCardObserver
import app.product.card.ProductTypeChangeObserver

/**
 * Also acts as FavoritesActionSource and CompareStoreOwner, so row delegates and the favorites and
 * compare helpers can reach the favorites contract and compare store through getAction and
 * getStore.
 */
class ProductCardFragment : BaseFragment<ProductCardEvent, ProductCardViewModel2>(), FavoritesActionSource,
    CompareStoreOwner {

    /**
     * Koin creates a ProductCardViewModel, passing the fragment arguments as parameters, and
     * exposes it through the ProductCardViewModel2 type that BaseFragment works with.
     */
    override val viewModel: ProductCardViewModel2 by viewModel<ProductCardViewModel> { parametersOf(arguments) }

    private val favoritesView: FavoritesView<ProductCardFragment> by favoritesDelegate(this)
    /**
     * A second Koin view model scoped to this fragment, built from the same arguments; getAction
     * hands it out as the favorites contract.
     */
    private val favoritesAction: FavoritesContract by viewModel<FavoritesViewModel> { parametersOf(arguments) }
    override fun getAction(): FavoritesContract = favoritesAction

    private val compareView: CompareView<ProductCardFragment> by compareDelegate(this)
    /**
     * The compare store is a CategoryViewModel built with compareViewModelParameters rather than
     * the fragment arguments.
     */
    private val compareStore: CompareStore by viewModel<CategoryViewModel>(parameters = compareViewModelParameters)
    override fun getStore(): CompareStore = compareStore

    /**
     * Lazy, so the adapter is built on first use and then kept for the fragment's whole life,
     * across view recreation.
     */
    val productDetailsAdapter by lazy {
        // Each event builds a fresh ProductDetailsEventHandler around this fragment and invokes it
        // with the event, so no handler state carries over between clicks.
        val eventAction: (ProductCardEvent) -> Unit = { ProductDetailsEventHandler(this)(it) }
        // The delegates manager finds a row's delegate by asking each one in registration order
        // whether it accepts the item, so a block type claimed by two delegates goes to the
        // earlier one. Delegates given eventAction can send events; the others only display.
        ListDelegationAdapter<List<ProductBlock>>(
            productLoadingDelegateAdapter(),
            productAvailabilityDelegateAdapter(),
            productNotInStockDelegateAdapter(),
            productTitleDelegateAdapter(eventAction),
            serviceTitleDelegateAdapter(),
            productLabelsDelegateAdapter(eventAction),
            productVendorCodeDelegateAdapter(eventAction),
            productImagesDelegateAdapter(eventAction),
            productPriceDelegateAdapter(eventAction),
            servicePriceDelegateAdapter(),
            productBonusDelegateAdapter(),
            productPropertiesBlockTitleDelegateAdapter(eventAction),
            productPropertyValueDelegateAdapter(),
            servicePropertyValueDelegateAdapter(),
            productPropertiesSeeAllDelegateAdapter(eventAction),
            productReviewsAbsentBlockDelegateAdapter(eventAction),
            productReviewsBlockTitleDelegateAdapter(eventAction),
            productReviewsSliderDelegateAdapter(eventAction),
            productReviewsButtonBlockDelegateAdapter(eventAction),
            productAccessoriesSliderDelegateAdapter(eventAction),
            productAccessoriesBlockTitleDelegateAdapter(eventAction),
            productAccessoriesButtonBlockDelegateAdapter(eventAction),
            productServicesBlockTitleDelegateAdapter(eventAction),
            productServicesSliderDelegateAdapter(eventAction),
            productServicesButtonBlockDelegateAdapter(eventAction),
            productDescriptionBlockTitleDelegateAdapter(eventAction),
            productDescriptionDelegateAdapter(eventAction),
            productBrandCategoriesSliderDelegateAdapter(eventAction),
            productInstructionBlockDelegateAdapter(eventAction),
            purchaseReturnDelegateAdapter(eventAction),
            productAvailabilityTitleDelegateAdapter(),
            productAvailabilityPickupDelegateAdapter(eventAction),
            productAvailabilityDeliveryDelegateAdapter(eventAction),
            whatElseBlockDelegateAdapter(),
            brandProductsBlockDelegateAdapter(
                eventAction,
                ProductDetailsFavsEventHandler(this),
                ProductDetailsCompareEventHandler(this)
            )
        )
    }

    /**
     * Inflates the layout without attaching it, as Fragment requires; the synthetic view
     * references used later resolve against this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product_card, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never gets onCreateOptionsMenu, onPrepareOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        // The results of the best-price request and of a new review: a snackbar each.
        val sharedData: BundleViewModel by activityViewModels()
        // Both result observers watch the same activity-scoped data and are told apart by their
        // key strings. They are registered here with the fragment as owner, so they survive view
        // recreation and are registered only once.
        sharedData.getData().observe(this, GbpResultObserver(this, "result_key_gbp_request", true, this))
        sharedData.getData().observe(this, ReviewResultObserver(this, "result_key_send_review_success", true, this))
        // Effects from the view model are observed with the fragment lifecycle, not the view's, so
        // an effect emitted while the view is being recreated is still delivered once the fragment
        // is active.
        viewModel.presenterEvents.observe(this, ProductCardObserver<ProductCardEffect>(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view. Clearing it here unregisters the RecyclerView from the
        // adapter, so the destroyed view hierarchy stays unreachable through the adapter.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupWithActivity(requireActivity())

        // Cleared: the card shows no title in its toolbar.
        toolbar.title = null

        // The load-completed flag drives the favorites icon. distinctUntilChanged skips repeats,
        // so the icon is reset only when the value actually changes.
        viewModel.isLoadCompleted().distinctUntilChanged().observe(viewLifecycleOwner, Observer { isFavorites ->
            updateFavoritesIcon(isFavorites)
        })
        // The price stream is observed without distinctUntilChanged, so equal consecutive values
        // are all delivered.
        viewModel.getPrice().observe(viewLifecycleOwner, ProductCardObserver<PriceState>(6, this))
        viewModel.getError().distinctUntilChanged().observe(viewLifecycleOwner, ProductCardObserver<LoadError>(2, this))
        // Equal lists are filtered out by List equality, and any new list replaces the items
        // wholesale and redraws every row with no diffing.
        viewModel.getBrandProducts().distinctUntilChanged().observe(viewLifecycleOwner, Observer { blocks ->
            productDetailsAdapter.items = blocks
            productDetailsAdapter.notifyDataSetChanged()
        })
        viewModel.isCompareEnabled().distinctUntilChanged().observe(viewLifecycleOwner, Observer { isCompare ->
            updateCompareIcon(isCompare)
        })
        viewModel.getProductType().distinctUntilChanged().observe(viewLifecycleOwner, ProductTypeChangeObserver(this))
        // The list is hidden while loading and shown once loading ends; the same flag also feeds
        // the observer on the next line.
        viewModel.isLoading().distinctUntilChanged().observe(viewLifecycleOwner, Observer { isLoading ->
            recyclerView.isVisible = !isLoading
        })
        viewModel.isLoading().distinctUntilChanged().observe(viewLifecycleOwner, ProductCardObserver<Boolean>(1, this))

        recyclerView.apply {
            adapter = productDetailsAdapter
            // The decoration draws a divider under each row unless the exclude condition returns
            // true for that row's position.
            addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.margin_16dp).apply {
                // no divider between two neighbouring pickup/delivery availability blocks
                setExcludeCondition { position ->
                    val blocks = viewModel.getBrandProducts().value
                    // Before the view model's first block list arrives the value is null, and
                    // every position keeps its divider.
                    if (blocks != null) {
                        val block1 = blocks.getOrNull(position)
                        val block2 = blocks.getOrNull(position + 1)
                        // Only these two block types are matched, and only by exact class, so a
                        // subclass of either would not count.
                        val classes = listOf(
                            ProductBlock.AvailabilityPickupBlock::class,
                            ProductBlock.AvailabilityDeliveryBlock::class
                        )
                        // Example with blocks [Pickup, Delivery, Price]: position 0 pairs Pickup
                        // with Delivery, both in the list, so hasDivider is false and the row is
                        // excluded. Position 1 pairs Delivery with Price, so hasDivider is true
                        // and the divider is drawn. On the last row block2 is null, so its divider
                        // stays.
                        val hasDivider =
                            !(block1 != null
                                && block2 != null
                                && classes.contains(block1::class)
                                && classes.contains(block2::class))
                        // The condition excludes, so a row without a divider gives true.
                        !hasDivider
                    } else {
                        false
                    }
                }
            })
        }

        // Retry and cart clicks are sent as ProductCardEvent singletons through handleEvent, the
        // same path menu items take.
        retryButton.setOnClickListener {
            handleEvent(ProductCardEvent.Retry.INSTANCE)
        }
        buttonCart.setOnClickListener {
            handleEvent(ProductCardEvent.ToCartClicked.INSTANCE)
        }

        // Issued on every view creation, after the observers and adapter are set up, so a
        // recreated view asks for the details again instead of relying only on stored state.
        handleEvent(ProductCardEvent.LoadProductDetails.INSTANCE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The chosen event is sent through handleEvent, and its Boolean result is returned as the
        // menu result.
        return handleEvent(when (item.itemId) {
            android.R.id.home -> ProductCardEvent.Back.INSTANCE
            R.id.productFavoritesMenuItem -> ProductCardEvent.ShowFavorites.INSTANCE
            R.id.productShareMenuItem -> ProductCardEvent.ShareClicked.INSTANCE
            // The chat event carries the os_title string and the value androidId returns for this
            // context.
            R.id.productChatMenuItem -> ProductCardEvent.ChatMenuItemClicked(
                requireContext().getString(R.string.os_title),
                androidId(requireContext())
            )
            // For any other id, the return inside the when leaves the method with false before
            // handleEvent runs, so default menu handling can take the item.
            R.id.productCompareMenuItem -> ProductCardEvent.CompareClicked.INSTANCE
            else -> return false
        })
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu depends on the product type at the moment the menu is created. Services get
        // their own menu, and a null or other type inflates nothing, which leaves no items for the
        // icon updates to find.
        when (viewModel.getProductType().value) {
            ProductType.PRODUCT, ProductType.DIGITAL -> inflater.inflate(R.menu.menu_product_card, menu)
            ProductType.SERVICE -> inflater.inflate(R.menu.menu_service_card, menu)
            else -> Unit
        }

        // A null load-completed value counts as false, so the unselected favorites icon shows
        // until the view model reports true.
        updateFavoritesIcon(viewModel.isLoadCompleted().value == true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // If the compare flag has no value yet, nothing happens and the icon keeps whatever the
        // menu resource defines.
        viewModel.isCompareEnabled().value
            ?.let(::updateCompareIcon)
    }

    /**
     * Looks the item up in toolbar.menu; if the current menu has no favorites item, the safe call
     * skips the change.
     */
    fun updateFavoritesIcon(isFavorites: Boolean){
        val bookMacrosRes = if(isFavorites)
            R.drawable.ic_favorites_selected
        else
            R.drawable.ic_favorites_unselected
        toolbar.menu.findItem(R.id.productFavoritesMenuItem)?.setIcon(bookMacrosRes)
    }
    /**
     * Here toolbar.menu is also reached through a safe call, so a null menu or a missing compare
     * item leaves the icon unchanged.
     */
    fun updateCompareIcon(isCompare: Boolean){
        val bookMacrosRes = if(isCompare)
            R.drawable.ic_comparing_selected
        else
            R.drawable.ic_comparing_unselected
        toolbar.menu?.findItem(R.id.productCompareMenuItem)?.setIcon(bookMacrosRes)
    }

}
