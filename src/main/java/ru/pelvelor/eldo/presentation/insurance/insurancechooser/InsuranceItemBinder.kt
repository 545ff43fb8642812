/*
 * Sets up each insurance row view holder. A click listener, given this binder and the holder, is
 * attached once per holder. Every bind then fills in the name and a formatted price from the
 * holder's current item.
 */
package ru.pelvelor.eldo.presentation.insurance.insurancechooser

import androidx.appcompat.widget.AppCompatTextView
import app.compare.format.MoneyFormatter
import app.insurance.chooser.InsuranceClickListener
import app.insurance.chooser.InsuranceItem
import app.insurance.chooser.contract.InsuranceChooserContract
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class InsuranceItemBinder(
    val clickHandler: (InsuranceChooserContract.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<InsuranceItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<InsuranceItem>) {
        holder.itemView.setOnClickListener(
            InsuranceClickListener(
                this,
                holder
            )
        )
        // Runs on each rebind of a recycled holder, so the views are looked up and their text
        // reset every time; the lambda value named action is the InsuranceItem.
        holder.bind { _ ->
            holder.item.let { action ->
                holder.itemView.findViewById<AppCompatTextView>(R.id.insuranceTitle).text = action.insurance.name
                holder.itemView.findViewById<AppCompatTextView>(R.id.insurancePrice).text =
                    holder.getString(
                        R.string.price_format,
                        MoneyFormatter.INSTANCE.formatNumber(action.insurance.price)
                    )
            }
        }
    }
}
