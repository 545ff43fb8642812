/*
 * Builds a nested list inside each ServicesSlider row. When the view holder is created, it makes a
 * ListDelegationAdapter for ProductServiceItem and attaches it, along with a spacing decoration,
 * to the inner RecyclerView. It then registers SliderItemsBinder, which refills that same adapter
 * on every bind. The adapter is shared between this setup and the bind block, so it has to exist
 * before holder.bind is called.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.product.card.item.ProductServiceItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServiceDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServiceItemCreator
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServiceItemCreator as ProductServicesDelegateIsMatch
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductServiceItemPredicate

internal class SliderBinder(
    private val action: ProductCardAdapterDelegate
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesSlider>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesSlider>) {
        // One adapter per view holder is reused across binds, and only its items change.
        val adapter = ListDelegationAdapter(
            adapterDelegateLayoutContainer<ProductServiceItem, ProductServiceItem>(
                R.layout.item_product_accessories_services,
                ProductServiceItemPredicate,
                ProductServicesDelegateIsMatch,
                ProductServiceDelegate(action)
            )
        )
        holder.findViewById<RecyclerView>(R.id.productSliderRecycler).adapter = adapter
        // Adding the decoration here, not in the bind block, keeps exactly one per RecyclerView;
        // added on each bind, the spacing would stack with every rebind.
        holder.findViewById<RecyclerView>(R.id.productSliderRecycler).addItemDecoration(
            SpacingItemDecoration2(holder.context, R.dimen.margin_16dp, R.dimen.margin_8dp)
        )
        holder.bind(SliderItemsBinder(holder, adapter))
    }
}
