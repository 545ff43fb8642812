package ru.pelvelor.eldo.presentation.product.productcard.adapter

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import app.product.card.item.ProductServiceClickListener
import app.product.card.item.ProductServiceItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class ProductServiceDelegate(
    val callback: ProductCardAdapterDelegate
) : (a<ProductServiceItem>) -> Unit {

    /**
     * The click listener is given this delegate and the holder, so callback stays reachable from
     * clicks.
     */
    override fun invoke(holder: a<ProductServiceItem>) {
        holder.itemView.setOnClickListener(ProductServiceClickListener(this, holder))
        holder.bind(ProductServiceBinder(holder))
    }

}
