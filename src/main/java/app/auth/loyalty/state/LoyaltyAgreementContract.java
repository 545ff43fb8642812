/*
 * Declares the loyalty agreement screen's contract: AcceptEvent and OpenPdfEvent come from the
 * view, and OpenPdf goes back with the address of the document. The events carry no data and are
 * shared singletons. The state carries a url that must not be null and compares by value.
 */
package app.auth.loyalty.state;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public interface LoyaltyAgreementContract extends MviViewModel<LoyaltyAgreementContract.LoyaltyAgreementEvent, LoyaltyAgreementContract.LoyaltyAgreementState> {

    public abstract class LoyaltyAgreementEvent {

        public LoyaltyAgreementEvent(DefaultConstructorMarker marker) {
        }

        public LoyaltyAgreementEvent() {
        }

        public static final class AcceptEvent extends LoyaltyAgreementEvent {
            public static final AcceptEvent Instance = new AcceptEvent();
            public AcceptEvent() {
                super(null);
            }
        }

        /**
         * Carries no address; the view model supplies the url in the OpenPdf state it publishes in
         * response.
         */
        public static final class OpenPdfEvent extends LoyaltyAgreementEvent {
            public static final OpenPdfEvent Instance = new OpenPdfEvent();
            public OpenPdfEvent() {
                super(null);
            }
        }
    }

    public abstract class LoyaltyAgreementState {

        public LoyaltyAgreementState(DefaultConstructorMarker marker) {
        }

        public LoyaltyAgreementState() {
        }

        /**
         * The constructor throws if url is null; two states with the same url string are equal, so
         * observers that skip repeated values would treat them as one.
         */
        public static final class OpenPdf extends LoyaltyAgreementState {
            public final String url;

            public OpenPdf(String str) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof OpenPdf) {
                        OpenPdf openPdf = (OpenPdf) obj;
                        return Intrinsics.areEqual(this.url, openPdf.url);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Delegates to the url's own hash, which keeps hashCode consistent with equals.
                String str = this.url;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "OpenPdf(url=" + this.url + ")";
            }
        }
    }
}
