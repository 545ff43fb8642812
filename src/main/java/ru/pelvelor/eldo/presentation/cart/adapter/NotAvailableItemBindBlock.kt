/*
 * Fills a row for a cart position that cannot be bought: image, title, an optional price, a
 * coloured status line and the favorite icon, all from the holder's DisabledCartProductItem.
 * NotAvailableItemDelegateBlock creates it and passes it to bind, so it runs on each bind and
 * ignores the payload list. Image requests go through NotAvailableImageRequestBlock and favorite
 * taps through NotAvailableFavoriteListener, which both get this block to reach its holder and
 * adapter.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.cart.adapter.delegate.CartItem
import app.compare.format.MoneyFormatter
import app.product.favorite.toFavorite
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartSwipeImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class NotAvailableItemBindBlock(
    val adapter: NotAvailableItemDelegateBlock,
    val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        // Throws ClassCastException unless the holder's item is a DisabledCartProductItem.
        val disabledItem = (holder.item as CartItem.DisabledCartProductItem)
        val product = disabledItem.cartItem.productDetails
        // The placeholder is shown first. It stays visible when the product is null or has no
        // images, and in that case the image view is not touched.
        holder.itemView.findViewById<ImageView>(R.id.cartItemNoImage).setVisibility(true)
        product
            ?.imageList
            ?.firstOrNull()
            ?.let { item ->
                holder.itemView.findViewById<ImageView>(R.id.cartItemImage).setTransparentBackground()
                holder.itemView.findViewById<ImageView>(R.id.cartItemImage)
                    .setImage(item.imageUrl, NotAvailableImageRequestBlock(this))
            }
        holder.itemView.findViewById<TextView>(R.id.cartItemTitle).text = product?.productName
        // The price view is hidden when the price is null, so a recycled row shows no old price.
        holder.itemView.findViewById<TextView>(R.id.cartItemPrice)
            .setVisibility(disabledItem.price != null)
            .apply {
                if (disabledItem.price != null) {
                    // The price is converted to Double for MoneyFormatter.
                    val priceNumber = disabledItem.price!!.toDouble()
                    holder.itemView.findViewById<TextView>(R.id.cartItemPrice).text = holder.getString(
                        R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(priceNumber)
                    )
                }
            }
        val detailedCartPosition = disabledItem.cartItem
        val availability = detailedCartPosition.availability
        // "Product over" takes precedence over "available later". If neither flag is set, the
        // generic unavailable text is used.
        val status = when {
            availability.isProductOver -> R.string.cart_item_over
            availability.isProductLaterAvailable -> R.string.cart_item_later
            else -> R.string.cart_item_unavailable
        }
        val statusText = holder.getString(status)
        holder.itemView.findViewById<TextView>(R.id.cartItemStatus).setHighlightText(
            statusText, statusText,
            ForegroundColorSpan(
                holder.getColor(
                    when {
                        // Both "over" and "later" get yellow, everything else gets the disabled
                        // grey, and the whole status text is coloured.
                        detailedCartPosition.availability.isProductOver -> R.color.swipeButtonYellow
                        detailedCartPosition.availability.isProductLaterAvailable -> R.color.swipeButtonYellow
                        else -> R.color.disabledText
                    }
                )
            )
        )
        holder.itemView.findViewById<FavoritesSmartSwipeImageView>(R.id.actionFav)
            .bind(product?.toFavorite(), NotAvailableFavoriteListener(this))
    }
}
