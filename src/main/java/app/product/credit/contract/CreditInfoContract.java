/*
 * Declares the contract of the credit info view model as an MviViewModel typed by an action class
 * and an event class. The view sends Dismiss, a data-less action with a shared INSTANCE. The view
 * model emits OpenPdf, which carries a document url and compares by it; CreditInfoObserver reads
 * that url to open the document.
 */
package app.product.credit.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel;

public interface CreditInfoContract extends MviViewModel<CreditInfoContract.CreditInfoAction, CreditInfoContract.CreditInfoEvent> {

    public abstract static class CreditInfoAction {

        public static final class Dismiss extends CreditInfoAction {
            /**
             * Dismiss holds no data, so one INSTANCE can be reused. It has no equals override, so
             * a separately constructed Dismiss is not equal to INSTANCE.
             */
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public CreditInfoAction() {
        }

        /**
         * Subclasses call super(null), which selects this overload; it only delegates to the
         * no-argument constructor.
         */
        public /* synthetic */ CreditInfoAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract static class CreditInfoEvent {

        public static final class OpenPdf extends CreditInfoEvent {
            public final String url;

            public OpenPdf(String str) {
                super(null);
                // A null url throws here, so every OpenPdf carries a url string.
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }

            /**
             * Two OpenPdf events are equal exactly when their url strings are equal, and hashCode
             * returns the url's hash to match.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof OpenPdf) {
                        OpenPdf openPdf = (OpenPdf) obj;
                        if (Intrinsics.areEqual(this.url, openPdf.url)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.url;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("OpenPdf(url=");
                return builder.append(this.url).append(")").toString();
            }
        }

        public CreditInfoEvent() {
        }

        public /* synthetic */ CreditInfoEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
