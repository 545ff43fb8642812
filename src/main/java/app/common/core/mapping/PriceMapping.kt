package app.common.core.mapping

import ru.pelvelor.eldo.domain.model.cart.Cart

/** The price a cart position is sold at: the promo value while a promotion applies, else the regular one. */
fun Cart.Position.Price.getActualPrice(): Double = promoValue ?: regularValue
