package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.CommonAppException
import ru.pelvelor.eldo.domain.exceptions.common.CodeException
import ru.pelvelor.eldo.domain.model.user.LoginResult

/**
 * Each status is a singleton CodeException, so it can be thrown and matched by identity. Codes are
 * not contiguous: 0 to 5, then 10 to 12. New statuses need unused codes so a code maps to one
 * object. The nested exceptions are separate classes and carry no status code.
 */
sealed class AuthStatus(
    code: Int
) : CodeException(code) {

    /**
     * Не удалось выполнить вход
     */
    object FailedAuth : AuthStatus(0)

    /**
     * Успешная авторизация
     */
    object SuccessfulAuth : AuthStatus(1)

    /**
     * Требуется дополнительная верификация
     */
    object VerificationRequired : AuthStatus(2) {
        /**
         * Exception that means that verification is required
         * @param loginResult login result
         * @param cookie cookie value
         */
        data class VerificationNeededException(
            val loginResult: LoginResult,
            val cookie: String
        ) : CommonAppException("Verification is needed")
    }

    /**
     * Требуется авторизация другим способом
     */
    object AnotherWayAuthRequired : AuthStatus(3)

    /**
     * Требуется регистрация
     */
    object RegistrationRequired : AuthStatus(4)

    /**
     * Требуется смена пин-кода
     */
    object ChangePinRequired : AuthStatus(5)

    /**
     * Sms was sent
     */
    object SmsWasSent : AuthStatus(10) {

        /**
         * @param phoneNumber user phone number
         * @param cookie cookie value
         */
        data class SmsWasSentException(
            val phoneNumber: String,
            val cookie: String
        ) : CommonAppException("Sms was sent")
    }

    /**
     * User input invalid sms code
     */
    object InvalidSmsCode : AuthStatus(11)

    /**
     * Sms timeout has not expired yet
     */
    object SmsTimeoutNotExpired : AuthStatus(12)
}
