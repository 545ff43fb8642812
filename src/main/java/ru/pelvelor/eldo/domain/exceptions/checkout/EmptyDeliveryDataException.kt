package ru.pelvelor.eldo.domain.exceptions.checkout

import eldo.app.core.checkout.delivery.validation.DeliveryErrorField

/**
 * This holds the failing delivery fields; it is not a data class, so equality is by identity.
 */
class EmptyDeliveryDataException(val errorFields: List<DeliveryErrorField>) : Exception()
