/*
 * A singleton with a fixed message; it holds nothing about which promo was involved.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

object UnableCancelPromo : CommonAppException("Unable cancel promo")
