/*
 * Declares the contract of the registration screen model: it accepts RegistrationAction inputs,
 * emits RegistrationEffect outputs and exposes loading, loyalty selection and birthday as
 * LiveData. Actions carry either the whole form in one RegisterClicked or single changes and
 * clicks; effects report validation failures as a list of RegistrationEvent kinds, login failures
 * as FormError values, a url to open, or a request to go back. Value classes compare by their
 * fields, while the field-less kinds are singletons compared by identity.
 */
package app.registration.form;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;
import app.signup.validation.FormError;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface RegistrationContract extends MviViewModel<RegistrationContract.RegistrationAction, RegistrationContract.RegistrationEffect> {

    LiveData<Boolean> getLoading();

    /**
     * Current loyalty choice as a Boolean, the same kind of value that LoyaltySwitchChanged
     * carries.
     */
    LiveData<Boolean> getLoyaltySelected();

    /**
     * Birthday as a threetenbp LocalDate, the same type that BirthdayChanged carries.
     */
    LiveData<LocalDate> getBirthday();

    abstract class RegistrationEffect {

        public static final class ValidationFailed extends RegistrationEffect {

            /**
             * Validation kinds found on submit; the list is stored as given, so its order and any
             * duplicates count in equals and hashCode.
             */
            public final List<RegistrationEvent> errors;

            /**
             * Rejects a null list; the reference is kept without a copy, so changes through the
             * caller's reference alter this effect's equality and hash.
             */
            public ValidationFailed(List<? extends RegistrationEvent> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                this.errors = (List<RegistrationEvent>) errors;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValidationFailed)) {
                    return false;
                }
                return Intrinsics.areEqual(errors, ((ValidationFailed) other).errors);
            }

            @Override
            public int hashCode() {
                return errors != null ? errors.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ValidationFailed(errors=" + errors + ")";
            }
        }

        /**
         * Carries a list, so several FormError values can be reported in one effect.
         */
        public static final class AuthError extends RegistrationEffect {

            /**
             * Kept and compared the same way as ValidationFailed.errors.
             */
            public final List<FormError> errorTypes;

            public AuthError(List<? extends FormError> errorTypes) {
                Intrinsics.checkNotNullParameter(errorTypes, "errorTypes");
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
                return Intrinsics.areEqual(errorTypes, ((AuthError) other).errorTypes);
            }

            @Override
            public int hashCode() {
                return errorTypes != null ? errorTypes.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "AuthError(errorTypes=" + errorTypes + ")";
            }
        }

        public static final class OpenPdf extends RegistrationEffect {
            public final String url;

            /**
             * The url must be non-null; its format is not checked here.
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
                return Intrinsics.areEqual(url, ((OpenPdf) other).url);
            }

            @Override
            public int hashCode() {
                return url != null ? url.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "OpenPdf(url=" + url + ")";
            }
        }

        /**
         * Singleton with no fields and no equals override: only the INSTANCE reference equals
         * INSTANCE, so a new NavigateBack() is a different value for equality checks.
         */
        public static final class NavigateBack extends RegistrationEffect {
            public static final NavigateBack INSTANCE = new NavigateBack();

            public NavigateBack() {
            }
        }
    }

    /**
     * Inputs from the view; the four field-less click kinds follow the same singleton rule as
     * NavigateBack.
     */
    abstract class RegistrationAction {

        @Reducer
        public static final class RegisterClicked extends RegistrationAction {
            /**
             * Form fields as typed; no trimming or format check is done here, only the null checks
             * in the constructor.
             */
            public final String email;
            public final String name;
            public final String lastName;
            public final String password;
            public final String passwordConfirm;
            public final boolean hasBonusCard;
            public final String cardNumber;
            /**
             * cardPin is the only string the constructor lets through as null; equals compares it
             * with areEqual and hashCode counts a null pin as 0.
             */
            public final String cardPin;

            /**
             * Argument order matches the field order and the order used by equals, hashCode and
             * toString.
             */
            public RegisterClicked(String email, String name,
                    String lastName, String password,
                    String passwordConfirm, boolean hasBonusCard,
                    String cardNumber, String cardPin) {
                // Each checked parameter throws if null; cardNumber is required even when
                // hasBonusCard is false.
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(lastName, "lastName");
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(passwordConfirm, "passwordConfirm");
                Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
                this.email = email;
                this.name = name;
                this.lastName = lastName;
                this.password = password;
                this.passwordConfirm = passwordConfirm;
                this.hasBonusCard = hasBonusCard;
                this.cardNumber = cardNumber;
                this.cardPin = cardPin;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterClicked)) {
                    return false;
                }
                RegisterClicked that = (RegisterClicked) other;
                // All eight fields must match; strings compare with equals, so a difference in
                // case or whitespace makes two submits unequal.
                return Intrinsics.areEqual(email, that.email)
                        && Intrinsics.areEqual(name, that.name)
                        && Intrinsics.areEqual(lastName, that.lastName)
                        && Intrinsics.areEqual(password, that.password)
                        && Intrinsics.areEqual(passwordConfirm, that.passwordConfirm)
                        && hasBonusCard == that.hasBonusCard
                        && Intrinsics.areEqual(cardNumber, that.cardNumber)
                        && Intrinsics.areEqual(cardPin, that.cardPin);
            }

            @Override
            public int hashCode() {
                // Uses the 31-multiplier pattern in field order; the int may wrap on overflow, and
                // equal objects still get equal hashes.
                int result = email != null ? email.hashCode() : 0;
                result = result * 31 + (name != null ? name.hashCode() : 0);
                result = result * 31 + (lastName != null ? lastName.hashCode() : 0);
                result = result * 31 + (password != null ? password.hashCode() : 0);
                result = result * 31 + (passwordConfirm != null ? passwordConfirm.hashCode() : 0);
                // Example: with every other field the same, switching hasBonusCard from false to
                // true adds 1 at this step, which the two later multiplications by 31 turn into a
                // difference of 961 in the result.
                result = result * 31 + (hasBonusCard ? 1 : 0);
                result = result * 31 + (cardNumber != null ? cardNumber.hashCode() : 0);
                result = result * 31 + (cardPin != null ? cardPin.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "RegisterClicked(email=" + email
                        + ", name=" + name
                        + ", lastName=" + lastName
                        + ", password=" + password
                        + ", passwordConfirm=" + passwordConfirm
                        + ", hasBonusCard=" + hasBonusCard
                        + ", cardNumber=" + cardNumber
                        + ", cardPin=" + cardPin
                        + ")";
            }
        }

        public static final class LoyaltySwitchChanged extends RegistrationAction {

            /**
             * The new state of the loyalty switch; equal actions have equal flags, and hashCode is
             * 1 for true and 0 for false.
             */
            public final boolean isSelected;

            public LoyaltySwitchChanged(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoyaltySwitchChanged)) {
                    return false;
                }
                return isSelected == ((LoyaltySwitchChanged) other).isSelected;
            }

            @Override
            public int hashCode() {
                return isSelected ? 1 : 0;
            }

            @Override
            public String toString() {
                return "LoyaltySwitchChanged(isSelected=" + isSelected + ")";
            }
        }

        public static final class BirthdayChanged extends RegistrationAction {
            public final LocalDate birthday;

            /**
             * A null date throws; LocalDate compares by year, month and day, so two actions for
             * the same day are equal.
             */
            public BirthdayChanged(LocalDate birthday) {
                Intrinsics.checkNotNullParameter(birthday, "birthday");
                this.birthday = birthday;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BirthdayChanged)) {
                    return false;
                }
                return Intrinsics.areEqual(birthday, ((BirthdayChanged) other).birthday);
            }

            @Override
            public int hashCode() {
                return birthday != null ? birthday.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "BirthdayChanged(birthday=" + birthday + ")";
            }
        }

        /**
         * Back request; RegistrationClickListener sends this INSTANCE, so handlers that test
         * identity will match it.
         */
        public static final class BackClicked extends RegistrationAction {
            public static final BackClicked INSTANCE = new BackClicked();
            public BackClicked() {
            }
        }

        public static final class BirthdayClicked extends RegistrationAction {
            public static final BirthdayClicked INSTANCE = new BirthdayClicked();
            public BirthdayClicked() {
            }
        }

        /**
         * Field-less click kinds: reacting to one depends only on its type, since it carries no
         * values.
         */
        public static final class LoyaltyRulesClicked extends RegistrationAction {
            public static final LoyaltyRulesClicked INSTANCE = new LoyaltyRulesClicked();
            public LoyaltyRulesClicked() {
            }
        }

        public static final class LicenseAgreementClicked extends RegistrationAction {
            public static final LicenseAgreementClicked INSTANCE = new LicenseAgreementClicked();

            public LicenseAgreementClicked() {
            }
        }
    }

    /**
     * Validation kinds reported in ValidationFailed.errors; they have no fields, so an error list
     * says only which kinds occurred, and list equality rests on the identity of these singletons.
     */
    abstract class RegistrationEvent {
        /**
         * Use INSTANCE: a separately built CardPinEmpty is not equal to it, so it would not match
         * in list comparisons.
         */
        public static final class CardPinEmpty extends RegistrationEvent {
            public static final CardPinEmpty INSTANCE = new CardPinEmpty();

            public CardPinEmpty() {
            }
        }

        public static final class PasswordEmpty extends RegistrationEvent {
            public static final PasswordEmpty INSTANCE = new PasswordEmpty();

            public PasswordEmpty() {
            }
        }

        public static final class CardPinInvalid extends RegistrationEvent {
            public static final CardPinInvalid INSTANCE = new CardPinInvalid();

            public CardPinInvalid() {
            }
        }

        public static final class PasswordInvalid extends RegistrationEvent {
            public static final PasswordInvalid INSTANCE = new PasswordInvalid();

            public PasswordInvalid() {
            }
        }

        public static final class CardNumberEmpty extends RegistrationEvent {
            public static final CardNumberEmpty INSTANCE = new CardNumberEmpty();

            public CardNumberEmpty() {
            }
        }

        public static final class LastNameInvalid extends RegistrationEvent {
            public static final LastNameInvalid INSTANCE = new LastNameInvalid();

            public LastNameInvalid() {
            }
        }

        /**
         * Most kinds come in Empty and Invalid pairs for one field name; PasswordConfirmEmpty has
         * no Invalid partner and PasswordsNotMatch names no single field.
         */
        public static final class EmailEmpty extends RegistrationEvent {
            public static final EmailEmpty INSTANCE = new EmailEmpty();

            public EmailEmpty() {
            }
        }

        public static final class NameInvalid extends RegistrationEvent {
            public static final NameInvalid INSTANCE = new NameInvalid();

            public NameInvalid() {
            }
        }

        public static final class CardNumberInvalid extends RegistrationEvent {
            public static final CardNumberInvalid INSTANCE = new CardNumberInvalid();

            public CardNumberInvalid() {
            }
        }

        public static final class NameEmpty extends RegistrationEvent {
            public static final NameEmpty INSTANCE = new NameEmpty();

            public NameEmpty() {
            }
        }

        public static final class BirthdayEmpty extends RegistrationEvent {
            public static final BirthdayEmpty INSTANCE = new BirthdayEmpty();

            public BirthdayEmpty() {
            }
        }

        public static final class LastNameEmpty extends RegistrationEvent {
            public static final LastNameEmpty INSTANCE = new LastNameEmpty();

            public LastNameEmpty() {
            }
        }

        public static final class EmailInvalid extends RegistrationEvent {
            public static final EmailInvalid INSTANCE = new EmailInvalid();

            public EmailInvalid() {
            }
        }

        public static final class PasswordsNotMatch extends RegistrationEvent {
            public static final PasswordsNotMatch INSTANCE = new PasswordsNotMatch();

            public PasswordsNotMatch() {
            }
        }

        public static final class BirthdayInvalid extends RegistrationEvent {
            public static final BirthdayInvalid INSTANCE = new BirthdayInvalid();
            public BirthdayInvalid() {
            }
        }

        /**
         * As with the rest, a list holding this kind equals only a list with the same instances in
         * the same order.
         */
        public static final class PasswordConfirmEmpty extends RegistrationEvent {
            public static final PasswordConfirmEmpty INSTANCE = new PasswordConfirmEmpty();
            public PasswordConfirmEmpty() {
            }
        }
    }
}
