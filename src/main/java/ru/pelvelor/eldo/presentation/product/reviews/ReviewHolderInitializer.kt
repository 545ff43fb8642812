/*
 * Wires up a review row's view holder when it is created. The like and dislike buttons get click
 * listeners built with 0 and 1 respectively, each holding this initializer so it can reach
 * onRateClick. Drawing the row's content is handed to ReviewPayloadBinder.
 */
package ru.pelvelor.eldo.presentation.product.reviews

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import kotlinx.android.synthetic.main.item_product_review.view.*
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import unnamed.ReviewVoteClickListener

class ReviewHolderInitializer(
    val onRateClick: (Boolean, ProductReviews.Review, Int) -> Unit
): (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.itemView.reviewVoteLike.setOnClickListener(
            ReviewVoteClickListener(0, this, holder)
        )
        holder.itemView.reviewVoteDislike.setOnClickListener(
            ReviewVoteClickListener(1, this, holder)
        )
        // The binder is registered here and then runs on every bind of this holder, not just once.
        holder.bind(ReviewPayloadBinder(holder))
    }
}
