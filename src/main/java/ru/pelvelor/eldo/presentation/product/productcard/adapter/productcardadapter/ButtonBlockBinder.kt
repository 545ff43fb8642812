/*
 * Wires the show-all button click once, when a ServicesShowAll view holder is created.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.appcompat.widget.AppCompatButton
import app.product.card.delegates.ProductBlock
import app.product.card.delegates.ProductServicesButtonClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ButtonBlockBinder(
    val action: ProductCardAdapterDelegate
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesShowAll>) -> Unit {
    /**
     * No bind block is registered, so nothing in this row changes from one item to the next.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesShowAll>) {
        // The listener gets this binder and can reach the delegate through its public action
        // field.
        holder.findViewById<AppCompatButton>(R.id.lookAll).setOnClickListener(
            ProductServicesButtonClickListener(this)
        )
    }
}
