package ru.pelvelor.eldo.domain.exceptions.cart

/**
 * A plain Exception with no message or data; a catch block can match only its class.
 */
class ContactInformationEmptyError : Exception()
