/*
 * Sets up a vendor code view holder once, when it is created. A click listener built from this
 * binder and the holder goes on the code text, and ProductVendorCodeRenderer is registered to
 * refill that text on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import app.product.card.delegates.VendorCodeClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ProductVendorCodeHolderBinder(val callback: ProductCardAdapterDelegate) :
    Function1<AdapterDelegateLayoutContainerViewHolder<ProductBlock.VendorCodeBlock>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.VendorCodeBlock>) {
        holder.findViewById<TextView>(R.id.productVendorCode)
            .setOnClickListener(VendorCodeClickListener(this, holder))
        holder.bind(ProductVendorCodeRenderer(holder))
    }
}
