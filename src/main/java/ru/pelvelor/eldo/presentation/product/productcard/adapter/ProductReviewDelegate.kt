package ru.pelvelor.eldo.presentation.product.productcard.adapter

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import app.product.card.item.ProductReviewClickListener
import app.product.card.item.ProductReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ProductReviewDelegate(
    val callback: ProductCardAdapterDelegate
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
