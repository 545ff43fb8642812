/*
 * On each bind, fills an insurance row with the insurance name, the product name and a total
 * price, which MoneyFormatter formats into the price_format string. The holder's item must be a
 * CartItem.InsuranceItem, or the cast throws.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import app.cart.adapter.delegate.CartItem
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class InsuranceItemPriceBinder(val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        (holder.item as CartItem.InsuranceItem).run {
            holder.itemView.findViewById<TextView>(R.id.cartInsuranceTitle).text = insurance.position.name
            holder.itemView.findViewById<TextView>(R.id.cartInsuranceProductTitle).text = productDetails.productName

            // The total is the unit price times amount: a price of 1500 with amount 2 gives 3000.
            val price = insurance.position.price * insurance.amount

            holder.itemView.findViewById<TextView>(R.id.cartInsurancePrice).text =
                holder.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(price))
        }
    }
}
