/*
 * Fills a product title row from the holder's current item on each bind: the rating stars, either
 * the review count or a no-reviews label, and the product name.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

internal class ProductTitleRenderer(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ProductTitleBlock>
) :
    Function1<List<Any>, Unit> {
    /**
     * The payload list is not read, so every bind, full or partial, redraws all four views.
     */
    override fun invoke(it: List<Any>) {
        holder.item
            .apply {
                // A null rating or review count counts as 0 for the visibility checks below. For
                // example, a rating of 4 with a null count shows the stars, hides the count and
                // shows reviewAbsent.
                val rating = productDetails.rating ?: 0
                val reviewsCount = productDetails.totalReviews ?: 0
                holder.findViewById<MaterialRatingBar>(R.id.ratingBar).setVisibility(rating > 0)
                holder.findViewById<TextView>(R.id.reviewsCount).setVisibility(reviewsCount > 0)
                holder.findViewById<TextView>(R.id.reviewAbsent).setVisibility(reviewsCount <= 0)
                // Only a non-null rating is written to the bar. With a null rating the bar is
                // hidden, so any value left from a recycled item is never seen.
                productDetails.rating?.let {
                    holder.findViewById<MaterialRatingBar>(R.id.ratingBar).rating = it.toFloat()
                }
                // A null count would print as the text null, but this view is hidden whenever the
                // count is null or not above 0.
                holder.findViewById<TextView>(R.id.reviewsCount).text =
                    productDetails.totalReviews.toString()
                holder.findViewById<TextView>(R.id.productTitle).text = productDetails.productName
            }
    }

}
