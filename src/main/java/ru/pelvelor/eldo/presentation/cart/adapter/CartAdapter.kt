/*
 * Each function here returns an AdapterDelegate<List<Any>> that ties one CartItem or
 * CartAccessoryItem subtype to its layout, so all of them can share one adapter over a mixed list.
 * Delegates given an action callback pass the row's input on as CartViewModel2.Action; those
 * without one only display. Several subtypes share a layout, so the matcher, not the layout,
 * decides which delegate binds a row.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.View
import app.cart.adapter.delegate.CartAccessoryItem
import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The cart's row delegates, each put together from the row's matcher, inflater and binder.
 * Every row reports through the cart's action callback.
 */

fun pickupStoreChooserDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PickupStoreChooserItem, Any>(
        R.layout.item_cart_pickup_store_chooser, PickupStoreChooserMatcher, PickupStoreChooserInflater,
        PickupStoreChooserDelegate(action)
    )

/**
 * Matches CartItem.StoreChooserItem, a different subtype from the pickup chooser's
 * PickupStoreChooserItem, and has its own layout and binder.
 */
fun deliveryStoreChooserDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.StoreChooserItem, Any>(
        R.layout.item_cart_delivery_store_chooser, DeliveryStoreChooserViewTypeCheck, DeliveryStoreChooserInflater,
        DeliveryStoreChooserBinder(action)
    )

/**
 * The binder only receives action, so a change of handover type goes to the view model, and the
 * list changes only when new items arrive.
 */
fun handoverTypeBlockDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.HandoverTypeBlock, Any>(
        R.layout.item_cart_handover_type, HandoverTypeViewTypeCheck, HandoverTypeInflater,
        HandoverTypeBlockDelegate(action)
    )

/** [onSwipe] gets the material number of the row swiped open; [favoritesAction] the favorites heart's events. */
fun simpleCartItemDelegateAdapter(
    onSwipe: (String) -> Unit,
    action: (CartViewModel2.Action) -> Unit,
    favoritesAction: (FavoritesContract.FavoritesEvent) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.CartProductItem, Any>(
        R.layout.item_cart_product, SimpleCartItemMatcher, SimpleCartItemInflater,
        CartItemDelegateBlock(onSwipe, action, favoritesAction)
    )

/**
 * With the short-circuit, NotAvailableItemPredicate runs only for CartItem rows. The list cast is
 * unchecked, so the predicate gets the same list object under the narrower type.
 */
fun simpleNotAvailableCartItemDelegateAdapter(
    onSwipe: (String) -> Unit,
    action: (CartViewModel2.Action) -> Unit,
    favoritesAction: (FavoritesContract.FavoritesEvent) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.DisabledCartProductItem, Any>(
        R.layout.item_cart_not_available_product,
        { item, items, position ->
            @Suppress("UNCHECKED_CAST")
            item is CartItem && NotAvailableItemPredicate(item, items as List<CartItem>, position)
        },
        NotAvailableItemViewFactory,
        NotAvailableItemDelegateBlock(onSwipe, action, favoritesAction)
    )

/**
 * Insurance rows and the button to add insurance are separate subtypes with separate layouts,
 * matchers and binders.
 */
fun insuranceItemDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.InsuranceItem, Any>(
        R.layout.item_cart_insurance, InsuranceItemMatcher, InsuranceItemInflater, InsuranceItemDelegate(action)
    )

/**
 * Binds CartItem.InsuranceAdditionItem, and its taps reach the view model through action.
 */
fun insuranceAdditionButtonDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.InsuranceAdditionItem, Any>(
        R.layout.item_cart_insurance_addition, InsuranceAdditionMatcher, InsuranceAdditionInflater,
        InsuranceAdditionDelegate(action)
    )

/**
 * The services and accessories blocks both inflate item_cart_block, so a change to that layout
 * affects both. Their matchers keep the rows apart.
 */
fun servicesBlockDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.ServicesBlock, Any>(
        R.layout.item_cart_block, ServicesBlockMatcher, ServicesBlockInflater, ServicesBlockBinding(action)
    )

/**
 * Binds CartItem.AccessoriesBlock. The cards inside it are bound by
 * cartAccessoriesAdapterDelegate.
 */
fun accessoriesBlockDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.AccessoriesBlock, Any>(
        R.layout.item_cart_block, AccessoriesBlockViewTypeCheck, AccessoriesBlockInflater, AccessoriesBlockBinder(action)
    )

/** A card of the accessories block. */
fun cartAccessoriesAdapterDelegate(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartAccessoryItem.SimpleCartAccessoryItem, Any>(
        R.layout.item_cart_accessory, CartAccessoryItemMatcher,
        { parent, layout -> CartAccessoryViewCreator(parent, layout) as View },
        CartAccessoryBinder(action)
    )

/**
 * Pairs CartItem.PromoBonusesUnauthorizedItem with the divider layout. Having no callback, the row
 * cannot report input.
 */
fun checkoutLightningDividerBottomDelegateAdapter(): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoBonusesUnauthorizedItem, Any>(
        R.layout.item_cart_checkout_lightning_divider, CheckoutLightningDividerViewTypeCheck,
        CheckoutLightningDividerInflater, CheckoutLightningDividerBinder
    )

/**
 * Takes no callback, so the future-bonuses block only displays.
 */
fun futureBonusesBlockDelegateAdapter(): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.FutureBonusesBlock, Any>(
        R.layout.item_cart_future_bonuses, FutureBonusesViewTypeCheck, FutureBonusesInflater, FutureBonusesBinder
    )

/**
 * PromoPlaceholderItem has its own title layout. The five PromoItem delegates that follow all
 * inflate item_cart_promo.
 */
fun promoTitleDelegateAdapter(): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.PromoPlaceholderItem, Any>(
        R.layout.item_cart_promo_title, PromoTitleMatcher, PromoTitleInflater, PromoTitleBinding
    )

/**
 * Since five delegates share item_cart_promo, each matcher must accept only its own subtype. The
 * delegates manager asks the delegates in turn, and the first match takes the row.
 */
fun promoCodeDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.PromoCode, Any>(
        R.layout.item_cart_promo, PromoCodePredicate, PromoCodeInflater, PromoCodeBinder(action)
    )

/**
 * Bonuses and PromoBonusesEmptyItem are separate subtypes, so which one the list holds decides
 * which binder runs.
 */
fun promoBonusesDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.Bonuses, Any>(
        R.layout.item_cart_promo, PromoBonusesMatcher, PromoBonusesInflater, PromoBonusesDelegateBinder(action)
    )

/**
 * Binds PromoBonusesEmptyItem and reports its input through action.
 */
fun promoBonusesUnauthorizedDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.PromoBonusesEmptyItem, Any>(
        R.layout.item_cart_promo, PromoBonusesUnauthorizedPredicate, PromoBonusesUnauthorizedInflater,
        PromoBonusesUnauthorizedDelegateBinder(action)
    )

/**
 * Binds the Utilization promo item.
 */
fun promoUtilizationDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.Utilization, Any>(
        R.layout.item_cart_promo, PromoUtilizationMatcher, PromoUtilizationInflater, PromoUtilizationBinding(action)
    )

/**
 * Binds the Credit promo item, and its input goes out as a CartViewModel2.Action.
 */
fun promoCreditDelegateAdapter(action: (CartViewModel2.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CartItem.PromoItem.Credit, Any>(
        R.layout.item_cart_promo, PromoCreditPredicate, PromoCreditInflater, PromoCreditBinding(action)
    )
