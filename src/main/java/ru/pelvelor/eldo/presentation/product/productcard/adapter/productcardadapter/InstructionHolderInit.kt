/*
 * Hands this object, with its public clickListener, to an InstructionClickListener on the action
 * view. It registers no bind block, so the row's content is not updated per item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.InstructionClickListener
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class InstructionHolderInit(
    val clickListener: ProductCardAdapterDelegate
) : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) {
        holder.findViewById<TextView>(R.id.action).setOnClickListener(InstructionClickListener(this))
    }
}
