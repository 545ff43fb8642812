/*
 * Sets up the show-all reviews row once per new view holder.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductReviewsButtonClickListener
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductReviewsButtonBinder(val callback: ProductCardAdapterDelegate) :
    (AdapterDelegateLayoutContainerViewHolder<Any>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        // Unlike the absent-reviews row, the click target here is the productReviewReadAllTitle
        // TextView, not a button; its listener gets this binder, which carries the card delegate.
        holder.findViewById<TextView>(R.id.productReviewReadAllTitle)
            .setOnClickListener(ProductReviewsButtonClickListener(this))
    }
}
