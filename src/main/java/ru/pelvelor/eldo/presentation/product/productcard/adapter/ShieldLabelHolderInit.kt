/*
 * Sets up a shield holder once. The label text view gets a click listener built from the delegate
 * and the holder. ShieldLabelBindAction is then registered to fill the text on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import android.widget.TextView
import app.product.card.item.ProductShieldClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ShieldLabelHolderInit(
    private val callback: ProductCardAdapterDelegate,
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit by ({ holder ->
    holder.findViewById<TextView>(R.id.productLabel)
        .setOnClickListener(ProductShieldClickListener(callback, holder))

    holder.bind(ShieldLabelBindAction(holder = holder))
})
