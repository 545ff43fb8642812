package ru.pelvelor.eldo.presentation.products

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.compare.CompareItem
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.presentation.products.listing.ProductClickListener
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import app.product.card.delegates.FavoritesSmartItemKt.toFavoritesSmartItem
import app.favorites.ui.click.FavoritesActionSource
import app.presentation.lifecycle.create.CompareStoreOwner
import app.profile.bonuses.viewmodel.BonusesViewModel2
import app.presentation.category.CompareStore
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.rx.pairing.NavigationEventsKt.sendCompareEvent
import app.rx.pairing.NavigationEventsKt.sendFavsEvent
import ru.pelvelor.eldo.presentation.base.BaseFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * Binds a ProductListItem's product onto the holder's card views: image, rating, prices, compare
 * and favourites actions.
 */
class ProductValueDelegateBinder(
    val eventHandler: BaseFragment<BonusesViewModel2.Event, *>,
    private val favoritesSource: FavoritesActionSource,
    private val compareOwner: CompareStoreOwner
) : Function1<AdapterDelegateLayoutContainerViewHolder<*>, Unit> {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.itemView.setOnClickListener(ProductClickListener(this, holder))
        holder.bind {
            // holder.item must be a ProductListItem; any other item throws ClassCastException here.
            val product: BaseProductsViewModel.Product = (holder.item as ProductListAction).product
            val imageView: ImageView = holder.itemView.findViewById(R.id.goodsImage)
            imageView.setImage(product.image) { it.fitCenter() }
            val ratingBar: MaterialRatingBar = holder.itemView.findViewById(R.id.ratingBar)
            // A positive rating shows the rating bar and comment count; zero or below shows
            // noRatingContainer instead.
            ratingBar.setVisibility(product.rating > 0.0)
            val textView: TextView = holder.itemView.findViewById(R.id.comments)
            textView.setVisibility(product.rating > 0.0)
            val linearLayout: LinearLayout = holder.itemView.findViewById(R.id.noRatingContainer)
            linearLayout.setVisibility(product.rating <= 0.0)
            val ratingBar2: MaterialRatingBar = holder.itemView.findViewById(R.id.ratingBar)
            // Rating and comment count are set even when their views are hidden.
            ratingBar2.setRating(product.rating.toFloat())
            val textView2: TextView = holder.itemView.findViewById(R.id.comments)
            textView2.setText(product.totalReviews.toString())
            val textView3: TextView = holder.itemView.findViewById(R.id.goodsName)
            textView3.setText(product.name)
            val textView4: TextView = holder.itemView.findViewById(R.id.goodsPrice)
            val context2: Context = holder.context
            val obj: Array<Any?> = arrayOfNulls(1)
            obj[0] = MoneyFormatter.INSTANCE.formatNumber(product.price)
            // price_format takes one argument, the formatted price; the same format is reused for
            // the old price.
            textView4.setText(context2.getString(R.string.price_format, *obj))
            val textView5: TextView = holder.itemView.findViewById(R.id.goodsPriceOld)
            textView5.setVisibility(product.oldPrice > 0.0)
            // When oldPrice is not positive the view is hidden and its previous text is left
            // unchanged.
            if (product.oldPrice > 0.0) {
                val textView6: TextView = holder.itemView.findViewById(R.id.goodsPriceOld)
                val context3: Context = holder.context
                val obj2: Array<Any?> = arrayOfNulls(1)
                obj2[0] = MoneyFormatter.INSTANCE.formatNumber(product.oldPrice)
                textView6.setText(context3.getString(R.string.price_format, *obj2))
            }
            val linearLayout2: LinearLayout = holder.itemView.findViewById(R.id.promoPriceContainer)
            // The promo price container is always hidden by this binder.
            linearLayout2.setVisibility(false)
            val categoryId: Long? = product.categoryId
            val categoryName: String? = product.categoryName
            val bindAction: CompareSmartImageView = holder.itemView.findViewById(R.id.comparingAction)
            // The compare action needs both categoryId and categoryName; if either is null it is
            // hidden and left unbound.
            bindAction.setVisibility(!(categoryId == null || categoryName == null))
            if (categoryId != null && categoryName != null) {
                bindAction.bindCompareItem(CompareItem(categoryId, categoryName, product.productId)) { isCompared, item, cause ->
                    sendCompareEvent(compareOwner, CompareStore.CompareStoreAction.StateChanged(isCompared, item, cause))
                }
            }
            val favAction: FavoritesSmartImageView = holder.itemView.findViewById(R.id.favAction)
            favAction.bind(toFavoritesSmartItem((holder.item as ProductListAction).product)) {
                sendFavsEvent(favoritesSource, FavoritesContract.FavoritesEvent.FavoritesItemClicked(it))
            }
        }
    }
}
