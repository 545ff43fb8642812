/*
 * Fills a review row from the holder's current item: author, rating, date, city, text and the like
 * and dislike counts. The vote icons then reflect the user's own vote. Payloads are ignored, so
 * every bind redraws the whole row.
 */
package ru.pelvelor.eldo.presentation.product.reviews

import android.view.View
import app.mapping.formatToDate
import product.reviews.ReviewListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import kotlinx.android.synthetic.main.item_product_review.view.*
import ru.pelvelor.eldo.R

class ReviewPayloadBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // This cast throws if the item is not a Review, so it relies on ReviewViewTypeMatcher
        // letting only Review items reach this delegate.
        val item: ReviewListItem.Review = holder.item as ReviewListItem.Review
        holder.itemView.reviewAuthor.text = item.review.author.name
        holder.itemView.reviewRating.rating = item.review.rating.toFloat()
        holder.itemView.ratingBar.visibility = View.GONE
        holder.itemView.reviewDate.text = item.review.date.formatToDate()
        holder.itemView.reviewCity.text = item.review.author.city
        holder.itemView.reviewText.text = item.review.message
        holder.itemView.reviewVoteLike.text = item.review.like.toString()
        holder.itemView.reviewVoteDislike.text = item.review.dislike.toString()
        // Both icons are reset to unselected first because holders are recycled, and a previous
        // review's highlighted vote would otherwise remain.
        holder.itemView.reviewVoteLike.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_vote_like_unselected, 0, 0, 0
        )
        holder.itemView.reviewVoteDislike.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_vote_dislike_unselected, 0, 0, 0
        )
        // A null isHelpful leaves both icons unselected; true highlights the like button and false
        // highlights the dislike button.
        item.isHelpful?.let {
            val view = if (it) holder.itemView.reviewVoteLike else holder.itemView.reviewVoteDislike
            val drawable = if (it) R.drawable.ic_vote_like_selected else R.drawable.ic_vote_dislike_selected
            view.setCompoundDrawablesWithIntrinsicBounds(
                drawable, 0, 0, 0
            )
        }
    }
}
