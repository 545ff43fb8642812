/*
 * Reacts to effects from the address-and-contacts store on the contact form of delivery checkout.
 * A PreFilledData effect writes the stored first name, last name, phone and email into the four
 * input fields. A Saved effect reads those fields back and hands a SaveContacts action to the
 * fragment. A FieldsValidationFailed effect puts an error message under each listed field it
 * recognises. Every emitted value is cast to AddressContactsStore.Effect, so the observed stream
 * must carry only such effects, or a ClassCastException follows.
 */
package app.checkout.contact.delivery;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.navigation.routes.Route;
import pickup.checkout.address.AddressContactsStore;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.DeliveryContactDataFragment;

public final class DeliveryContactDataObserver<T> implements Observer<T> {

    public final DeliveryContactDataFragment fragment;

    public DeliveryContactDataObserver(DeliveryContactDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        AddressContactsStore.Effect effect = (AddressContactsStore.Effect) t;
        DeliveryContactDataFragment host = this.fragment;
        int defaultState = DeliveryContactDataFragment.DEFAULT_STATE;
        if (effect instanceof AddressContactsStore.Effect.PreFilledData) {
            // Contacts may be null. A TextView treats setText(null) as empty text, so each field
            // is then cleared.
            Cart.Contacts contacts = ((AddressContactsStore.Effect.PreFilledData) effect).getContacts();
            ((TextInputEditText) host.requireView().findViewById(R.id.name)).setText(contacts != null ? contacts.getFirstName() : null);
            ((TextInputEditText) host.requireView().findViewById(R.id.secondName)).setText(contacts != null ? contacts.getLastName() : null);
            ((TextInputEditText) host.requireView().findViewById(R.id.number)).setText(contacts != null ? contacts.getPhone() : null);
            ((TextInputEditText) host.requireView().findViewById(R.id.email)).setText(contacts != null ? contacts.getEmail() : null);
        } else if (effect instanceof AddressContactsStore.Effect.Saved) {
            AppCompatEditText nameText = (TextInputEditText) host._$_findCachedViewById(R.id.name);
            // Surrounding whitespace is trimmed from the name, last name and email, so " abc " is
            // sent as "abc".
            String firstName = StringsKt.trim((CharSequence) String.valueOf(nameText.getText())).toString();
            AppCompatEditText secondNameText = (TextInputEditText) host._$_findCachedViewById(R.id.secondName);
            String lastName = StringsKt.trim((CharSequence) String.valueOf(secondNameText.getText())).toString();
            TextInputEditText numberText = (TextInputEditText) host._$_findCachedViewById(R.id.number);
            // The phone goes through ViewExtensionsKt.unformattedPhoneNumber instead of the trim
            // used for the other three fields.
            String phone = ViewExtensionsKt.unformattedPhoneNumber(numberText);
            TextInputEditText emailText = (TextInputEditText) host._$_findCachedViewById(R.id.email);
            String email = StringsKt.trim((CharSequence) String.valueOf(emailText.getText())).toString();
            // The first constructor argument is null; the other four are the field values in name,
            // last name, phone, email order.
            SetContactsOperation.SetContactsQuery query = new SetContactsOperation.SetContactsQuery(null, firstName, lastName, phone, email);
            // The query is not saved here. It is handed to the fragment's handleEvent wrapped in a
            // SaveContacts action.
            host.handleEvent(new AddressContactsStore.Action.ContactsAction.SaveContacts(query));
        } else if (effect instanceof AddressContactsStore.Effect.FieldsValidationFailed) {
            // Each Route in the error list selects one field: HomeRoute the name, CatalogRoute the
            // last name, CartRoute the phone, ProfileRoute the email. The first three get the
            // empty-data message and the email gets the incorrect-email message. For example, a
            // list of CartRoute and ProfileRoute marks the phone as empty and the email as
            // incorrect.
            for (Route route : ((AddressContactsStore.Effect.FieldsValidationFailed) effect).getErrorFields()) {
                TextInputLayout layout;
                String message;
                if (route instanceof Route.PrimaryRoute.HomeRoute) {
                    layout = (TextInputLayout) host._$_findCachedViewById(R.id.nameInputLayout);
                    message = host.getString(R.string.contact_data_empty_data);
                } else if (route instanceof Route.PrimaryRoute.CatalogRoute) {
                    layout = (TextInputLayout) host._$_findCachedViewById(R.id.secondNameInputLayout);
                    message = host.getString(R.string.contact_data_empty_data);
                } else if (route instanceof Route.PrimaryRoute.CartRoute) {
                    layout = (TextInputLayout) host._$_findCachedViewById(R.id.numberInputLayout);
                    message = host.getString(R.string.contact_data_empty_data);
                } else if (route instanceof Route.PrimaryRoute.ProfileRoute) {
                    layout = (TextInputLayout) host._$_findCachedViewById(R.id.emailInputLayout);
                    message = host.getString(R.string.contact_data_incorrect_email);
                } else {
                    // Errors of other fields are not shown on this form
                    continue;
                }

                // This observer only sets error texts and never clears them, so a message stays on
                // its layout after the field changes.
                ViewExtensionsKt.setErrorText(layout, message);
            }
        }
    }
}
