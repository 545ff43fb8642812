/*
 * Sets the reviews title text on each bind from the review count of the holder's current
 * ReviewsBlockTitle item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductReviewsTitleTextBinder(val holder: AdapterDelegateLayoutContainerViewHolder<Any>) :
    (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        // The count fills the product_card_reviews_title format string. The cast depends on
        // ProductReviewsTitleMatcher.
        holder.findViewById<TextView>(R.id.productReviewTitle)
            .text = holder.context.getString(
            R.string.product_card_reviews_title,
            (holder.item as ProductBlock.ReviewsBlockTitle).reviewsCount
        )
    }
}
