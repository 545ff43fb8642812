/*
 * Binds a product-listing row each time the adapter shows a ListingModel.ListingItem, filling its
 * views from holder.item.item. The click listener is attached once per view holder, while the
 * holder.bind block runs on every bind and looks up each view by id again. The row's type and
 * rating decide which rating views are visible. The compare and favorites widgets are given items
 * built from the same listing data, together with the handlers passed to the constructor.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.calberix.listing.adapter.ListingItemClickListener
import app.calberix.listing.adapter.ListingModel
import app.compare.CompareItem
import app.compare.format.MoneyFormatter
import app.favorites.ui.state.FavoritesContract
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView

/**
 * clickHandler goes to ListingItemClickListener for row taps, bindHandler goes to the compare
 * widget, and favoriteHandler goes to the favorites widget.
 */
internal class ListingItemBinder(
    private val clickHandler: (ListingModel.ListingItem) -> Unit,
    private val bindHandler: (isChecked: Boolean, compareItem: CompareItem?, error: Throwable?) -> Unit,
    private val favoriteHandler: (FavoritesContract.FavoritesItem) -> Unit,
) : (AdapterDelegateLayoutContainerViewHolder<ListingModel.ListingItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ListingModel.ListingItem>) {
        // This is set outside holder.bind, so it is attached once when the holder is created
        // rather than on every rebind.
        holder.itemView.setOnClickListener(ListingItemClickListener(clickHandler, holder))
        holder.bind {
            with(holder.item.item) {
                // For example, a product rated 4.5 shows the rating bar and comment count. A
                // product rated 0.0 shows only noRatingContainer. A non-product hides all three.
                val isItemProduct = type == CategoryListing.ItemType.PRODUCT

                holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingBar)
                    .setVisibility(rating > 0.0 && isItemProduct)
                holder.itemView.findViewById<TextView>(R.id.comments)
                    .setVisibility(rating > 0.0 && isItemProduct)
                holder.itemView.findViewById<LinearLayout>(R.id.noRatingContainer)
                    .setVisibility(rating <= 0.0 && isItemProduct)

                // The rating and comment values are written even when their views are hidden, so a
                // recycled row never keeps the previous item's numbers.
                holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingBar).rating = rating.toFloat()
                holder.itemView.findViewById<TextView>(R.id.comments).text = numOfComment.toString()

                holder.itemView.findViewById<ImageView>(R.id.goodsImage)
                    .loadImageWithPlaceholder(image.url, R.drawable.ic_no_icon)
                holder.itemView.findViewById<TextView>(R.id.goodsName).text = name
                holder.itemView.findViewById<TextView>(R.id.goodsPrice).text =
                    holder.context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(price))
                // When oldPrice is 0 or less, the view is hidden and its text is left unchanged;
                // text is only set when it is shown.
                with(holder.itemView.findViewById<TextView>(R.id.goodsPriceOld)) {
                    setVisibility(oldPrice > 0.0)
                    if (oldPrice > 0.0) {
                        text = holder.context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(oldPrice))
                    }
                }

                // The promo price block is hidden for every row in this binder.
                holder.itemView.findViewById<LinearLayout>(R.id.promoPriceContainer).setVisibility(false)

                holder.itemView.findViewById<FrameLayout>(R.id.comparingActionContainer).setVisibility(isItemProduct)
                // The compare container is hidden for non-products, but the widget is still bound,
                // with a CompareItem built from the category id, category name and product id.
                holder.itemView.findViewById<CompareSmartImageView>(R.id.comparingAction).bindCompareItem(

                    CompareItem(
                        categoryId,
                        categoryName,
                        productId,
                    ),
                    bindHandler
                )

                // Price, old price and rating are truncated by toInt, so a rating of 4.7 becomes 4
                // and a price of 1999.99 becomes 1999.
                holder.itemView.findViewById<FavoritesSmartImageView>(R.id.favAction).bind(
                    FavoritesContract.FavoritesItem(
                        productId,
                        0L,
                        name,
                        price.toInt(),
                        oldPrice.toInt(),
                        rating.toInt(),
                        numOfComment,
                        image.url,
                        2
                    ),
                    favoriteHandler
                )
            }
        }
    }
}
