package app.mapping

import app.datetime.format.DateFormats
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.cart.Cart

/** Checkout needs the cart's contacts with a first name, a phone and an e-mail; the last name may be blank. */
fun isContactsFilled(contacts: Cart.Contacts?): Boolean =
    contacts != null && contacts.firstName.isNotBlank() && contacts.phone.isNotBlank() && contacts.email.isNotBlank()

/** A date as the app shows it (dd.MM.yyyy). */
fun LocalDate.formatToDate(): String = format(DateFormats.dateFormatter)
