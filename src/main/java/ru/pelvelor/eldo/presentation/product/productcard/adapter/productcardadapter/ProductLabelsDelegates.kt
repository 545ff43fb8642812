/*
 * Sets up a holder whose row hosts a nested RecyclerView of product labels. It builds a
 * ListDelegationAdapter from three delegates and attaches it, together with a spacing decoration,
 * to productLabelsRecycler. It then registers a ProductLabelsPayloadBinder that refills that same
 * adapter from the bound LabelsBlock. The action object goes only to the shield delegate.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productPropertyDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productShieldDelegateAdapter
import ru.pelvelor.eldo.presentation.product.productcard.adapter.serviceDurationDelegateAdapter

internal class ProductLabelsDelegates(
    val action: ProductCardAdapterDelegate
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        // The delegates manager tries delegates in array order, so an item claimed by an earlier
        // delegate never reaches a later one.
        val delegates: Array<AdapterDelegate<List<Any>>> =
            arrayOf(
                productPropertyDelegateAdapter(),
                productShieldDelegateAdapter(action),
                serviceDurationDelegateAdapter(),
            )
        val delegateAdapter = ListDelegationAdapter(*delegates)
        holder.findViewById<RecyclerView>(R.id.productLabelsRecycler)
            .adapter = delegateAdapter

        // Each invoke on the same holder adds another decoration, so the spacing would stack if
        // this ran more than once for one view.
        holder.itemView
            .findViewById<RecyclerView>(R.id.productLabelsRecycler)
            .addItemDecoration(
                SpacingItemDecoration2(
                    holder.context,
                    R.dimen.margin_16dp,
                    R.dimen.margin_6dp,
                )
            )

        // The binder gets this exact adapter instance, so the items it sets appear in the recycler
        // configured above.
        holder.bind(ProductLabelsPayloadBinder(holder, delegateAdapter))
    }
}
