/*
 * Shows the current item's vendor code as text on every bind, converting it with toString whatever
 * its type. The payload list is not read.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ProductVendorCodeRenderer(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.VendorCodeBlock>
) :
    Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        holder.findViewById<TextView>(R.id.productVendorCode).text =
            holder.item.code.toString()
    }
}
