/*
 * Shows the pickup checkout contact form and turns user actions into ContactsContract intents for
 * its view model. Once the view exists it sets up the toolbar, the phone mask and auto-clearing
 * field errors. It then observes the view model's contacts to fill the fields, and its presenter
 * events to mark the fields that failed. Save builds a SetContactsQuery from the inputs and sends
 * SaveContactData, and the toolbar's home item sends Cancel.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import app.feature.contacts.ContactsContract
import app.compare.softinput.SoftInputMode
import app.mapping.nonNull
import app.navigation.routes.Route
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.extension.setErrorText

import kotlinx.android.synthetic.main.fragment_pickup_contact_data.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.unformattedPhoneNumber
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel.PickupContactDataViewModel

class PickupContactDataFragment : BaseFragment<ContactsContract.Intent, ContactsContract>() {

    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE

    /**
     * Koin creates the PickupContactDataViewModel on first access and passes the fragment's
     * arguments bundle to it as a parameter.
     */
    override val viewModel: ContactsContract by viewModel<PickupContactDataViewModel> { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no onOptionsItemSelected calls, so the close icon on the
        // toolbar would not send Cancel.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pickup_contact_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity()) {
            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }
        toolbar.setTitle(getString(R.string.checkout_contact_data))

        // The mask formats the text shown in the number field, and the save handler reads the
        // phone through unformattedPhoneNumber rather than through the displayed text.
        number.phoneNumberMask()

        nameInputLayout.setAutoClearError(name)
        secondNameInputLayout.setAutoClearError(secondName)
        numberInputLayout.setAutoClearError(number)
        emailInputLayout.setAutoClearError(email)


        saveContactDataButton.setOnClickListener {
            // Names and e-mail are trimmed, so "  Ann " is sent as "Ann". anonymousCartId is
            // always null from this screen. The values are not checked here: an
            // EmptyDeliveryDataException from saving comes back as FieldsValidationFailed.
            val contacts = SetContactsOperation.SetContactsQuery(
                anonymousCartId = null,
                firstName = name.text.toString().trim(),
                lastName = secondName.text.toString().trim(),
                phone = number.unformattedPhoneNumber(),
                email = email.text.toString().trim()
            )
            handleEvent(ContactsContract.Intent.SaveContactData(contacts))
        }
        // The view model's processEvent treats Reset as a no-op. Prefilling comes from the Load
        // intent that the view model sends itself when it is created.
        handleEvent(ContactsContract.Intent.Reset.instance)
        // Both observers are bound to viewLifecycleOwner, so a recreated view subscribes again and
        // receives the latest contacts value.
        viewModel.contacts.nonNull().observe(viewLifecycleOwner, ::handleViewState)
        viewModel.presenterEvents.observe(viewLifecycleOwner, ::handlePresenterEvent)
    }

    /** Fills the form with the contacts the screen was opened with, or the saved ones. */
    private fun handleViewState(contacts: Cart.Contacts) {
        name.setText(contacts.firstName)
        secondName.setText(contacts.lastName)
        number.setText(contacts.phone)
        email.setText(contacts.email)
    }

    /** Marks each field the check refused: the names and the phone as empty, the e-mail as wrong. */
    private fun handlePresenterEvent(effect: ContactsContract.Effect) {
        if (effect is ContactsContract.Effect.FieldsValidationFailed) {
            // Every route in errorFields is handled, so several fields can show errors at once. A
            // route outside the four cases below marks nothing.
            for (route in effect.errorFields) {
                when (route) {
                    is Route.PrimaryRoute.HomeRoute -> nameInputLayout.setErrorText(getString(R.string.contact_data_empty_data))
                    is Route.PrimaryRoute.CatalogRoute -> secondNameInputLayout.setErrorText(getString(R.string.contact_data_empty_data))
                    is Route.PrimaryRoute.CartRoute -> numberInputLayout.setErrorText(getString(R.string.contact_data_empty_data))
                    is Route.PrimaryRoute.ProfileRoute -> emailInputLayout.setErrorText(getString(R.string.contact_data_incorrect_email))
                }
            }
        }
    }

    override fun onStart() {
        // Hides the keyboard each time the fragment starts, before the base class's onStart runs.
        closeKeyboard()
        super.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item's result is whatever handleEvent returns. Any other item returns false, so
        // it passes on to the default menu handling.
        return when (item.itemId) {
            android.R.id.home -> handleEvent(ContactsContract.Intent.Cancel.instance)
            else -> false
        }
    }
}
