/*
 * Holds a message plus a list of per-field validation errors. Each error pairs a ValidationField,
 * whose fieldName holds a key string, with its own text. The message goes through the one-argument
 * base constructor, so the cause is a new Exception.
 */
package ru.pelvelor.eldo.domain.exceptions.auth

import ru.pelvelor.eldo.domain.exceptions.CommonAppException

/**
 * Exception that was thrown when user input invalid data
 */
data class AuthorizationException(
    override val message: String?,
    val validationErrors: List<ValidationError>
) :
    CommonAppException(message) {

    data class ValidationError(val errorLink: ValidationField, val message: String?) {

        enum class ValidationField(val fieldName: String) {
            CARD_NUMBER("cardNumber"),
            PHONE("phone"),
            EMAIL("email"),
            NAME("name"),
            LAST_NAME("lastName"),
            BIRTHDAY("birthday"),
            PASSWORD_CONFIRM("password_confirm"),
            LOGIN("login"),
            PASSWORD("password"),
            /**
             * UNKNOWN is the only entry whose fieldName is empty.
             */
            UNKNOWN("");

            companion object

        }

    }
}
