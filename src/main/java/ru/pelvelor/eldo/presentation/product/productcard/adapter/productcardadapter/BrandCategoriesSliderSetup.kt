/*
 * Prepares a view holder for a brand-categories block. It builds a nested ListDelegationAdapter
 * from the category delegate and the action, then plugs it into sliderRecycler with margin_16dp
 * and margin_8dp spacing. Finally it registers a BrandCategoriesSliderBinder that refills that
 * same adapter on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.recyclerview.widget.RecyclerView

import app.compare.paging.SpacingItemDecoration2
import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.brandCategoryDelegateAdapter

internal class BrandCategoriesSliderSetup(
    private val action: ProductCardAdapterDelegate,
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.BrandCategoriesBlock>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.BrandCategoriesBlock>) {
        val adapter = ListDelegationAdapter<List<Any>>(
            brandCategoryDelegateAdapter(
                action
            )
        )

        // The binder below holds this same adapter, so the adapter must be attached here before
        // any bind. Each call of this setup adds one more decoration to the recycler.
        holder.findViewById<RecyclerView>(R.id.sliderRecycler).adapter = adapter
        holder.findViewById<RecyclerView>(R.id.sliderRecycler).addItemDecoration(
            SpacingItemDecoration2(
                holder.context,
                R.dimen.margin_16dp,
                R.dimen.margin_8dp,
            )
        )

        holder.bind(BrandCategoriesSliderBinder(holder, adapter))
    }
}
