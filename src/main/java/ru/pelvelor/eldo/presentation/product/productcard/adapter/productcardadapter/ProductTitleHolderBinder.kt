/*
 * Sets up a product title view holder once, when it is created. It attaches clicks to the rating
 * container and to the review count, then registers ProductTitleRenderer to refill the views on
 * every bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.FrameLayout
import android.widget.TextView
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import unnamed.ProductTitleClickListener

internal class ProductTitleHolderBinder(val callback: ProductCardAdapterDelegate) :
    Function1<AdapterDelegateLayoutContainerViewHolder<ProductBlock.ProductTitleBlock>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ProductTitleBlock>) {
        // These listeners are attached once per holder rather than on each bind. Both receive this
        // binder and differ only by the argument 0 or 1.
        holder.findViewById<FrameLayout>(R.id.ratingContainer)
            .setOnClickListener(ProductTitleClickListener(0, this))
        holder.findViewById<TextView>(R.id.reviewsCount)
            .setOnClickListener(ProductTitleClickListener(1, this))
        holder.bind(ProductTitleRenderer(holder))
    }
}
