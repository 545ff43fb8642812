/*
 * On each bind, writes the product name from the bound ServiceTitleBlock's productDetails into the
 * productTitle view; no listeners are set.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

object ServiceTitleHolderInit : (a<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) = holder.bind {
        // Any item that is not a ServiceTitleBlock throws ClassCastException here.
        val block = holder.item as ProductBlock.ServiceTitleBlock
        holder.findViewById<TextView>(R.id.productTitle).text = block.productDetails.productName
    }
}
