/*
 * A stateless singleton that passes one constant text to CommonAppException.
 */
package ru.pelvelor.eldo.domain.exceptions.cart

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

object UnableSendVerificationSms : CommonAppException("Unable send verification sms")
