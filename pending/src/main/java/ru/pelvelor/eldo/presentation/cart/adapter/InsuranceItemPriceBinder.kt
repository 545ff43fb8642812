package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import app.cart.adapter.delegate.CartItem
import app.shop.client.ui.common.format.money.formatNumber
import ru.pelvelor.eldo.R
import v0.i.a.f.a

class InsuranceItemPriceBinder(val holder: a) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        (holder.A() as CartItem.InsuranceItem).run {
            holder.itemView.findViewById<TextView>(R.id.cartInsuranceTitle).text = insurance.position.title
            holder.itemView.findViewById<TextView>(R.id.cartInsuranceProductTitle).text = productDetails.title

            // Line total is unit price times amount, e.g. price 1500 with amount 2 gives 3000.
            val price = insurance.position.price * insurance.amount

            holder.itemView.findViewById<TextView>(R.id.cartInsurancePrice).text =
                holder.C(R.string.price_format, price.formatNumber())
        }
    }
}
