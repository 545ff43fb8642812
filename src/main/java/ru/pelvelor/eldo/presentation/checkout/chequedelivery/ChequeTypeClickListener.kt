/*
 * Click listener shared by the cheque-delivery sheet's views; the index given at construction
 * selects which action is forwarded to the fragment.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import android.view.View
import app.checkout.chequedelivery.contract.ChequeDeliveryContract
import ru.pelvelor.eldo.domain.model.cart.Cart

internal class ChequeTypeClickListener(
    private val index: Int,
    private val fragment: ChequeDeliveryBottomSheetFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 ->
                fragment.handleEvent(
                    ChequeDeliveryContract.Action.ChequeTypeChanged(
                        Cart.ChequeDeliveryType.EMAIL
                    )
                )
            1 ->
                fragment.handleEvent(
                    ChequeDeliveryContract.Action.ChequeTypeChanged(
                        Cart.ChequeDeliveryType.SMS
                    )
                )
            // Submit sends Init rather than a dedicated submit action, and the view model starts
            // the submission on it. Any index other than 0, 1 or 2 throws NullPointerException
            // when clicked.
            2 ->
                fragment.handleEvent(ChequeDeliveryContract.Action.Init.INSTANCE)
            else -> throw NullPointerException()
        }
    }
}
