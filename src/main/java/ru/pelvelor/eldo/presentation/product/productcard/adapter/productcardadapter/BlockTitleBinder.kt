/*
 * Prepares the services title row once, when its view holder is created: it attaches a click
 * listener to the title and registers the text update that runs on every bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import app.product.card.delegates.ProductServicesTitleClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class BlockTitleBinder(
    val action: ProductCardAdapterDelegate
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesBlockTitle>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesBlockTitle>) {
        // The listener gets this binder and can reach the delegate through the public action
        // field.
        holder.findViewById<TextView>(R.id.productBlockTitle).setOnClickListener(
            ProductServicesTitleClickListener(this)
        )
        // The bind block runs on each bind, but this setup runs only once per view holder.
        holder.bind(BlockTitleHolderBinder(holder))
    }
}
