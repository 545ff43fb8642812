package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

/**
 * A singleton whose constant text goes to CommonAppException; it carries no data about the store.
 */
object StoreDetailsNotFound : CommonAppException("Store details were not found")
