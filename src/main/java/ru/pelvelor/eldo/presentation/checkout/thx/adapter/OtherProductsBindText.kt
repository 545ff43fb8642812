/*
 * Fills the goodsOther label with the formatted profile_order_goods_other string, inserting the
 * amount of the bound other-products item.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import android.widget.TextView
import app.payment.items.PaymentItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class OtherProductsBindText(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any?>) -> Unit {
    override fun invoke(payload: List<Any?>) {
        with(holder) {
            // The payload list is ignored, and the cast requires the bound item to be a
            // PaymentItem.OtherItem or it throws ClassCastException.
            itemView.findViewById<TextView>(R.id.goodsOther).text = getString(
                R.string.profile_order_goods_other,
                (item as PaymentItem.OtherItem).amount
            )
        }
    }
}
