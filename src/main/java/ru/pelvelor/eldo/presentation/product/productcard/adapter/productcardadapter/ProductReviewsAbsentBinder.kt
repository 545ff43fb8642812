/*
 * Sets up the reviews-absent row once per new view holder: the button in its layout gets a
 * ProductReviewsAbsentClickListener built from this binder.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductReviewsAbsentClickListener
import androidx.appcompat.widget.AppCompatButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductReviewsAbsentBinder(val callback: ProductCardAdapterDelegate) :
    (AdapterDelegateLayoutContainerViewHolder<Any>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        // The listener receives the binder itself, so it can reach the card delegate through
        // callback.
        holder.findViewById<AppCompatButton>(R.id.productReviewsAbsentButton)
            .setOnClickListener(ProductReviewsAbsentClickListener(this))
    }
}
