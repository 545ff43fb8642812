/*
 * Refills the nested review adapter each time the slider row is bound, using the reviews of the
 * holder's current item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.product.card.item.ProductReviewItem

class ProductReviewsSliderItemsBinder(
    val holder: AdapterDelegateLayoutContainerViewHolder<Any>,
    val adapter: ListDelegationAdapter<List<ProductReviewItem>>
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        // The cast relies on ProductReviewsSliderMatcher letting only ReviewsSlider items reach
        // this holder; any other item would throw. Each review is wrapped in a ProductReviewItem,
        // and an empty review list gives an empty slider. The payload list is not read.
        adapter.items = (holder.item as ProductBlock.ReviewsSlider)
            .reviews
            .map(::ProductReviewItem)
        // Assigning items to a ListDelegationAdapter does not notify the RecyclerView, so without
        // this call the slider would keep showing the old reviews.
        adapter.notifyDataSetChanged()
    }
}
