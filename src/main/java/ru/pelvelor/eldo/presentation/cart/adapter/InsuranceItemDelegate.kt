/*
 * Sets up an insurance item row. The close icon gets an InsuranceItemClickListener holding this
 * delegate and the holder. InsuranceItemPriceBinder is registered so the row's texts and price are
 * filled on each bind.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.cart.adapter.delegate.InsuranceItemClickListener
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class InsuranceItemDelegate(val block: (CartViewModel2.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.itemView.findViewById<AppCompatImageView>(R.id.cartInsuranceClose)
            .setOnClickListener(InsuranceItemClickListener(this,holder))

        holder.bind(InsuranceItemPriceBinder(holder))
    }
}
