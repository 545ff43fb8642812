package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductServiceClickListener
import app.product.card.item.ProductServiceItem
import v0.i.a.f.a

class ProductServiceDelegate(
    val callback: (ProductServiceItem) -> Unit
) : (a<ProductServiceItem>) -> Unit {

    /**
     * The click listener is given this delegate and the holder, so callback stays reachable from
     * clicks.
     */
    override fun invoke(holder: a<ProductServiceItem>) {
        holder.itemView.setOnClickListener(ProductServiceClickListener(this, holder))
        holder.x(ProductServiceBinder(holder))
    }

}
