/*
 * Fills one accessory list row from its ProductAccessoriesItem.AccessoryItem each time the row is
 * bound; the payloads list is ignored and the whole row is redrawn. It looks up each view by id
 * and sets the image, rating, review count, name and prices. It also wires the compare and
 * favorites widgets to handlers that call back into the owning AccessoryItemBinder through
 * parentDelegate.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.compare.CompareItem
import app.compare.format.MoneyFormatter
import app.favorites.ui.state.FavoritesContract.FavoritesItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.product.accessories2.ProductAccessoriesItem
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView

class AccessoryDataBinder(val parentDelegate: AccessoryItemBinder, private val holder: AdapterDelegateLayoutContainerViewHolder<Any>) :
    Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        // Assumes the bound item is an AccessoryItem; any other type fails the cast with
        // ClassCastException.
        val data =
            (holder.item as ProductAccessoriesItem.AccessoryItem).accessory
        holder.itemView.findViewById<ImageView>(R.id.goodsImage)
            .loadImageWithPlaceholder(data.image, R.drawable.ic_no_icon, FitCenterTransformer)
        // A rating above zero shows the stars and review count, while zero or a negative rating
        // shows noRatingContainer instead, so exactly one of the two is visible.
        holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingBar)
            .setVisibility(data.rating > 0)
        holder.itemView.findViewById<TextView>(R.id.comments).setVisibility(data.rating > 0)
        holder.itemView.findViewById<LinearLayout>(R.id.noRatingContainer)
            .setVisibility(data.rating <= 0)
        holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingBar).rating =
            data.rating.toFloat()
        holder.itemView.findViewById<TextView>(R.id.comments).text =
            data.totalReviews.toString()
        holder.itemView.findViewById<TextView>(R.id.goodsName).text = data.name
        holder.itemView.findViewById<TextView>(R.id.goodsPrice).text =
            holder.getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatNumber(data.price)
            )
        // The old price appears only when oldPrice is above zero (0 hides it), and its text is set
        // only in that case.
        holder.itemView.findViewById<TextView>(R.id.goodsPriceOld)
            .setVisibility(data.oldPrice > 0)
        if (data.oldPrice > 0) {
            holder.itemView.findViewById<TextView>(R.id.goodsPriceOld).text =
                holder.getString(
                    R.string.price_format,
                    MoneyFormatter.INSTANCE.formatNumber(data.oldPrice)
                )
        }
        // The promo price block is always hidden for accessories.
        holder.itemView.findViewById<LinearLayout>(R.id.promoPriceContainer).setVisibility(false)
        // The compare widget gets the category and product ids, and its state changes reach the
        // parent binder through CompareClickHandler.
        holder.itemView.findViewById<CompareSmartImageView>(R.id.comparingAction).bindCompareItem(
            CompareItem(
                data.categoryId,
                data.categoryName,
                data.productId
            ),
            CompareClickHandler(this)
        )
        // The favorites item is built from the accessory, with constant zeros in its second and
        // last positions.
        holder.itemView.findViewById<FavoritesSmartImageView>(R.id.favAction).bind(
            FavoritesItem(
                (holder.item as ProductAccessoriesItem.AccessoryItem).accessory.productId,
                0L,
                data.name,
                data.price,
                data.oldPrice,
                data.rating,
                data.totalReviews,
                data.image,
                0
            ),
            FavoriteClickHandler(this)
        )
    }
}
