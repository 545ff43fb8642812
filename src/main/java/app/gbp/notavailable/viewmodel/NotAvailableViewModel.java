/*
 * Declares the view model contract for the not-available screen. It extends MviViewModel2 with
 * NotAvailableAction as its action type. The only action is Dismiss, a stateless singleton to be
 * used through INSTANCE.
 */
package app.gbp.notavailable.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.presentation.MviViewModel2;

public interface NotAvailableViewModel extends MviViewModel2<NotAvailableViewModel.NotAvailableAction> {

    public static abstract class NotAvailableAction {

        public static final class Dismiss extends NotAvailableAction {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public NotAvailableAction() {
        }

        /**
         * Subclasses pass null; the marker is ignored.
         */
        public NotAvailableAction(DefaultConstructorMarker mVar) {
            this();
        }
    }
}
