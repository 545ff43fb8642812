package app.mapping

import app.signup.validation.FormError
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException.ValidationError.ValidationField

/**
 * The backend's rejection of an auth form as the errors the form screens show: one error per
 * field the backend named, under that field; the login (phone or e-mail, by screen) and unknown
 * fields as a general message. Without field errors the exception's own message is the general
 * message, and without either the list is empty.
 */
fun AuthorizationException.mapToErrorTypes(): List<FormError> {
    val fieldErrors = validationErrors.map { error ->
        val description = error.message.orEmpty()
        when (error.errorLink) {
            ValidationField.CARD_NUMBER -> FormError.InvalidCardNumber(description)
            ValidationField.PHONE -> FormError.InvalidPhone(description)
            ValidationField.EMAIL -> FormError.InvalidEmail(description)
            ValidationField.NAME -> FormError.InvalidName(description)
            ValidationField.LAST_NAME -> FormError.InvalidLastName(description)
            ValidationField.BIRTHDAY -> FormError.InvalidBirthday(description)
            ValidationField.PASSWORD_CONFIRM -> FormError.InvalidConfirmPassword(description)
            ValidationField.PASSWORD -> FormError.InvalidPassword(description)
            ValidationField.LOGIN, ValidationField.UNKNOWN -> FormError.GlobalMessage(description)
        }
    }
    val message = message
    return if (fieldErrors.isEmpty() && message != null) listOf(FormError.GlobalMessage(message)) else fieldErrors
}
