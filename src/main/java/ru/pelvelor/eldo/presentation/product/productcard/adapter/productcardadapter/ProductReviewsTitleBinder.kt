/*
 * Sets up the reviews title row once per new view holder: two click listeners are attached and a
 * bind callback is registered to refresh the title text.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import unnamed.ProductReviewClickListener

class ProductReviewsTitleBinder(val callback: ProductCardAdapterDelegate) :
    (AdapterDelegateLayoutContainerViewHolder<Any>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        // Both listeners get this binder; the first argument, 0 for the whole row and 1 for the
        // write-new title, tells the two click targets apart.
        holder.itemView.setOnClickListener(ProductReviewClickListener(0, this))
        holder.findViewById<TextView>(R.id.productReviewWriteNewTitle)
            .setOnClickListener(ProductReviewClickListener(1, this))
        // The text is set in a bind callback rather than here, because a reused holder shows a
        // different item with a different review count.
        holder.bind(ProductReviewsTitleTextBinder(holder))
    }
}
