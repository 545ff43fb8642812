/*
 * Declares the utilization screen's contract by parameterizing MviViewModel with UtilizationIntent
 * and UtilizationEffect. OpenPdfEffect is the only effect declared, carrying a url that
 * UtilizationInfoObserver hands to showPdf; CloseIntent and RetryIntent are data-free intents
 * shared through their static instance fields.
 */
package app.feed.utilization.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel;

public interface UtilizationState extends MviViewModel<UtilizationState.UtilizationIntent, UtilizationState.UtilizationEffect> {

    public static abstract class UtilizationEffect {

        public static final class OpenPdfEffect extends UtilizationEffect {
            public final String url;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof OpenPdfEffect) {
                        OpenPdfEffect openPdfEffect = (OpenPdfEffect) obj;
                        // Two effects are equal when their urls are equal; Intrinsics.areEqual
                        // also treats two null urls as equal.
                        if (Intrinsics.areEqual(this.url, openPdfEffect.url)) {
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
                // Matches equals, since equal urls give equal hashes; the 0 for null is
                // unreachable through the constructor, which rejects null.
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Uses the short label OpenPdf, so a url of doc.pdf prints as
                // OpenPdf(url=doc.pdf).
                return "OpenPdf(url=" + this.url + ")";
            }

            public OpenPdfEffect(String str) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }
        }

        public UtilizationEffect() {
        }

        public UtilizationEffect(DefaultConstructorMarker mVar) {
            this();
        }
    }

    public static abstract class UtilizationIntent {

        public static final class CloseIntent extends UtilizationIntent {
            /**
             * The shared object sits in a lowercase field named instance, not INSTANCE as in
             * FeedContract; no equals is overridden, so comparisons are by identity.
             */
            public static final CloseIntent instance = new CloseIntent();

            public CloseIntent() {
                super(null);
            }
        }

        public static final class RetryIntent extends UtilizationIntent {
            public static final RetryIntent instance = new RetryIntent();

            public RetryIntent() {
                super(null);
            }
        }

        public UtilizationIntent() {
        }

        public UtilizationIntent(DefaultConstructorMarker mVar) {
            this();
        }
    }
}
