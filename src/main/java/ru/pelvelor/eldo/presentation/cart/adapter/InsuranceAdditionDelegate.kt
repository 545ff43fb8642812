/*
 * Wires the add-insurance button of an insurance-addition row to an InsuranceAdditionClickListener
 * that receives this delegate, through which its action callback block can be reached. It
 * registers no bind step, so nothing in the row is refreshed per item.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatButton
import app.cart.adapter.delegate.InsuranceAdditionClickListener
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class InsuranceAdditionDelegate(val block: (CartViewModel2.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.itemView.findViewById<AppCompatButton>(R.id.addInsuranceButton).setOnClickListener(
            InsuranceAdditionClickListener(this)
        )
    }
}
