package app.web.ui.state;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contract for a web screen's view model: it takes WebEvent values and emits WebEffect values
 * through MviViewModel, and also exposes loading state and page title as LiveData. Back and Retry
 * carry no data and offer shared instances. Error, LoadResource and Loading are value classes
 * whose equals, hashCode and toString use all their fields, so two events built from the same
 * values are equal. WebEffect's only subtype here is ShowError, which carries a boolean.
 */
public interface WebViewModel2 extends MviViewModel<WebViewModel2.WebEvent, WebViewModel2.WebEffect> {

    /**
     * Events the screen passes to the view model.
     */
    public static abstract class WebEvent {

        public static final class Back extends WebEvent {
            public static final Back INSTANCE = new Back();
            public Back() {
                super(null);
            }
        }

        public static final class Retry extends WebEvent {
            public static final Retry INSTANCE = new Retry();
            public Retry() {
                super(null);
            }
        }

        public static final class Error extends WebEvent {
            /**
             * Stored exactly as given; no range is enforced.
             */
            public final int statusCode;
            public final String url;

            public Error(int statusCode, String url) {
                super(null);
                this.statusCode = statusCode;
                this.url = url;
            }

            /**
             * True for the same instance, or for another Error whose statusCode matches and whose
             * url is equal. Intrinsics.areEqual treats two nulls as equal.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    // Error is final, so only Error instances pass this test.
                    if (obj instanceof Error) {
                        Error error = (Error) obj;
                        if (this.statusCode == error.statusCode && Intrinsics.areEqual(this.url, error.url)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // For example, statusCode 404 with a null url hashes to 404 * 31 + 0 = 12524.
                int result = this.statusCode * 31;
                String url = this.url;
                return result + (url != null ? url.hashCode() : 0);
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Error(statusCode=");
                builder.append(this.statusCode);
                builder.append(", url=");
                // For example, new Error(404, null) prints as Error(statusCode=404, url=null).
                return builder.append(this.url).append(")").toString();
            }
        }

        public static final class LoadResource extends WebEvent {
            public final String url;

            public LoadResource(String url) {
                super(null);
                this.url = url;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoadResource) {
                        LoadResource loadResource = (LoadResource) obj;
                        // Null-safe url comparison, so two events with null urls are equal.
                        if (Intrinsics.areEqual(this.url, loadResource.url)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String url = this.url;
                // A null url hashes to 0.
                return url != null ? url.hashCode() : 0;
            }

            public String toString() {
                return "LoadResource(url=" + this.url + ")";
            }
        }

        public static final class Loading extends WebEvent {
            /**
             * Flag carried by the event and compared in equals.
             */
            public final boolean loading;

            public Loading(boolean z) {
                super(null);
                this.loading = z;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Loading) {
                        Loading other = (Loading) obj;
                        if (this.loading == other.loading) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // true hashes to 1. The final return is reached only for false, so it yields 0.
                boolean z = this.loading;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            public String toString() {
                return "Loading(loading=" + this.loading + ")";
            }
        }

        /**
         * The marker is ignored; subclasses pass null.
         */
        public WebEvent(DefaultConstructorMarker marker) {
        }

        public WebEvent() {
        }
    }

    /**
     * Effects the view model emits to the screen.
     */
    public static abstract class WebEffect {

        public static final class ShowError extends WebEffect {
            /**
             * Flag carried by the effect and compared in equals.
             */
            public final boolean error;

            public ShowError(boolean z) {
                super(null);
                this.error = z;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ShowError) {
                        ShowError showError = (ShowError) obj;
                        if (this.error == showError.error) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Same scheme as Loading: true hashes to 1 and false to 0.
                boolean z = this.error;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            public String toString() {
                // new ShowError(true) prints as Error(error=true).
                StringBuilder builder = new StringBuilder("Error(error=");
                return builder.append(this.error).append(")").toString();
            }
        }

        public WebEffect() {
        }

        public WebEffect(DefaultConstructorMarker marker) {
            // Delegates to the no-argument constructor; subclasses call this one with null.
            this();
        }
    }

    /**
     * Loading state for the page as LiveData.
     */
    LiveData<Boolean> getLoading();

    /**
     * Page title as LiveData.
     */
    LiveData<String> getTitle();
}
