/*
 * Fills a review row from holder.item on each bind with the author name, star rating and message
 * text. It is handed to holder.bind, so it reads the current item at call time, and it ignores
 * payloads, so every bind redraws every field.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.view.View
import android.widget.TextView
import app.product.card.item.ProductReviewItem
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class ProductReviewBinder(
    private val holder: a<ProductReviewItem>
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        val item = holder.item
        val product = item.review

        holder.findViewById<TextView>(R.id.reviewAuthor).apply {
            this.text = product.author.name
        }

        holder.findViewById<MaterialRatingBar>(R.id.ratingBar).apply {
            this.rating = product.rating.toFloat()
        }
        // The reviewRating bar is always hidden, so the score shows only in ratingBar.
        holder.findViewById<MaterialRatingBar>(R.id.reviewRating).visibility = View.GONE
        holder.findViewById<TextView>(R.id.reviewText).apply {
            this.text = product.message
        }
    }
}
