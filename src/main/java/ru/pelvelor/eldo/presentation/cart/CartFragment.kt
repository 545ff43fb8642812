/*
 * Shows the shopping cart as one RecyclerView list and turns user input into CartViewModel2
 * actions that go through handleEvent. In onCreate it listens to an activity-wide BundleViewModel
 * for results left by other screens, consuming each known key once and turning it into an action
 * or a tab switch. In onViewCreated it wires the toolbar, pull-to-refresh, retry, empty-cart and
 * checkout buttons, binds the view model's streams to observers tied to the view lifecycle, and
 * sends ScreenOpened to load the cart. The delegate adapter is built lazily once per fragment and
 * reused when the view is recreated, while the item decorations read the view model's current item
 * list to decide where dividers and spacing go.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.mapping.combineLatest
import app.mapping.nonNull
import app.rx.pairing.NavigationEventsKt
import app.main.viewmodel.MainScreenViewModel
import app.feature.cart.CartButtonObserver
import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.ServicesAdapter
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel
import app.compare.paging.DividerItemDecoration
import app.compare.paging.SpacingItemDecoration
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.click.FavoritesActionSource
import app.mvi.input.BundleViewModel
import kotlinx.android.synthetic.main.fragment_cart.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.cart.UnableChangeToDelivery
import ru.pelvelor.eldo.extension.setupToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.cart.adapter.accessoriesBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.checkoutLightningDividerBottomDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.deliveryStoreChooserDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.futureBonusesBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.handoverTypeBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.insuranceAdditionButtonDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.insuranceItemDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.pickupStoreChooserDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoBonusesDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoBonusesUnauthorizedDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoCodeDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoCreditDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoTitleDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.promoUtilizationDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.servicesBlockDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.simpleCartItemDelegateAdapter
import ru.pelvelor.eldo.presentation.cart.adapter.simpleNotAvailableCartItemDelegateAdapter
import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import unnamed.CartObserver

/**
 * Cart screen that feeds its actions to the CartViewModel2 given to BaseFragment and, as a
 * FavoritesActionSource, exposes the favorites view model through getAction.
 */
class CartFragment : BaseFragment<CartViewModel2.Action, CartViewModel2>(), FavoritesActionSource {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedView(id: Int): View = requireView().findViewById(id)

    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    /**
     * Built by Koin with the fragment arguments as its parameter; requireArguments throws if the
     * fragment was created without arguments, so every caller must supply a Bundle. It is first
     * read when onViewCreated subscribes to its streams.
     */
    private val cartViewModel: CartViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Created when the fragment object is constructed, before any view exists, and holds this
     * fragment.
     */
    private val favoritesView: FavoritesView<CartFragment> = favoritesDelegate(this)

    /**
     * Gets the same arguments Bundle as the cart view model; the adapter's favorites listener and
     * getAction both route to this instance.
     */
    private val favsViewModel: FavoritesViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Lazy, so one adapter exists per fragment instance and survives view recreation; it is first
     * created when onViewCreated hands it to the items observer, before it is set on the recycler.
     */
    val cartAdapter: ServicesAdapter by lazy {
        // Swiping a row open closes the other rows' actions; the favorites heart of a row reports
        // to the favorites view model.
        val swipeListener: (String) -> Unit = CartSwipeHappened(this)
        val favsListener: (FavoritesContract.FavoritesEvent) -> Unit = { event ->
            favsViewModel.handleEvent(event)
        }
        // Every delegate that reports a cart action receives this same lambda, so row clicks reach
        // the view model by the same path as the fragment's own buttons.
        val action: (CartViewModel2.Action) -> Unit = { handleEvent(it) }
        // Delegates that only show data, such as the divider, future bonuses and promo title, take
        // no listener and cannot send actions.
        ServicesAdapter(
            pickupStoreChooserDelegateAdapter(
                action
            ),
            deliveryStoreChooserDelegateAdapter(
                action
            ),
            
            handoverTypeBlockDelegateAdapter(action),
            
            simpleCartItemDelegateAdapter(
                swipeListener,
                action,
                favsListener
            ),
            
            simpleNotAvailableCartItemDelegateAdapter(
                swipeListener,
                action,
                favsListener
            ),
        insuranceItemDelegateAdapter(
                    action
                ),
            insuranceAdditionButtonDelegateAdapter(
                action
            ),
            servicesBlockDelegateAdapter(action),
            accessoriesBlockDelegateAdapter(action),
            checkoutLightningDividerBottomDelegateAdapter(),
            
            futureBonusesBlockDelegateAdapter(),
            promoTitleDelegateAdapter(),
            promoCodeDelegateAdapter(action),
            promoBonusesDelegateAdapter(action),
            promoBonusesUnauthorizedDelegateAdapter(action),
            promoUtilizationDelegateAdapter(action),
            promoCreditDelegateAdapter(action),
        )
    }

