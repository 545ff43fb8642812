/*
 * A binder that ignores both the bound item and the payloads and sets the availability title to
 * the fixed not-in-stock string on every bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class NotInStockBinder(val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val titleRes = R.string.product_order_not_in_stock
        // Expects the inflated layout to contain a TextView with the id availabilityTitle.
        holder.findViewById<TextView>(R.id.availabilityTitle).text = holder.context.resources.getString(titleRes)
    }
}
