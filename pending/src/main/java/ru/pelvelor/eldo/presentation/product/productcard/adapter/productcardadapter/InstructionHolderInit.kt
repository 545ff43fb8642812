package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.InstructionClickListener
import ru.pelvelor.eldo.R
import v0.i.a.f.a

class InstructionHolderInit(
    val clickListener: (feature: Any) -> Unit
) : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) {
        // Only the click listener is set; no text is bound from the block.
        holder.itemView.findViewById<TextView>(R.id.action).setOnClickListener(InstructionClickListener(this))
    }
}
