/*
 * Enumerates four payment states: created, payed, canceled and rejected.
 */
package ru.pelvelor.eldo.domain.model.cart

enum class PaymentStatus {
    CREATED,
    PAYED,
    CANCELED,
    REJECTED
}
