package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.DescriptionTitleClickListener
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import v0.i.a.f.a

class DescriptionBlockTitleHolderInit(
    val clickListener: (feature: Any) -> Unit
) : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) {
        // Set once per invoke, outside holder.x, and given this object, whose clickListener is
        // public.
        holder.itemView.findViewById<TextView>(R.id.action).setOnClickListener(DescriptionTitleClickListener(this))
        holder.x {
            holder.itemView.findViewById<TextView>(R.id.productBlockTitle).text =
                holder.B(R.string.product_card_description_title)
            holder.itemView.findViewById<TextView>(R.id.action).apply {
                text = holder.B(R.string.product_card_description_title_action)
                // Visibility follows hasInstructionOrCert; the cast fails for any other block
                // type.
                setVisibility((holder.A() as ProductBlock.DescriptionBlockTitle).hasInstructionOrCert)
            } }
    }
}