    /**
     * Thirteen observers share one activity-scoped Bundle LiveData, each watching a single key.
     * They use the fragment, not viewLifecycleOwner, as owner, so they stay active from onCreate
     * to onDestroy even while the view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results posted by other screens are delivered once and then removed
        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_delivery")) {
                    // The key is removed before dispatching so that a later delivery of the same
                    // mutable Bundle, for example when the observer becomes active again, does not
                    // repeat the action. Other observers see the removal because the Bundle object
                    // is shared.
                    results.remove("key_arrange_delivery")
                    // A pending delivery request switches the cart's handover type to courier.
                    handleEvent(CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.COURIER))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_pickup")) {
                    results.remove("key_arrange_pickup")
                    // A pending pickup request switches the handover type to pickup.
                    handleEvent(CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.PICKUP))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_pickup_delivery")) {
                    results.remove("key_arrange_pickup_delivery")
                    // Asks the view model to open store selection.
                    handleEvent(CartViewModel2.Action.OpenSelectStore.instance)
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_pickup_delivery_FAVS")) {
                    // The products go to favorites and leave the cart.
                    results.remove("key_arrange_pickup_delivery_FAVS")
                    handleEvent(CartViewModel2.Action.Dismiss.instance)
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_choose_object")) {
                    results.remove("key_arrange_choose_object")
                    // A result from choosing an object is answered with a Collapse action.
                    handleEvent(CartViewModel2.Action.Collapse.instance)
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_insurance_added")) {
                    // Each result is read before its key is removed and goes to the view model
                    // as its own action.
                    @Suppress("UNCHECKED_CAST")
                    val added = results.get("key_arrange_insurance_added") as? Pair<String, ProductInsurances.Insurance>
                    results.remove("key_arrange_insurance_added")
                    // The as? cast only checks that the value is a Pair; its element types are not
                    // checked at runtime, so the sender must store a Pair of String and Insurance.
                    // Any other value yields null and no action, though the key is still removed.
                    added?.let { handleEvent(CartViewModel2.Action.InsuranceAdded(it.first, it.second)) }
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_promo_code_added")) {
                    // getString returns null when the stored value is not a String, so a wrong
                    // type removes the key without applying any promo code.
                    val promoCode = results.getString("key_arrange_promo_code_added")
                    results.remove("key_arrange_promo_code_added")
                    promoCode?.let { handleEvent(CartViewModel2.Action.ApplyPromoCode(it)) }
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_utilization_applied")) {
                    // getBoolean falls back to false when the value is not a Boolean; a stored
                    // true becomes UtilizationApplied(true).
                    val applied = results.getBoolean("key_arrange_utilization_applied")
                    results.remove("key_arrange_utilization_applied")
                    // The flag is passed on as-is, so false is reported too instead of being
                    // skipped.
                    handleEvent(CartViewModel2.Action.UtilizationApplied(applied))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_bonuses_applied")) {
                    // A stored true becomes BonusesApplied(true); a stored false becomes
                    // BonusesApplied(false).
                    val applied = results.getBoolean("key_arrange_bonuses_applied")
                    results.remove("key_arrange_bonuses_applied")
                    handleEvent(CartViewModel2.Action.BonusesApplied(applied))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_credit_apply")) {
                    // The Boolean under the credit key becomes the argument of CreditDeleted.
                    val enablePromo = results.getBoolean("key_arrange_credit_apply")
                    results.remove("key_arrange_credit_apply")
                    handleEvent(CartViewModel2.Action.CreditDeleted(enablePromo))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_go_to_catalog")) {
                    results.remove("key_arrange_go_to_catalog")
                    // Sends the same tab switch as the empty-cart button rather than a view model
                    // action.
                    NavigationEventsKt.sendMainActivityNavigationEvent(this, MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2))
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_cancel_bonuses")) {
                    results.remove("key_arrange_cancel_bonuses")
                    // Cancelling bonuses is answered with the AddPromo action.
                    handleEvent(CartViewModel2.Action.AddPromo.instance)
                }
            })

        activityViewModels<BundleViewModel>()
            .value.getData().observe(this, Observer<Bundle> { results ->
                if (results.containsKey("key_arrange_bonuses_verified")) {
                    val verified = results.getBoolean("key_arrange_bonuses_verified")
                    results.remove("key_arrange_bonuses_verified")
                    // Only true leads to ContinueShopping; a false result is consumed and nothing
                    // else happens.
                    if (verified) handleEvent(CartViewModel2.Action.ContinueShopping.instance)
                }
            })
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_cart, container, false)

    /**
     * BaseFragment works with the same instance as cartViewModel, so actions sent through
     * handleEvent and the streams observed below share one state.
     */
    override val viewModel: CartViewModel2 get() = cartViewModel

