/*
 * Sets up a brand-products block once per view holder. It builds a nested RecyclerView with its
 * own ListDelegationAdapter from brandProductItemAdapterDelegate, which gets the card's action
 * callback and the favorites and compare handlers. It also adds a spacing decoration and a "See
 * all" click listener. The same sliderAdapter is passed to BrandProductsBlockBinder, which refills
 * it on every bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.presentation.category.CompareStore
import app.product.card.delegates.BrandProductsBlockClickListener
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.brandProductItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class BrandProductsBlockDelegate(
    val action: ProductCardAdapterDelegate,
    val favsAction: (FavoritesContract.FavoritesEvent) -> Boolean,
    val compareAction: (CompareStore.CompareStoreAction) -> Boolean
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.BrandProductsBlock>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.BrandProductsBlock>) {
        // Each holder gets one slider adapter, so a reused holder keeps its adapter and only the
        // adapter's items change.
        val sliderAdapter = ListDelegationAdapter(
            brandProductItemAdapterDelegate(
                action = action,
                favsAction = favsAction,
                compareAction = compareAction,
            )
        )
        holder.findViewById<RecyclerView>(R.id.sliderRecycler).apply {
            adapter = sliderAdapter
        }
        // The decoration is added here, not in the binder, because this code runs once per holder,
        // while adding it on each bind would stack the spacing.
        holder.findViewById<RecyclerView>(R.id.sliderRecycler).addItemDecoration(
            SpacingItemDecoration2(holder.context, R.dimen.margin_16dp, R.dimen.margin_8dp)
        )
        holder.findViewById<TextView>(R.id.brandProductsSeeAll).setOnClickListener(BrandProductsBlockClickListener(this))
        holder.bind(BrandProductsBlockBinder(holder, sliderAdapter))
    }

}
