/*
 * Sets up a holder for a product description row by attaching the productAction listener once per
 * invoke. Each bind renders the bound item's description as spanned text, and the ellipsizing text
 * view's callback then drives the action's visibility.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.DescriptionClickListener
import app.product.card.delegates.ProductBlock
import app.common.android.ui.text.toSpanned
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.EllipsizableTextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class DescriptionHolderInit(
    val clickListener: ProductCardAdapterDelegate
) : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) {
        holder.findViewById<TextView>(R.id.productAction).setOnClickListener(DescriptionClickListener(this, holder))
        holder.bind {
            holder.findViewById<EllipsizableTextView>(R.id.productBlockDescription).text =
                (holder.item as ProductBlock.DescriptionBlockDescription).description.toSpanned()
            // Reassigned on every bind, so the callback targets this holder's action view; its
            // argument goes straight to setVisibility.
            holder.findViewById<EllipsizableTextView>(R.id.productBlockDescription).ellipsizeCallback =
                { holder.findViewById<TextView>(R.id.productAction).setVisibility(it) }
        }
    }
}
