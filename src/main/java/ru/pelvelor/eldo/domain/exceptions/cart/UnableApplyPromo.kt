/*
 * A data class that keeps the promo type that failed to apply, so two instances are equal when
 * their types match; toString shows only that type.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException
import ru.pelvelor.eldo.domain.model.cart.Cart

data class UnableApplyPromo(
    val type: Cart.Promotion.PromoType
) : CommonAppException("Unable apply promo") {

    override fun toString(): String {
        return "UnableApplyPromo(type=$type)"
    }
}
