/*
 * Builds a horizontal review slider inside one card row: a nested ListDelegationAdapter of
 * ProductReviewItem is created, attached to the row's RecyclerView with a spacing decoration, and
 * later filled on every bind by ProductReviewsSliderItemsBinder, which shares the same adapter
 * instance.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import app.compare.paging.SpacingItemDecoration2
import app.compare.paging.SpacingItemDecoration2 as DslLayoutContainerListAdapterDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductReviewDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductReviewItemCreator
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductReviewItemCreator as ProductReviewMatcher
import app.product.card.item.ProductReviewItem
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductReviewItemPredicate

class ProductReviewsSliderBinder(val action: ProductCardAdapterDelegate) :
    (AdapterDelegateLayoutContainerViewHolder<Any>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        // In the library's positional arguments, ProductReviewItemPredicate is the item matcher,
        // ProductReviewMatcher (an alias of ProductReviewItemCreator) fills the layout inflater
        // slot, and ProductReviewDelegate(action) is the setup block for each review row.
        val adapter = ListDelegationAdapter<List<ProductReviewItem>>(
            adapterDelegateLayoutContainer<ProductReviewItem, ProductReviewItem>(
                R.layout.item_product_review,
                ProductReviewItemPredicate,
                ProductReviewMatcher,
                ProductReviewDelegate(action)
            )
        )
        // The adapter is attached here, during holder setup, so one nested adapter lives as long
        // as the holder and only its items change between binds.
        holder.findViewById<RecyclerView>(R.id.productSliderRecycler).apply {
            this.adapter = adapter
            // The alias names SpacingItemDecoration2, built with two dimension resources; added
            // once per holder, since adding it on each bind would stack decorations.
            addItemDecoration(
                DslLayoutContainerListAdapterDelegate(
                    holder.context,
                    R.dimen.margin_16dp,
                    R.dimen.margin_8dp
                )
            )
        }
        // The bind callback runs on every bind of the row and gets the same adapter, so it can
        // replace its items.
        holder.bind(
            ProductReviewsSliderItemsBinder(
                holder, adapter
            )
        )
    }
}
