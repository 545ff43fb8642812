/*
 * Handles validation failures on the main delivery-data screen, whose pager holds the address and
 * contacts forms. From a FieldsValidationFailed effect it derives two flags. SecondaryRoute
 * entries in the error list count as address errors and PrimaryRoute entries as contact errors. It
 * then shows a snackbar naming the failing form and, when only one form failed, turns the pager to
 * that form. Other effect types do nothing.
 */
package app.checkout.contact.delivery;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.routes.Route;
import pickup.checkout.address.AddressContactsStore;

import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.DeliveryDataMainFragment;

public final class DeliveryDataMainObserver<T> implements Observer<T> {

    public final DeliveryDataMainFragment fragment;

    public DeliveryDataMainObserver(DeliveryDataMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        AddressContactsStore.Effect effect = (AddressContactsStore.Effect) t;
        DeliveryDataMainFragment host = this.fragment;
        int defaultState = DeliveryDataMainFragment.DEFAULT_STATE;
        if (effect instanceof AddressContactsStore.Effect.FieldsValidationFailed) {
            List<Route> errorFields = ((AddressContactsStore.Effect.FieldsValidationFailed) effect).getErrorFields();
            boolean addressError = false;
            // Each loop stops at its first match; only whether a kind of error exists matters, not
            // how many.
            for (Route route : errorFields) {
                if (route instanceof Route.SecondaryRoute) {
                    addressError = true;
                    break;
                }
            }

            boolean contactError = false;
            for (Route route : errorFields) {
                if (route instanceof Route.PrimaryRoute) {
                    contactError = true;
                    break;
                }
            }

            // Page 0 holds the address form, page 1 the contacts form
            String msg;
            // Both kinds present shows the address message and leaves the page as it is. For
            // example, one SecondaryRoute plus one PrimaryRoute lands here. An empty list sets
            // neither flag and shows nothing.
            if (addressError && contactError) {
                msg = host.getString(R.string.contact_data_address_error_snack);
                ViewExtensionsKt.showSnackBar(host, msg, snackbar -> snackbar);
            } else if (addressError && !contactError) {
                msg = host.getString(R.string.contact_data_address_error_snack);
                ViewExtensionsKt.showSnackBar(host, msg, snackbar -> snackbar);
                ((ViewPager2) host._$_findCachedViewById(R.id.viewPager)).setCurrentItem(0);
            } else if (!addressError && contactError) {
                // Contact errors alone show the contacts message and move the pager to the
                // contacts page.
                msg = host.getString(R.string.contact_data_contacts_error_snack);
                ViewExtensionsKt.showSnackBar(host, msg, snackbar -> snackbar);
                ((ViewPager2) host._$_findCachedViewById(R.id.viewPager)).setCurrentItem(1);
            }
        }

    }
}
