/*
 * Defines what a contacts screen's view model must offer: the screen sends Intent objects,
 * observes the cart's contacts through getContacts, and receives one-off Effect objects such as a
 * validation failure listing the fields in error. Intents with no data are shared singletons.
 * Those carrying data compare by value, so two sends with equal content are equal.
 */
package app.feature.contacts;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.navigation.routes.Route;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation;

public interface ContactsContract extends MviViewModel<ContactsContract.Intent, ContactsContract.Effect> {

    /**
     * Stream of the cart's contact data for the screen to observe.
     */
    LiveData<Cart.Contacts> getContacts();

    abstract class Intent {

        public static final class Load extends Intent {
            /**
             * Single shared instance: the class has no fields, so callers pass this object instead
             * of creating new ones.
             */
            public static final Load instance = new Load();
        }

        public static final class Reset extends Intent {
            public static final Reset instance = new Reset();
        }

        public static final class SaveContactData extends Intent {

            /**
             * Query built from the entered data; it may be null, and equals and hashCode both
             * allow for that.
             */
            public final SetContactsOperation.SetContactsQuery contacts;

            public SaveContactData(SetContactsOperation.SetContactsQuery contacts) {
                this.contacts = contacts;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SaveContactData) {
                        SaveContactData that = (SaveContactData) o;
                        // Intrinsics.areEqual treats two null queries as equal and otherwise calls
                        // equals on the first one.
                        if (Intrinsics.areEqual(contacts, that.contacts)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return contacts != null ? contacts.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SaveContactData(contacts=" + contacts + ")";
            }
        }

        public static final class Cancel extends Intent {
            public static final Cancel instance = new Cancel();

        }
    }

    abstract class Effect {

        public static final class FieldsValidationFailed extends Effect {

            /**
             * Routes naming the fields that failed validation.
             */
            public final List<Route> errorFields;

            @SuppressWarnings("unchecked")
            public FieldsValidationFailed(List<? extends Route> errorFields) {
                // Keeps the caller's list itself, not a copy, and widens its element type through
                // an unchecked cast. Any later change to that list shows through this effect.
                this.errorFields = (List<Route>) errorFields;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof FieldsValidationFailed) {
                        FieldsValidationFailed that = (FieldsValidationFailed) o;
                        if (Intrinsics.areEqual(errorFields, that.errorFields)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A null list hashes to 0, which matches equals treating two null lists as equal.
                return errorFields != null ? errorFields.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FieldsValidationFailed(errorFields=" + errorFields + ")";
            }
        }
    }
}
