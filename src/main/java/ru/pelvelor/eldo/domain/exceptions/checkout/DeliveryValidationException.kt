/*
 * A plain Exception with no message or fields; handlers can only check its type.
 */
package ru.pelvelor.eldo.domain.exceptions.checkout

class DeliveryValidationException : Exception()
