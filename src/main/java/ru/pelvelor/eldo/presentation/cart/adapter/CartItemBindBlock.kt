/*
 * Fills one cart product row from the holder's CartProductItem: image, title, price, item count,
 * the plus button's enabled state, an optional availability message and the favorite icon.
 * CartItemDelegateBlock creates it and passes it to the holder's bind, so it runs on every bind;
 * the payload list p1 is ignored and the row is rebuilt in full. Image requests go through
 * SimpleCartItemImageRequest and favorite taps through SimpleCartItemFavoriteClick, which both get
 * this block so they can reach its holder and adapter.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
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

internal class CartItemBindBlock(
    val adapter: CartItemDelegateBlock,
    val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        // Throws ClassCastException unless the holder's item is a CartProductItem for this holder.
        val cartProductItem = (holder.item as CartItem.CartProductItem)
        val detailedCartPosition = cartProductItem.cartItem
        val product = detailedCartPosition.productDetails
        val actualPrice = detailedCartPosition.actualPrice
        val availability = detailedCartPosition.availability
        val amount = detailedCartPosition.amount
        val validations = detailedCartPosition.validations
        // The placeholder is made visible before any image load starts, so a product with no
        // images keeps showing it.
        holder.itemView.findViewById<ImageView>(R.id.cartItemNoImage).setVisibility(true)
        // Only the first image is loaded. With a null product or an empty image list, the image
        // view is left untouched.
        product
            ?.imageList
            ?.firstOrNull()
            ?.let { item ->
                holder.itemView.findViewById<ImageView>(R.id.cartItemImage).setTransparentBackground()
                holder.itemView.findViewById<ImageView>(R.id.cartItemImage)
                    .setImage(item.imageUrl, SimpleCartItemImageRequest(this))
            }
        holder.itemView.findViewById<TextView>(R.id.cartItemTitle).text = product?.productName
        holder.itemView.findViewById<TextView>(R.id.cartItemPrice).text = holder.getString(
            R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(actualPrice)
        )
        // itemsCount is converted to Int to fill the count format string.
        holder.itemView.findViewById<TextView>(R.id.cartCounter).text =
            holder.getString(R.string.cart_count, amount.itemsCount.toInt())
        holder.itemView.findViewById<AppCompatImageView>(R.id.cartCounterPlus)
            .apply {
                // Plus is enabled only when stock is not exhausted and the available count equals
                // the count in the cart. For example, available 3 with 3 in the cart enables it,
                // while available 2 with 3 in the cart disables it.
                isEnabled = !availability.isNoMoreItemsAvailable && amount.availableCount == amount.itemsCount
            }
        // The message is shown if either validation flag is set, and hidden otherwise.
        val showMessage = validations.isProductPartlyNotAvailable || validations.isProductPartAvailableLater

        holder.itemView.findViewById<TextView>(R.id.availableItemsCount).setVisibility(showMessage).apply {
            if (showMessage) {
                // When both flags are set, the "available later" text wins. The empty-string
                // branch is never reached here, because showMessage is true.
                val message = when {
                    validations.isProductPartAvailableLater -> R.string.cart_available_items_count_with_current_store
                    validations.isProductPartlyNotAvailable -> R.string.cart_available_items_count
                    else -> R.string.empty_string
                }
                // The available count fills the format placeholder, so availableCount 2 puts 2
                // into the chosen text.
                val text = holder.getString(message, amount.availableCount)
                // Passing the same string as both the full text and the highlight colours the
                // whole message.
                holder.itemView.findViewById<TextView>(R.id.availableItemsCount)
                    .setHighlightText(
                        text, text,
                        ForegroundColorSpan(
                            holder.getColor(
                                when {
                                    // The colour uses the same precedence as the text: yellow for
                                    // "available later", the error colour for "partly
                                    // unavailable".
                                    validations.isProductPartAvailableLater -> R.color.swipeButtonYellow
                                    validations.isProductPartlyNotAvailable -> R.color.elError
                                    else -> R.color.disabledText
                                }
                            )
                        )
                    )
            }
        }
        // Taps on the favorite icon reach the adapter's favorites callback through
        // SimpleCartItemFavoriteClick.
        holder.itemView.findViewById<FavoritesSmartSwipeImageView>(R.id.actionFav)
            .bind(product?.toFavorite(), SimpleCartItemFavoriteClick(this))
    }
}
