/*
 * Builds the row delegate for payment types. Each PayTypeItem binds to one cell that shows a
 * localized label, looks activated when selected, and on click passes the item's pay type to the
 * supplied callback.
 */
package ru.pelvelor.eldo.presentation.checkout.paymenttype.adapter

import app.feature.payment.item.PayTypeItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_pay_type.view.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart

fun payTypeAdapterDelegate(action: (payType: Cart.PayType) -> Unit) =
    adapterDelegateLayoutContainer<PayTypeItem, PayTypeItem>(
        R.layout.item_pay_type
    ) {

        // Pay types other than the three listed fall back to R.string.empty_string, so their title
        // is blank rather than an error.
        fun getTextPayType(payType: Cart.PayType): String {
            return when (payType) {
                Cart.PayType.NAL -> R.string.checkout_on_delivery
                Cart.PayType.ONLINE_CARD -> R.string.checkout_online_with_card
                Cart.PayType.CREDIT -> R.string.checkout_credit
                else -> R.string.empty_string
            }.let { getString(it) }
        }

        bind {
            with(itemView.payTypeCell) {
                title = getTextPayType(item.payType)
                isActivated = item.selected
                setOnClickListener { action(item.payType) }
            }
        }
    }
