package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductReviewClickListener
import app.product.card.item.ProductReviewItem
import v0.i.a.f.a

class ProductReviewDelegate(
    val callback: (ProductReviewItem) -> Unit
) : (a<ProductReviewItem>) -> Unit {

    /**
     * The click listener is given this delegate and the holder, so callback stays reachable from
     * clicks.
     */
    override fun invoke(holder: a<ProductReviewItem>) {
        holder.itemView.setOnClickListener(ProductReviewClickListener(this, holder))
        holder.x(ProductReviewBinder(holder))
    }

}
