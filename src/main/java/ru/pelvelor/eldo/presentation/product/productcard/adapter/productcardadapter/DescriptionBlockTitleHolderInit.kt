/*
 * Sets up a holder for the description title row by attaching a click listener to the action view
 * once per invoke. On each bind, it fills the title and action texts, then sets the action's
 * visibility from the bound item's hasInstructionOrCert.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.DescriptionTitleClickListener
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class DescriptionBlockTitleHolderInit(
    val clickListener: ProductCardAdapterDelegate
) : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) {
        // Set once per invoke, outside holder.bind, and given this object, whose clickListener is
        // public.
        holder.findViewById<TextView>(R.id.action).setOnClickListener(DescriptionTitleClickListener(this))
        holder.bind {
            holder.findViewById<TextView>(R.id.productBlockTitle).text =
                holder.getString(R.string.product_card_description_title)
            holder.findViewById<TextView>(R.id.action).apply {
                text = holder.getString(R.string.product_card_description_title_action)
                // The cast assumes only DescriptionBlockTitle items reach this holder; any other
                // item throws ClassCastException at bind.
                setVisibility((holder.item as ProductBlock.DescriptionBlockTitle).hasInstructionOrCert)
            } }
    }
}
