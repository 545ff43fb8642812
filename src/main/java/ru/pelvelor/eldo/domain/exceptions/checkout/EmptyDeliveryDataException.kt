/*
 * An exception holding a list of Route values, named through the DeliveryErrorField alias, for the
 * affected fields.
 */
package ru.pelvelor.eldo.domain.exceptions.checkout

import app.navigation.routes.Route
import app.navigation.routes.Route as DeliveryErrorField

class EmptyDeliveryDataException(val errorFields: List<DeliveryErrorField>) : Exception()
