package ru.pelvelor.eldo.presentation.products

import app.favorites.ui.click.FavoritesActionSource
import app.presentation.lifecycle.create.CompareStoreOwner
import app.profile.bonuses.viewmodel.BonusesViewModel2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction

/**
 * The adapter of a products screen: one product row (item_listing_product) per item of type [T].
 * A tap sends ItemClicked to [eventHandler]; favourites and compare go to their owners.
 */
inline fun <reified T : ProductListAction> productsDelegationAdapter(
    eventHandler: BaseFragment<BonusesViewModel2.Event, *>,
    favoritesSource: FavoritesActionSource,
    compareOwner: CompareStoreOwner
): ListDelegationAdapter<List<ProductListAction>> = ListDelegationAdapter(
    adapterDelegateLayoutContainer<T, ProductListAction>(R.layout.item_listing_product) {
        ProductValueDelegateBinder(eventHandler, favoritesSource, compareOwner).invoke(this)
    }
)
