/*
 * Defines the contract of a profile form view model, typed through MviViewModel by the nested
 * Event and Effect classes. getIsLoading and getBirthdayDate expose LiveData alongside them.
 * Events and effects without data are singletons reached through INSTANCE. Those that carry data
 * are immutable value classes with field-based equals, hashCode and toString. ProfileFormState
 * lists the form's states as singletons, and the ValidationFailed effect carries a list of them.
 */
package app.shop.mobile.presentation.feature.profile.form;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel;
import app.signup.validation.FormError;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public interface ProfileForm extends MviViewModel<ProfileForm.Event, ProfileForm.Effect> {

    /**
     * Parameterless events are singletons used through INSTANCE and do not override equals, so
     * they match only by identity; events with data compare by field values instead.
     */
    abstract class Event {
        public static final class BackPressed extends Event {
            public static final BackPressed INSTANCE = new BackPressed();
        }

        public static final class CalendarOpened extends Event {
            public static final CalendarOpened INSTANCE = new CalendarOpened();
        }

        public static final class PhotoClicked extends Event {
            public static final PhotoClicked INSTANCE = new PhotoClicked();
        }

        public static final class DoneClicked extends Event {
            public static final DoneClicked INSTANCE = new DoneClicked();
        }

        public static final class SubmitClicked extends Event {
            public static final SubmitClicked INSTANCE = new SubmitClicked();
        }

        /**
         * Holds one LocalDate, which is immutable, so the event cannot change after it is built.
         */
        public static final class BirthdayChanged extends Event {
            public final LocalDate date;

            /**
             * checkNotNullParameter rejects a null date at construction, so date is never null in
             * a built event.
             */
            public BirthdayChanged(LocalDate date) {
                Intrinsics.checkNotNullParameter(date, "date");
                this.date = date;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BirthdayChanged)) {
                    return false;
                }
                // Two BirthdayChanged events are equal when their dates are equal, even as
                // separate objects; hashCode uses the same date, so the two stay consistent.
                return Objects.equals(date, ((BirthdayChanged) other).date);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(date);
            }

            @Override
            public String toString() {
                return "BirthdayChanged(date=" + date + ")";
            }
        }

        /**
         * Holds the four text field values together as one immutable event; toString prints all
         * four, phone and email included.
         */
        public static final class ConfirmClicked extends Event {
            public final String phone;
            public final String email;
            public final String name;
            public final String surname;

            /**
             * All four strings must be non-null, but empty strings pass these checks.
             */
            public ConfirmClicked(String phone, String email, String name, String surname) {
                Intrinsics.checkNotNullParameter(phone, "phone");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(surname, "surname");
                this.phone = phone;
                this.email = email;
                this.name = name;
                this.surname = surname;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ConfirmClicked)) {
                    return false;
                }
                ConfirmClicked that = (ConfirmClicked) other;
                // Equality needs all four fields to match; a difference in surname alone makes two
                // events unequal.
                return Objects.equals(phone, that.phone) && Objects.equals(email, that.email)
                        && Objects.equals(name, that.name) && Objects.equals(surname, that.surname);
            }

            @Override
            public int hashCode() {
                // Combines the four field hashes with multiplier 31 in the order phone, email,
                // name, surname, wrapping on int overflow. With hashes 1, 2, 3 and 4, the result
                // is ((1*31+2)*31+3)*31+4 = 31810.
                int result = Objects.hashCode(phone);
                result = result * 31 + Objects.hashCode(email);
                result = result * 31 + Objects.hashCode(name);
                return result * 31 + Objects.hashCode(surname);
            }

            @Override
            public String toString() {
                return "ConfirmClicked(phone=" + phone + ", email=" + email + ", name=" + name
                        + ", surname=" + surname + ")";
            }
        }
    }

    /**
     * Effects follow the same pattern as events: Dismissed is a singleton, and the rest are value
     * classes whose equals, hashCode and toString use their single field.
     */
    abstract class Effect {

        public static final class Dismissed extends Effect {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class ValidationFailed extends Effect {
            public final List<ProfileFormState> errors;

            public ValidationFailed(List<? extends ProfileFormState> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                // The caller's list is stored by reference without copying, so changing it later
                // changes errors and this effect's hashCode; the cast only drops the wildcard.
                this.errors = (List<ProfileFormState>) errors;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValidationFailed)) {
                    return false;
                }
                return Objects.equals(errors, ((ValidationFailed) other).errors);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(errors);
            }

            @Override
            public String toString() {
                return "ValidationFailed(errors=" + errors + ")";
            }
        }

        public static final class AuthError extends Effect {
            public final List<FormError> errorTypes;

            public AuthError(List<? extends FormError> errorTypes) {
                Intrinsics.checkNotNullParameter(errorTypes, "errorTypes");
                // As in ValidationFailed, the list is kept by reference, so equality and hashing
                // follow its current contents.
                this.errorTypes = (List<FormError>) errorTypes;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AuthError)) {
                    return false;
                }
                return Objects.equals(errorTypes, ((AuthError) other).errorTypes);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(errorTypes);
            }

            @Override
            public String toString() {
                return "AuthError(errorTypes=" + errorTypes + ")";
            }
        }

        public static final class OpenPdf extends Effect {
            public final String url;

            /**
             * A null url is rejected here; the string itself is not checked for any format.
             */
            public OpenPdf(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenPdf)) {
                    return false;
                }
                return Objects.equals(url, ((OpenPdf) other).url);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(url);
            }

            @Override
            public String toString() {
                return "OpenPdf(url=" + url + ")";
            }
        }

    }

    /**
     * LiveData of a Boolean loading flag, supplied by the implementation.
     */
    LiveData<Boolean> getIsLoading();

    /**
     * Birthday value exposed as LiveData of an org.threeten.bp LocalDate.
     */
    LiveData<LocalDate> getBirthdayDate();

    /**
     * Ten stateless singletons with no fields and no equals override, so a state is identified by
     * its class or by being its INSTANCE; ValidationFailed.errors holds these values.
     */
    abstract class ProfileFormState {
        public static final class Timeout extends ProfileFormState {
            public static final Timeout INSTANCE = new Timeout();
        }

        public static final class Cancelled extends ProfileFormState {
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class Submitted extends ProfileFormState {
            public static final Submitted INSTANCE = new Submitted();
        }

        public static final class Offline extends ProfileFormState {
            public static final Offline INSTANCE = new Offline();
        }

        public static final class Loading extends ProfileFormState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Failed extends ProfileFormState {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Blank extends ProfileFormState {
            public static final Blank INSTANCE = new Blank();
        }

        public static final class Saving extends ProfileFormState {
            public static final Saving INSTANCE = new Saving();
        }

        public static final class Idle extends ProfileFormState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Sent extends ProfileFormState {
            public static final Sent INSTANCE = new Sent();
        }
    }
}
