/*
 * Connects a PickupContactDataFragment to one of two streams, chosen by kind. Kind 0 copies a
 * Cart.Contacts value into the name, second name, phone and email text fields. Kind 1 turns a
 * failed field validation into error text on the matching input layouts. Each call casts both the
 * stored fragment and the incoming value to the types its kind expects, so whoever creates the
 * observer must pair the kind with the right stream.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.navigation.routes.Route;
import app.feature.contacts.Effect;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.PickupContactDataFragment;

public final class PickupContactObserver<T> implements d1.q.z<T> {
    /**
     * Fixed at construction: 0 fills the fields from contacts and 1 shows validation errors.
     */
    public final int kind;
    public final Object fragment;

    public PickupContactObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(T t) {
        int i = this.kind;
        TextInputLayout textInputLayout;
        String string;
        if (i != 0) {
            if (i == 1) {
                Effect effect = (Effect) t;
                PickupContactDataFragment pickupFragment = (PickupContactDataFragment) this.fragment;
                int defaultIndex = PickupContactDataFragment.DEFAULT_INDEX;
                Objects.requireNonNull(pickupFragment);
                // Effects other than FieldsValidationFailed are ignored, and nothing in this
                // branch clears error text that is already shown.
                if (effect instanceof Effect.FieldsValidationFailed) {
                    for (Route route : ((Effect.FieldsValidationFailed) effect).errorFields) {
                        if (route instanceof Route.PrimaryRoute.HomeRoute) {
                            textInputLayout = (TextInputLayout) pickupFragment.findCachedView(R.id.nameInputLayout);
                            string = pickupFragment.getString(R.string.contact_data_empty_data);
                        } else if (route instanceof Route.PrimaryRoute.CatalogRoute) {
                            textInputLayout = (TextInputLayout) pickupFragment.findCachedView(R.id.secondNameInputLayout);
                            string = pickupFragment.getString(R.string.contact_data_empty_data);
                        } else if (route instanceof Route.PrimaryRoute.CartRoute) {
                            textInputLayout = (TextInputLayout) pickupFragment.findCachedView(R.id.numberInputLayout);
                            string = pickupFragment.getString(R.string.contact_data_empty_data);
                        } else if (route instanceof Route.PrimaryRoute.ProfileRoute) {
                            textInputLayout = (TextInputLayout) pickupFragment.findCachedView(R.id.emailInputLayout);
                            // Only the email field uses the incorrect-email message; the other
                            // three fields all get the empty-data message.
                            string = pickupFragment.getString(R.string.contact_data_incorrect_email);
                        } else {
                            // Any route outside the four mapped ones is skipped without touching a
                            // layout.
                            continue;
                        }
                        // Every branch that reaches this line has assigned both textInputLayout
                        // and string, and the continue above keeps unmapped routes from getting
                        // here.
                        ViewExtensionsKt.setErrorText(textInputLayout, string);
                    }
                }
            } else {
                throw null;
            }
        } else {
            Cart.Contacts contacts = (Cart.Contacts) t;
            ((TextInputEditText) ((PickupContactDataFragment) this.fragment).findCachedView(R.id.name)).setText(contacts.firstName);
            ((TextInputEditText) ((PickupContactDataFragment) this.fragment).findCachedView(R.id.secondName)).setText(contacts.lastName);
            ((TextInputEditText) ((PickupContactDataFragment) this.fragment).findCachedView(R.id.number)).setText(contacts.phone);
            ((TextInputEditText) ((PickupContactDataFragment) this.fragment).findCachedView(R.id.email)).setText(contacts.email);
        }
    }
}
