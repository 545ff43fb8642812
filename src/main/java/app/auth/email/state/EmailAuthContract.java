/*
 * Declares the email sign-in screen's contract: a view model that takes EmailAuthEvent inputs and
 * publishes EmailAuthState outputs, plus a separate loading flag. Events flow from the view to the
 * view model, and states flow back for the view to render. The payload classes check that their
 * arguments are not null and compare by value. The argument-free classes are shared singletons
 * that keep the default identity equality, so they only match their own Instance.
 */
package app.auth.email.state;

import androidx.lifecycle.LiveData;

import app.signup.validation.FormError;
import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public interface EmailAuthContract extends MviViewModel<EmailAuthContract.EmailAuthEvent, EmailAuthContract.EmailAuthState> {
    /**
     * Separate stream for the busy indicator, so showing progress does not need a state object of
     * its own.
     */
    LiveData<Boolean> getLoading();

    /**
     * Marker values carried inside ValidationFailedState to say which part of the form needs
     * attention.
     */
    public abstract class EmailAuthAction {

        /**
         * Every subclass calls this overload with null; the marker argument is ignored and only
         * tells it apart from the no-argument constructor.
         */
        public EmailAuthAction(DefaultConstructorMarker marker) {
        }

        public EmailAuthAction() {
        }

        public static final class ClearAction extends EmailAuthAction {
            /**
             * Shared instance; since equals is not overridden, a freshly built ClearAction is not
             * equal to this one.
             */
            public static final ClearAction Instance = new ClearAction();
            public ClearAction() {
                super(null);
            }
        }

        public static final class CloseAction extends EmailAuthAction {
            public static final CloseAction Instance = new CloseAction();
            public CloseAction() {
                super(null);
            }
        }

        public static final class SubmitAction extends EmailAuthAction {
            public static final SubmitAction Instance = new SubmitAction();
            public SubmitAction() {
                super(null);
            }
        }
    }

    public abstract class EmailAuthEvent {

        public EmailAuthEvent(DefaultConstructorMarker marker) {
        }

        public EmailAuthEvent() {
        }

        /**
         * Holds the credentials typed by the user; the constructor rejects a null email or
         * password with an exception before any field is set.
         */
        public static final class LoginEvent extends EmailAuthEvent {
            public final String email;
            public final String password;

            public LoginEvent(String str, String str2) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "email");
                Intrinsics.checkNotNullParameter(str2, "password");
                this.email = str;
                this.password = str2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoginEvent) {
                        LoginEvent loginEvent = (LoginEvent) obj;
                        // Two events are equal only when both email and password match; a
                        // reference to the same object short-circuits to true first.
                        if (Intrinsics.areEqual(this.email, loginEvent.email) && Intrinsics.areEqual(this.password, loginEvent.password)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.email;
                // Combines both strings with the usual factor of 31, for example email "a" (97)
                // and password "b" (98) give 97 * 31 + 98 = 3105.
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.password;
                return hashCode + (str2 != null ? str2.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Login(email=" + this.email + ", password=" + this.password + ")";
            }
        }

        /**
         * Argument-free event; the error view's click listener sends this shared Instance.
         */
        public static final class RetryEvent extends EmailAuthEvent {
            public static final RetryEvent Instance = new RetryEvent();
            public RetryEvent() {
                super(null);
            }
        }
    }

    public abstract class EmailAuthState {

        public EmailAuthState(DefaultConstructorMarker marker) {
        }

        public EmailAuthState() {
        }

        /**
         * State carrying the form errors to show; the list is stored as given, so two states are
         * equal when their lists are equal element by element.
         */
        public static final class AuthErrorState extends EmailAuthState {
            public final List<FormError> errorTypes;

            public AuthErrorState(List<? extends FormError> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "errorTypes");
                // The cast only widens the wildcard type so that the field can be read as a plain
                // List; it neither copies nor checks the elements.
                this.errorTypes = (List<FormError>) list;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof AuthErrorState) {
                        AuthErrorState authErrorState = (AuthErrorState) obj;
                        return Intrinsics.areEqual(this.errorTypes, authErrorState.errorTypes);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<FormError> list = this.errorTypes;
                if (list != null) {
                    return list.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "AuthError(errorTypes=" + this.errorTypes + ")";
            }
        }

        /**
         * State asking the view to open the given address; the constructor refuses a null url.
         */
        public static final class ShowWebSiteState extends EmailAuthState {
            public final String url;

            public ShowWebSiteState(String str) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "url");
                this.url = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ShowWebSiteState) {
                        ShowWebSiteState showWebSiteState = (ShowWebSiteState) obj;
                        return Intrinsics.areEqual(this.url, showWebSiteState.url);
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
                // The printed label differs from the class name, so search logs for this text
                // rather than for the class name.
                return "ShowEldoWebSite(url=" + this.url + ")";
            }
        }

        /**
         * State listing which actions failed validation; equality and hashCode come from the list,
         * so the order of its elements matters.
         */
        public static final class ValidationFailedState extends EmailAuthState {
            public final List<EmailAuthAction> errors;

            public ValidationFailedState(List<? extends EmailAuthAction> list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "errors");
                this.errors = (List<EmailAuthAction>) list;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ValidationFailedState) {
                        ValidationFailedState validationFailedState = (ValidationFailedState) obj;
                        return Intrinsics.areEqual(this.errors, validationFailedState.errors);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<EmailAuthAction> list = this.errors;
                if (list != null) {
                    return list.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "ValidationFailed(errors=" + this.errors + ")";
            }
        }
    }
}