    /**
     * Favorites actions from shared favorites UI go to favsViewModel.
     */
    override fun getAction(): FavoritesContract = favsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupToolbar(requireActivity())
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        // Pull-to-refresh reloads through ScreenOpened, the same action used for the first load
        // and for the retry button.
        swipeRefreshLayout.setOnRefreshListener {
            handleEvent(CartViewModel2.Action.ScreenOpened.instance)
        }
        // With an empty cart the button leaves this screen for the catalog tab.
        emptyCartButton.setOnClickListener {
            NavigationEventsKt.sendMainActivityNavigationEvent(this, MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2))
        }
        buttonCart.setOnClickListener {
            // Checkout is decided by the view model, which reports the outcome through its event
            // stream.
            handleEvent(CartViewModel2.Action.Checkout.instance)
        }

        // Each stream is bound to viewLifecycleOwner, so these observers are dropped in
        // onDestroyView and added again with the next view; nonNull keeps null state and item
        // values from reaching the observers.
        cartViewModel.presenterEvents.observe(viewLifecycleOwner, CartObserver(0, this))
        cartViewModel.state.nonNull().observe(viewLifecycleOwner, CartObserver(1, this))
        // The item list goes straight to the adapter, while the other streams go to the fragment.
        cartViewModel.items.nonNull().observe(viewLifecycleOwner, CartObserver(2, cartAdapter))
        cartViewModel.isLoading().observe(viewLifecycleOwner, CartObserver(3, this))
        // Price and state reach the checkout button's observer together, so the button can use
        // both at once.
        combineLatest(cartViewModel.totalPrice, cartViewModel.state).observe(viewLifecycleOwner, CartButtonObserver<Any>(this))
        retryButton.setOnClickListener {
            handleEvent(CartViewModel2.Action.ScreenOpened.instance)
        }

        recycler.adapter = cartAdapter
        recycler.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.margin_16dp).apply {
            // Looks up the position in the view model's current list, not the adapter's; a
            // position past the end gives null and keeps the divider.
            setExcludeCondition {
                val item = cartViewModel.items.value?.getOrNull(it)
                item is CartItem.PromoBonusesUnauthorizedItem || item is CartItem.FutureBonusesBlock
            }
        })
        // Spacing is applied only around promo items that are not placeholders
        recycler.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                R.dimen.margin_16dp
            ).apply {
                setExcludeCondition {
                    val item = cartViewModel.items.value?.getOrNull(it)
                    // A promo item that is not a placeholder gives false here and gets spacing; a
                    // placeholder, a non-promo row or an out-of-range position gives true and is
                    // skipped.
                    !(item is CartItem.PromoItem && item !is CartItem.PromoItem.PromoPlaceholderItem)
                }
            })

        // Runs on every view creation, so returning to this screen reloads the cart.
        handleEvent(CartViewModel2.Action.ScreenOpened.instance)
    }

    /**
     * Only UnableChangeToDelivery is shown here as a snackbar; any other error goes to the base
     * class handling.
     */
    override fun showError(throwable: Throwable) {
        when (throwable) {
            is UnableChangeToDelivery -> {
                showSnackbar(getString(R.string.cart_snackbar_changing_to_delivery_not_available))
            }
            else -> super.showError(throwable)
        }
    }

    /**
     * The snackbar is anchored to the checkout button view; its close action runs no code of its
     * own.
     */
    fun showSnackbar(title: String) {
        buttonCart.showSnackBar(title) {
            it.setAction(getString(R.string.action_close)) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter after the view is destroyed lets the old RecyclerView release it,
        // since the lazily built adapter is kept by the fragment and set on the next view.
        recycler.adapter = null
    }
}
