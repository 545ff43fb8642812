/*
 * Builds the adapter delegate that draws each ProductServiceItem.ServiceItem of a service list in
 * the catalog goods layout. The list type is Any, so this delegate handles only ServiceItem
 * entries and leaves other entries to other delegates. Each bind fills the name, image and prices,
 * and hides the promo and comparison blocks. Row clicks go to the services action callback, and
 * favourite taps are turned into FavoritesItemClicked events for the favourites callback.
 */
package ru.pelvelor.eldo.presentation.product.services

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_catalog_listing_goods.view.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setVisibility
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2 as IProductServicesViewModel
import ru.pelvelor.eldo.presentation.product.services2.ProductServiceItem
import ru.pelvelor.eldo.presentation.product.services2.ServiceItemClickListener
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.presentation.widgets.favorites.model.toFavoritesSmartItem

fun productValueAdapterDelegate(
    action: (IProductServicesViewModel.ServicesAction) -> Boolean,
    favsAction: (FavoritesContract.FavoritesEvent) -> Boolean
) = adapterDelegateLayoutContainer<ProductServiceItem.ServiceItem, Any>(R.layout.item_catalog_listing_goods) {
    // Set once when the view holder is created, not on every bind, and the listener gets the
    // delegate scope rather than a fixed item.
    itemView.setOnClickListener(ServiceItemClickListener(action, this))
    bind {
        val service = item.service
        itemView.goodsName.text = service.name
        itemView.goodsImage.loadImageWithPlaceholder(service.image?.url, R.drawable.ic_no_icon) { it.fitCenter() }

        // A missing price counts as 0, so the price view is hidden and its text is left unset: a
        // price of 1500 is shown through price_format, while null or 0 is not shown.
        val price = service.price ?: 0
        itemView.goodsPrice.setVisibility(price > 0)
        if (price > 0) {
            itemView.goodsPrice.text = context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(price))
        }

        // Works the same way as the current price, so the old price is hidden when it is null or
        // not positive.
        val oldPrice = service.oldPrice ?: 0
        itemView.goodsPriceOld.setVisibility(oldPrice > 0)
        if (oldPrice > 0) {
            itemView.goodsPriceOld.text = context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(oldPrice))
        }

        // services have neither promo prices nor comparison
        itemView.promoPriceContainer.setVisibility(false)
        itemView.comparingActionContainer.setVisibility(false)

        // Each bind converts the current service into a favourites item, and the Boolean that
        // favsAction returns is dropped here.
        itemView.favAction.bind(item.service.toFavoritesSmartItem()) { favoritesItem ->
            favsAction(FavoritesContract.FavoritesEvent.FavoritesItemClicked(favoritesItem))
        }
    }
}
