package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductReviewClickListener
import app.product.card.item.ProductReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ProductReviewDelegate(
    val callback: (ProductReviewItem) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<ProductReviewItem>) -> Unit {

    /**
     * The click listener is given this delegate and the holder, so callback stays reachable from
     * clicks.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductReviewItem>) {
        holder.itemView.setOnClickListener(ProductReviewClickListener(this, holder))
        holder.bind(ProductReviewBinder(holder))
    }

}
