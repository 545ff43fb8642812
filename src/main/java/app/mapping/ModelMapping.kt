package app.mapping

import android.content.Context
import android.provider.Settings
import app.api.error.model.DetailedMessageResponse
import app.api.error.model.HeaderErrorResponse
import app.datetime.format.DateFormats
import app.model.error.DetailedMessage
import app.model.error.HeaderError
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.cart.Cart

/**
 * The device's ANDROID_ID, sent as the uid of every request header; empty when the system has none.
 */
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

internal fun toDetailedMessage(response: DetailedMessageResponse): DetailedMessage =
    DetailedMessage(response.type, response.message, response.fieldName, response.developerMessage)

internal fun toHeaderError(response: HeaderErrorResponse): HeaderError =
    HeaderError(response.errorCode, response.errorLevel, response.errorMessage, response.errorLink)

/** Checkout needs the cart's contacts with a first name, a phone and an e-mail; the last name may be blank. */
fun isContactsFilled(contacts: Cart.Contacts?): Boolean =
    contacts != null && contacts.firstName.isNotBlank() && contacts.phone.isNotBlank() && contacts.email.isNotBlank()

/** A date as the app shows it (dd.MM.yyyy). */
fun LocalDate.formatToDate(): String = format(DateFormats.dateFormatter)
