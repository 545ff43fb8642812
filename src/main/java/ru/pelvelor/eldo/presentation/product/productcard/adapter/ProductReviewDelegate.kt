/*
 * Sets up a review row once, when its view holder is created. It installs a click listener on the
 * whole row and registers ProductReviewBinder, which redraws the row on every later bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import app.product.card.item.ProductReviewClickListener
import app.product.card.item.ProductReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class ProductReviewDelegate(
    val callback: ProductCardAdapterDelegate
) : (a<ProductReviewItem>) -> Unit {

    override fun invoke(holder: a<ProductReviewItem>) {
        // This runs once per holder, not once per bind, so one listener serves every item later
        // bound to this reused holder.
        holder.itemView.setOnClickListener(ProductReviewClickListener(this, holder))
        holder.bind(ProductReviewBinder(holder))
    }

}
